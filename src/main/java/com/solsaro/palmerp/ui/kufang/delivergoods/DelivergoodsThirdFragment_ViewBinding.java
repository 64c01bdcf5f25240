/*
 * Connects DelivergoodsThirdFragment to the views of a layout passed in as source. The constructor
 * finds each required view by id, assigns it to the fragment's field, and wires six of them so a
 * click reaches the fragment's onViewClicked. unbind clears those fields and detaches the six
 * listeners. There is no one-argument constructor, so the caller must supply the root view that
 * holds these ids.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsThirdFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private DelivergoodsThirdFragment target;

  /**
   * This and the five fields below hold the raw views of the six clickable ids. They exist only so
   * unbind can detach each listener.
   */
  private View viewLlSelectTab;

  private View viewTvSearchType;

  private View viewIvSearchPandian;

  private View viewTvTotalShow;

  private View viewDctvCreate;

  private View viewDctvClaim;

  @UiThread
  public DelivergoodsThirdFragment_ViewBinding(final DelivergoodsThirdFragment target,
      View source) {
    this.target = target;

    View view;
    // tvTabWarehouse, dctvCreate and dctvClaim are checked against DrawableCenterTextView, and
    // recyclerview against XRecyclerView. Replacing these with plain widgets in the layout makes
    // binding throw.
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_tab, "field 'llSelectTab' and method 'onViewClicked'");
    target.llSelectTab = Utils.castView(view, R.id.ll_select_tab, "field 'llSelectTab'", LinearLayout.class);
    viewLlSelectTab = view;
    // All six listeners call the one onViewClicked, so the fragment must branch on v's id.
    // Debouncing is shared by every DebouncingOnClickListener, so a second tap on any of them
    // before the release post runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    viewTvSearchType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    viewIvSearchPandian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // selectCheckBox and tvTotalShowScan are only looked up; no listener is attached to them here.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_total_show, "field 'tvTotalShow' and method 'onViewClicked'");
    target.tvTotalShow = Utils.castView(view, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    viewTvTotalShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    viewDctvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_claim, "field 'dctvClaim' and method 'onViewClicked'");
    target.dctvClaim = Utils.castView(view, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    viewDctvClaim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Same pattern as the activity binding: read target, then clear the field, so that calling
    // unbind twice throws.
    DelivergoodsThirdFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here so the fragment holds no views after
    // unbind.
    target.tvTabWarehouse = null;
    target.ivCustomerArrow = null;
    target.llSelectTab = null;
    target.tvSearchType = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.dctvClaim = null;
    target.ivCustomerLeft = null;

    // Detaching matters because every listener captures target, and the views would otherwise keep
    // the fragment reachable.
    viewLlSelectTab.setOnClickListener(null);
    viewLlSelectTab = null;
    viewTvSearchType.setOnClickListener(null);
    viewTvSearchType = null;
    viewIvSearchPandian.setOnClickListener(null);
    viewIvSearchPandian = null;
    viewTvTotalShow.setOnClickListener(null);
    viewTvTotalShow = null;
    viewDctvCreate.setOnClickListener(null);
    viewDctvCreate = null;
    viewDctvClaim.setOnClickListener(null);
    viewDctvClaim = null;
  }
}
