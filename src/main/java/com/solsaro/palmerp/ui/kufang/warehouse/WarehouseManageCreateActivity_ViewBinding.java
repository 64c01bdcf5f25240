/*
 * Connects WarehouseManageCreateActivity's twenty annotated view fields to real views and later
 * disconnects them. The constructor looks up each view by id under a root view, checks its type
 * and assigns it to the matching field. unbind nulls every one of those fields and marks the
 * binding as cleared, and a second call fails. Because the lookups happen only once, the layout
 * must already be set when the binding is created, as onCreate does by calling setContentView
 * before ButterKnife.bind.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WarehouseManageCreateActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private WarehouseManageCreateActivity target;

  @UiThread
  public WarehouseManageCreateActivity_ViewBinding(WarehouseManageCreateActivity target) {
    // Searches from the window's decor view, so every id below must already exist in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseManageCreateActivity_ViewBinding(WarehouseManageCreateActivity target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view is not the requested class; the quoted text names the
    // field in that error.
    target.etWarehouseName = Utils.findRequiredViewAsType(source, R.id.et_warehouse_name, "field 'etWarehouseName'", EditText.class);
    target.ivDelWarehouseName = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_name, "field 'ivDelWarehouseName'", ImageView.class);
    target.etWarehousePy = Utils.findRequiredViewAsType(source, R.id.et_warehouse_py, "field 'etWarehousePy'", EditText.class);
    target.ivDelWarehousePy = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_py, "field 'ivDelWarehousePy'", ImageView.class);
    // Bound as a TextView, matching the field's declared type, because the activity uses it as a
    // clickable label rather than an editor.
    target.etWarehouseArea = Utils.findRequiredViewAsType(source, R.id.et_warehouse_area, "field 'etWarehouseArea'", TextView.class);
    target.ivDelWarehouseArea = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_area, "field 'ivDelWarehouseArea'", ImageView.class);
    target.etWarehouseNum = Utils.findRequiredViewAsType(source, R.id.et_warehouse_num, "field 'etWarehouseNum'", EditText.class);
    target.ivDelWarehouseNum = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_num, "field 'ivDelWarehouseNum'", ImageView.class);
    target.etWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.et_warehouse_address, "field 'etWarehouseAddress'", EditText.class);
    target.ivDelWarehouseAddress = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_address, "field 'ivDelWarehouseAddress'", ImageView.class);
    target.etWarehouseRemark = Utils.findRequiredViewAsType(source, R.id.et_warehouse_remark, "field 'etWarehouseRemark'", EditText.class);
    target.ivDelWarehouseRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_warehouse_remark, "field 'ivDelWarehouseRemark'", ImageView.class);
    target.cbSendPoint = Utils.findRequiredViewAsType(source, R.id.cb_send_point, "field 'cbSendPoint'", CheckBox.class);
    target.cbCollectPoint = Utils.findRequiredViewAsType(source, R.id.cb_collect_point, "field 'cbCollectPoint'", CheckBox.class);
    target.cbSendPointDefault = Utils.findRequiredViewAsType(source, R.id.cb_send_point_default, "field 'cbSendPointDefault'", CheckBox.class);
    target.cbReturnDefault = Utils.findRequiredViewAsType(source, R.id.cb_return_default, "field 'cbReturnDefault'", CheckBox.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version so the fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarehouseManageCreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even though the activity is still
    // held in the local variable.
    this.target = null;

    // Dropping every reference lets the views be collected and makes any later use of these fields
    // fail fast with a null reference.
    target.etWarehouseName = null;
    target.ivDelWarehouseName = null;
    target.etWarehousePy = null;
    target.ivDelWarehousePy = null;
    target.etWarehouseArea = null;
    target.ivDelWarehouseArea = null;
    target.etWarehouseNum = null;
    target.ivDelWarehouseNum = null;
    target.etWarehouseAddress = null;
    target.ivDelWarehouseAddress = null;
    target.etWarehouseRemark = null;
    target.ivDelWarehouseRemark = null;
    target.cbSendPoint = null;
    target.cbCollectPoint = null;
    target.cbSendPointDefault = null;
    target.cbReturnDefault = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
