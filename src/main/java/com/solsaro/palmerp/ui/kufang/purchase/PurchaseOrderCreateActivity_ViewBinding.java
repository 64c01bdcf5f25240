/*
 * Connects each view field of PurchaseOrderCreateActivity to the view with the matching id in its
 * layout, and later lets go of them again. The one-argument constructor searches from the activity
 * window's decor view, so the activity must already have its content view set. The two-argument
 * constructor finds every id under the given root and casts it to the field's declared type. If
 * any view is missing or has the wrong type, it throws. unbind releases the activity and sets
 * every field it assigned back to null, and it may be called only once.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseOrderCreateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding assigns. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private PurchaseOrderCreateActivity target;

  @UiThread
  public PurchaseOrderCreateActivity_ViewBinding(PurchaseOrderCreateActivity target) {
    // The decor view is the window's root, so any id inside the activity's content view is found.
    // If setContentView has not run yet, the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseOrderCreateActivity_ViewBinding(PurchaseOrderCreateActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws an exception whose
    // message names the quoted field.
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvOrderNumShow = Utils.findRequiredViewAsType(source, R.id.tv_order_num_show, "field 'tvOrderNumShow'", TextView.class);
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvLogisticsNameShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name_show, "field 'tvLogisticsNameShow'", TextView.class);
    // Bound as a TextView, so any TextView subclass in the layout, EditText included, satisfies
    // the cast.
    target.edLogisticsName = Utils.findRequiredViewAsType(source, R.id.ed_logistics_name, "field 'edLogisticsName'", TextView.class);
    target.rlLogisName = Utils.findRequiredViewAsType(source, R.id.rl_logis_name, "field 'rlLogisName'", RelativeLayout.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_select, "field 'tvWarehouseSelect'", TextView.class);
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.rlWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.rl_warehouse_select, "field 'rlWarehouseSelect'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSupplierSnTip = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sn_tip, "field 'tvSupplierSnTip'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llSupplierNum = Utils.findRequiredViewAsType(source, R.id.ll_supplier_num, "field 'llSupplierNum'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseOrderCreateActivity target = this.target;
    // A repeated call throws instead of doing nothing, because the target reference was already
    // cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared first, so the binding stops holding the activity even while
    // the fields are still being reset.
    this.target = null;

    // Nulling every field removes the activity's references to views from the old hierarchy.
    target.tvShopName = null;
    target.tvSupplierName = null;
    target.tvOrderNumShow = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvLogisticsNameShow = null;
    target.edLogisticsName = null;
    target.rlLogisName = null;
    target.text1 = null;
    target.tvWarehouseSelect = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.ivClose = null;
    target.rlWarehouseSelect = null;
    target.tvName = null;
    target.tvSupplierSnTip = null;
    target.llContentView = null;
    target.llRootView = null;
    target.llSupplierNum = null;
  }
}
