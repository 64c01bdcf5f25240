/*
 * Binds BoxdFragment's views to the fragment's fields and sends clicks on six views to the
 * fragment's single onViewClicked method: two tab buttons, the search icon, the empty-state image
 * and the two action buttons. The caller must pass the root view to search, because no constructor
 * derives a root from the fragment. The recycler view and the total text are bound without
 * listeners. Unbind clears the fragment's fields and detaches each listener through the view
 * references saved in this object.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class BoxdFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null after it, which is what the double-unbind
   * check in unbind tests.
   */
  private BoxdFragment target;

  /**
   * One saved reference per clickable view, so unbind can remove exactly the listeners it set even
   * after the fragment's fields are cleared.
   */
  private View tvTabCustomerView;
  private View tvTabWarehouseView;
  private View ivSearchPandianView;
  private View ivEmptyView;
  private View dctvAddXiangView;
  private View dctvZhuangxiangWanchengView;

  @UiThread
  public BoxdFragment_ViewBinding(final BoxdFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerView = view;
    // Each listener forwards the clicked view unchanged, so the shared onViewClicked has to tell
    // the views apart itself. Debouncing drops repeated clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only as a field, with no listener, so unbind nulls it but has no listener to remove.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image is clickable as well, through the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_add_xiang, "field 'dctvAddXiang' and method 'onViewClicked'");
    target.dctvAddXiang = Utils.castView(view, R.id.dctv_add_xiang, "field 'dctvAddXiang'", DrawableCenterTextView.class);
    dctvAddXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng' and method 'onViewClicked'");
    target.dctvZhuangxiangWancheng = Utils.castView(view, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng'", DrawableCenterTextView.class);
    dctvZhuangxiangWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxdFragment target = this.target;
    // Guards against a second unbind, because this.target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.dctvAddXiang = null;
    target.dctvZhuangxiangWancheng = null;

    // Each listener is cleared before its reference is dropped. If the references were dropped
    // first, the views would keep calling the released fragment.
    tvTabCustomerView.setOnClickListener(null);
    tvTabCustomerView = null;
    tvTabWarehouseView.setOnClickListener(null);
    tvTabWarehouseView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    dctvAddXiangView.setOnClickListener(null);
    dctvAddXiangView = null;
    dctvZhuangxiangWanchengView.setOnClickListener(null);
    dctvZhuangxiangWanchengView = null;
  }
}
