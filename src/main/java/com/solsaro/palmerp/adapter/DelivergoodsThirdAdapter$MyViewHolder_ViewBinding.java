/*
 * Fills and clears the view fields of the third-step list's row holder for ButterKnife. The
 * constructor resolves each bound id in the row view and casts it to the class that the holder
 * field declares. Unbind sets the same fields back to null once, after which the binding is spent.
 * Adding or removing a holder field needs a matching line in both methods.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DelivergoodsThirdAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. Unbind clears it, and its null value is what marks the binding as
   * finished.
   */
  private DelivergoodsThirdAdapter.MyViewHolder target;

  @UiThread
  public DelivergoodsThirdAdapter$MyViewHolder_ViewBinding(DelivergoodsThirdAdapter.MyViewHolder target,
      View source) {
    // Every lookup below throws if its id is missing from the row view or if the found view is not
    // an instance of the given class.
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    // The select control is looked up as a plain ImageView, matching the holder field, so the
    // adapter draws its checked state with images rather than a check box.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvPackagePoint = Utils.findRequiredViewAsType(source, R.id.tv_package_point, "field 'tvPackagePoint'", TextView.class);
    target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
    target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvClaim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tvClaim'", TextView.class);
    target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.llPackageNum = Utils.findRequiredViewAsType(source, R.id.ll_package_num, "field 'llPackageNum'", LinearLayout.class);
    target.tvClaimCancel = Utils.findRequiredViewAsType(source, R.id.tv_claim_cancel, "field 'tvClaimCancel'", TextView.class);
    target.tvClaimManShow = Utils.findRequiredViewAsType(source, R.id.tv_claim_man_show, "field 'tvClaimManShow'", TextView.class);
    target.tvClaimMan = Utils.findRequiredViewAsType(source, R.id.tv_claim_man, "field 'tvClaimMan'", TextView.class);
    target.tvClaimBox = Utils.findRequiredViewAsType(source, R.id.tv_claim_box, "field 'tvClaimBox'", TextView.class);
    target.tvUnClaimBox = Utils.findRequiredViewAsType(source, R.id.tv_un_claim_box, "field 'tvUnClaimBox'", TextView.class);
    target.tvClaimDate = Utils.findRequiredViewAsType(source, R.id.tv_claim_date, "field 'tvClaimDate'", TextView.class);
    target.llClaimLayout = Utils.findRequiredViewAsType(source, R.id.ll_claim_layout, "field 'llClaimLayout'", LinearLayout.class);
    // The root is checked only as a FrameLayout, so any layout view of that class or a subclass
    // passes.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    // If any lookup throws, building the holder fails as a whole, so no half-filled holder is
    // handed to the adapter.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdAdapter.MyViewHolder target = this.target;
    // Calling unbind twice fails here, since the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the row views be released even while the holder object is still
    // referenced.
    target.ivIsUrgent = null;
    target.ivIsErp = null;
    target.selectCheckBox = null;
    target.tvMchName = null;
    target.tvEdit = null;
    target.tvPackagePoint = null;
    target.tvBussinessId = null;
    target.tvBussinessDate = null;
    target.tvCustomerName = null;
    target.tvComeDate = null;
    target.tvClaim = null;
    target.tvBeihuo = null;
    target.tvDianhuo = null;
    target.llPackageNum = null;
    target.tvClaimCancel = null;
    target.tvClaimManShow = null;
    target.tvClaimMan = null;
    target.tvClaimBox = null;
    target.tvUnClaimBox = null;
    target.tvClaimDate = null;
    target.llClaimLayout = null;
    target.cvRootView = null;
    target.ivExpand = null;
  }
}
