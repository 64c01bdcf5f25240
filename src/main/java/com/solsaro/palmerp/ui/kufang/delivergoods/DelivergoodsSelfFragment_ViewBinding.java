/*
 * Connects the fragment's fields to views in the inflated layout, routes their clicks to
 * onViewClicked, and undoes both on unbind. The constructor looks up each required view by id and
 * casts it to the field's type. The five clickable views also get a debouncing listener and are
 * kept in fields so that unbind can detach them. unbind runs once: it nulls the fragment's view
 * fields, removes the listeners, and throws if called again.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsSelfFragment_ViewBinding implements Unbinder {
  private DelivergoodsSelfFragment target;

  /**
   * Kept only so unbind can remove its click listener. The five such fields pair in declaration
   * order with tvTabDanhao, tvTabJijian, tvTabDate, ivSearchPandian and dctvCreate.
   */
  private View view2131233311;

  private View view2131233315;

  private View view2131233312;

  private View view2131231555;

  private View view2131230945;

  @UiThread
  public DelivergoodsSelfFragment_ViewBinding(final DelivergoodsSelfFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with the field and method
    // named in the message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    view2131233311 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    view2131233315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    view2131233312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    view2131231555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are found and cast in a single step.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    view2131230945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsSelfFragment target = this.target;
    // A second call is rejected because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabDanhao = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;

    // Listeners are removed through the views stored in this object, because the fragment's fields
    // were already nulled above.
    view2131233311.setOnClickListener(null);
    view2131233311 = null;
    view2131233315.setOnClickListener(null);
    view2131233315 = null;
    view2131233312.setOnClickListener(null);
    view2131233312 = null;
    view2131231555.setOnClickListener(null);
    view2131231555 = null;
    view2131230945.setOnClickListener(null);
    view2131230945 = null;
  }
}
