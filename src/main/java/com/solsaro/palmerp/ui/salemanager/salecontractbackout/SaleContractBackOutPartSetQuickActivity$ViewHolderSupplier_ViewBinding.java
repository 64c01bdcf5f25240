/*
 * Butter Knife binding for the supplier row holder of SaleContractBackOutPartSetQuickActivity. The
 * constructor finds each view by id under the given source view and stores it in the holder's
 * fields. unbind nulls those fields again and may be called only once.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class SaleContractBackOutPartSetQuickActivity$ViewHolderSupplier_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null on unbind, which is how a second unbind call is detected.
   */
  private SaleContractBackOutPartSetQuickActivity.ViewHolderSupplier target;

  /**
   * Butter Knife's findRequiredViewAsType throws if an id is missing under source or the view has
   * a different class. The row layout must therefore contain every id below with the matching
   * type.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity$ViewHolderSupplier_ViewBinding(final SaleContractBackOutPartSetQuickActivity.ViewHolderSupplier target, View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.ivDelSupplierName = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    target.ivAddSet = Utils.findRequiredViewAsType(source, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
    target.ivDelLogicsName = Utils.findRequiredViewAsType(source, R.id.iv_del_logics_name, "field 'ivDelLogicsName'", ImageView.class);
    // PackagePartCountLayouy is a project widget; its class must match the view declared in the
    // layout for this id.
    target.cclSupplierBackAmount = Utils.findRequiredViewAsType(source, R.id.ccl_supplier_back_amount, "field 'cclSupplierBackAmount'", PackagePartCountLayouy.class);
    target.edSupplierBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_supplier_back_price, "field 'edSupplierBackPrice'", EditText.class);
    target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.llLogistics = Utils.findRequiredViewAsType(source, R.id.ll_logistics, "field 'llLogistics'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutPartSetQuickActivity.ViewHolderSupplier target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the holder is detached even if the nulling
    // below were interrupted.
    this.target = null;

    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.tvSettlementType = null;
    target.tvSendType = null;
    target.tvLogicsName = null;
    target.ivAddSet = null;
    target.ivDelLogicsName = null;
    target.cclSupplierBackAmount = null;
    target.edSupplierBackPrice = null;
    target.ivDelPrice = null;
    target.llLogisticsInfo = null;
    target.llLogistics = null;
  }
}
