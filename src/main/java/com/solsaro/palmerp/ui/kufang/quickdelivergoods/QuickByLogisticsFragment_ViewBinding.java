/*
 * Binds QuickByLogisticsFragment's fields to the views under a given root and routes clicks on
 * eight views to the fragment's single onViewClicked(View) method. For each clickable id, the
 * constructor finds the view, casts it into the fragment's field, keeps the raw view in a private
 * field here, and attaches a DebouncingOnClickListener. unbind nulls the fragment's fields, then
 * uses the kept views to detach those listeners. The binding must be built once the root is
 * inflated, and unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Besides the target, one View is kept per clickable id, so unbind can still reach those views
 * after the fragment's fields are nulled.
 */
public class QuickByLogisticsFragment_ViewBinding implements Unbinder {
  private QuickByLogisticsFragment target;

  private View tvTabAllView;
  private View tvTabCanSendView;
  private View tvTabCannotSendView;
  private View ivSearchView;
  private View tvTabOrderView;
  private View tvTabCustomerView;
  private View tvSearchTypeView;
  private View ivSearchNewView;

  /**
   * target is final because every anonymous listener below captures it. A missing id throws
   * IllegalStateException naming the quoted field and method, and castView throws when the view is
   * not the requested class.
   */
  @UiThread
  public QuickByLogisticsFragment_ViewBinding(final QuickByLogisticsFragment target,
      View source) {
    this.target = target;

    // view is reused for each clickable entry: find it, cast it into the field, remember it for
    // unbind, then attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", TextView.class);
    tvTabAllView = view;
    // ButterKnife's debouncing listeners share one enabled flag that resets on the next
    // main-thread pass, so a rapid second tap on any bound view is ignored. All listeners forward
    // to the same method, so the fragment must tell the views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_can_send, "field 'tvTabCanSend' and method 'onViewClicked'");
    target.tvTabCanSend = Utils.castView(view, R.id.tv_tab_can_send, "field 'tvTabCanSend'", TextView.class);
    tvTabCanSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend' and method 'onViewClicked'");
    target.tvTabCannotSend = Utils.castView(view, R.id.tv_tab_cannot_send, "field 'tvTabCannotSend'", TextView.class);
    tvTabCannotSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are only found and cast, with no click binding, so any handlers for them must be
    // set by the fragment.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.tvWaitSend = Utils.findRequiredViewAsType(source, R.id.tv_wait_send, "field 'tvWaitSend'", TextView.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
    target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_order, "field 'tvTabOrder' and method 'onViewClicked'");
    target.tvTabOrder = Utils.castView(view, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    tvTabOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", TextView.class);
    tvTabCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    tvSearchTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlCheckView = Utils.findRequiredViewAsType(source, R.id.rl_check_view, "field 'rlCheckView'", RelativeLayout.class);
    // iv_search_new is bound only for clicks and has no fragment field, so ivSearchNewView is its
    // only reference and the error text names just the method.
    view = Utils.findRequiredView(source, R.id.iv_search_new, "method 'onViewClicked'");
    ivSearchNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * this.target is nulled before anything else, so a repeated call throws "Bindings already
   * cleared." instead of touching fields again.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuickByLogisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabAll = null;
    target.tvTabCanSend = null;
    target.tvTabCannotSend = null;
    target.ivSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.tvWaitSend = null;
    target.dctvPrint = null;
    target.ivPrint = null;
    target.recyclerviewOrder = null;
    target.tvTabOrder = null;
    target.tvTabCustomer = null;
    target.tvSearchType = null;
    target.rlCheckView = null;

    // Each listener captures target, so removing it breaks the chain from view to listener to
    // fragment. Without this, a view that outlives the binding would keep the fragment reachable
    // and could still call onViewClicked.
    tvTabAllView.setOnClickListener(null);
    tvTabAllView = null;
    tvTabCanSendView.setOnClickListener(null);
    tvTabCanSendView = null;
    tvTabCannotSendView.setOnClickListener(null);
    tvTabCannotSendView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvTabOrderView.setOnClickListener(null);
    tvTabOrderView = null;
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    tvSearchTypeView.setOnClickListener(null);
    tvSearchTypeView = null;
    ivSearchNewView.setOnClickListener(null);
    ivSearchNewView = null;
  }
}
