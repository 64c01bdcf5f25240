/*
 * Connects the fields of SpotgoodsEdFragment to views found by id under a root view the caller
 * passes in, and sends taps on five of them (two tabs, the search icon, and the customer and
 * warehouse rows) to the fragment's single onViewClicked(View). The tapped views are also kept in
 * this object's own fields, so unbind can still reach them after the fragment's fields have been
 * cleared. unbind must run only once: it drops the fragment reference, nulls each bound field and
 * then detaches the five click listeners.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpotgoodsEdFragment_ViewBinding implements Unbinder {
  private SpotgoodsEdFragment target;

  /**
   * References held only so unbind can remove the click listeners; they are separate from the
   * fragment's fields because those are nulled first.
   */
  private View tvTabCustomerClickView;
  private View tvTabWarehouseClickView;
  private View ivSearchPandianClickView;
  private View rlCustomerClickView;
  private View rlWarehouseClickView;

  @UiThread
  public SpotgoodsEdFragment_ViewBinding(final SpotgoodsEdFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler method and is used in the error message
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    // castView checks that the found view really is a DrawableCenterTextView before assigning it.
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // reset has run, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; every handler passes it on, so onViewClicked must tell the five
        // views apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call and need no extra
    // reference.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_select, "field 'ivWarehouseSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rlWarehouse' and method 'onViewClicked'");
    target.rlWarehouse = Utils.castView(view, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    rlWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsEdFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields on a fragment that is no
    // longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.ivCustomerArrow = null;
    target.llBtnLayout = null;
    target.recyclerviewOrder = null;
    target.ivCustomerSelect = null;
    target.rlCustomer = null;
    target.ivWarehouseSelect = null;
    target.rlWarehouse = null;
    target.llSelectType = null;

    // The listeners are removed through the kept references, because the fragment's own fields are
    // already null at this point.
    tvTabCustomerClickView.setOnClickListener(null);
    tvTabCustomerClickView = null;
    tvTabWarehouseClickView.setOnClickListener(null);
    tvTabWarehouseClickView = null;
    ivSearchPandianClickView.setOnClickListener(null);
    ivSearchPandianClickView = null;
    rlCustomerClickView.setOnClickListener(null);
    rlCustomerClickView = null;
    rlWarehouseClickView.setOnClickListener(null);
    rlWarehouseClickView = null;
  }
}
