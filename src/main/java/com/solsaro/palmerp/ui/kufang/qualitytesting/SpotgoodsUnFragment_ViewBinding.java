/*
 * Binds a SpotgoodsUnFragment's fields to views found under the root view passed in, and sends
 * taps on five of them to the fragment's onViewClicked: two tabs, a search icon and two selectable
 * rows. Unlike the activity bindings, there is no one-argument constructor, so the caller must
 * supply the fragment's inflated view. unbind nulls the fragment's fields and then removes the
 * five listeners through the View references kept in this object.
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

public class SpotgoodsUnFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as released.
   */
  private SpotgoodsUnFragment target;

  private View tvTabCustomerClick;

  private View tvTabWarehouseClick;

  private View ivSearchPandianClick;

  private View rlCustomerClick;

  private View rlWarehouseClick;

  /**
   * source must be the view the fragment inflated, and binding must finish before the fragment
   * reads its fields. An id missing from that layout throws IllegalStateException naming the
   * field.
   */
  @UiThread
  public SpotgoodsUnFragment_ViewBinding(final SpotgoodsUnFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source,  R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerClick = view;
    // Both tabs, the search icon and both rows share onViewClicked, so the fragment must tell them
    // apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,  R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,  R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Two separate XRecyclerView fields are bound, recyclerview and recyclerviewOrder, and each id
    // must be present in the layout.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
    // The whole RelativeLayout row is the click target. The ivCustomerSelect and ivWarehouseSelect
    // icons have no listener of their own here.
    view = Utils.findRequiredView(source,  R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_select, "field 'ivWarehouseSelect'", ImageView.class);
    view = Utils.findRequiredView(source,  R.id.rl_warehouse, "field 'rlWarehouse' and method 'onViewClicked'");
    target.rlWarehouse = Utils.castView(view, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    rlWarehouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
  }

  /**
   * May run at most once, because a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsUnFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so fragment code running after unbind must not assume these views
    // exist.
    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.llBtnLayout = null;
    target.ivCustomerSelect = null;
    target.rlCustomer = null;
    target.ivWarehouseSelect = null;
    target.rlWarehouse = null;
    target.llSelectType = null;
    target.ivCustomerArrow = null;
    target.recyclerviewOrder = null;
    target.tvSearchType = null;

    // Removing the listeners drops each view's reference to the fragment, which every anonymous
    // listener captured.
    tvTabCustomerClick.setOnClickListener(null);
    tvTabCustomerClick = null;
    tvTabWarehouseClick.setOnClickListener(null);
    tvTabWarehouseClick = null;
    ivSearchPandianClick.setOnClickListener(null);
    ivSearchPandianClick = null;
    rlCustomerClick.setOnClickListener(null);
    rlCustomerClick = null;
    rlWarehouseClick.setOnClickListener(null);
    rlWarehouseClick = null;
  }
}
