/*
 * Connects DispatchInHistoryFragment's view fields to views found by id in its inflated layout.
 * Clicks on the four tabs and the search icon are sent to onViewClicked through
 * DebouncingOnClickListener. Each clickable view is also kept in a field of this class, so unbind
 * can detach its listener later. The constructor must run against the inflated view, and unbind
 * reverses everything it set.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DispatchInHistoryFragment_ViewBinding implements Unbinder {
  private DispatchInHistoryFragment target;

  private View tvTabSendView;
  private View tvTabSupplierView;
  private View tvTabCustomerView;
  private View tvTabSalesView;
  private View ivSearchPandianView;

  /**
   * Utils.findRequiredView throws when an id is missing from the layout. The error message names
   * the field and method that needed that view. Each tab gets a DebouncingOnClickListener, which
   * drops rapid repeat clicks before they reach onViewClicked.
   */
  @UiThread
  public DispatchInHistoryFragment_ViewBinding(final DispatchInHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_send, "field 'tvTabSend' and method 'onViewClicked'");
    target.tvTabSend = Utils.castView(view, R.id.tv_tab_send, "field 'tvTabSend'", DrawableCenterTextView.class);
    tvTabSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_supplier, "field 'tvTabSupplier' and method 'onViewClicked'");
    target.tvTabSupplier = Utils.castView(view, R.id.tv_tab_supplier, "field 'tvTabSupplier'", DrawableCenterTextView.class);
    tvTabSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'tvTabSales' and method 'onViewClicked'");
    target.tvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'tvTabSales'", DrawableCenterTextView.class);
    tvTabSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views take no clicks, so they are only looked up and cast. No extra reference to them
    // is kept for unbind.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * The stored target is nulled first, so a second call throws IllegalStateException. The method
   * then clears every view field on the fragment and removes each click listener, so neither side
   * keeps views alive after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    DispatchInHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabSend = null;
    target.tvTabSupplier = null;
    target.tvTabCustomer = null;
    target.tvTabSales = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.ivEmpty = null;
    target.ivSearchPandian = null;

    tvTabSendView.setOnClickListener(null);
    tvTabSendView = null;
    tvTabSupplierView.setOnClickListener(null);
    tvTabSupplierView = null;
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    tvTabSalesView.setOnClickListener(null);
    tvTabSalesView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
  }
}
