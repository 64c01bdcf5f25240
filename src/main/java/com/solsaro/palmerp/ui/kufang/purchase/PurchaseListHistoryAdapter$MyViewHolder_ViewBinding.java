/*
 * Binds the nine views of one purchase-history row to a view holder's fields and later clears
 * them. The constructor finds each view by resource id inside the given source view, casts it to
 * the expected widget type, and assigns it straight to the holder's package-visible field. unbind
 * nulls those same fields and drops the holder, so the two calls must come in that order, with
 * unbind called at most once.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseListHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses its null state to detect a repeated call.
   */
  private PurchaseListHistoryAdapter.MyViewHolder target;

  @UiThread
  public PurchaseListHistoryAdapter$MyViewHolder_ViewBinding(PurchaseListHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvRuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
    // The row's root is bound as a FrameLayout, and the adapter attaches its click listener here.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseListHistoryAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields means a second unbind fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the holder from keeping references to the row's views.
    target.tvSupplierName = null;
    target.tvDate = null;
    target.tvOrderNumber = null;
    target.tvWarehouseName = null;
    target.tvPurchaseName = null;
    target.tvRuNum = null;
    target.cvRootView = null;
    target.tvShopName = null;
    target.ivType = null;
  }
}
