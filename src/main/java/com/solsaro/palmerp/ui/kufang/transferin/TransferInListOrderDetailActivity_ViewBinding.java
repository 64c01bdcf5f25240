/*
 * Looks up every view the transfer-in order detail activity needs and stores each one in the
 * activity's fields, then clears those fields again on unbind. The constructor does all lookups at
 * once against a single root view, so the activity's fields are usable as soon as it returns. Each
 * lookup goes through ButterKnife's Utils helpers. These fail at once with an
 * IllegalStateException if an id is absent from the inflated layout or the found view has another
 * class. Unbind must follow construction and may run only once, and the fields it nulls must match
 * the ones the constructor assigns.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferInListOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null in unbind; unbind relies on that null to detect a
   * second call.
   */
  private TransferInListOrderDetailActivity target;

  @UiThread
  public TransferInListOrderDetailActivity_ViewBinding(TransferInListOrderDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs, otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInListOrderDetailActivity_ViewBinding(TransferInListOrderDetailActivity target,
      View source) {
    // Source is the root searched for every id below; passing a view other than the decor view
    // limits all lookups to that subtree.
    this.target = target;

    // statusBarView is stored as a plain View, so any widget class with this id is accepted; every
    // later lookup also casts to the named class and reports the quoted field description if the
    // id is missing or the class differs.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tvInWarehouse'", TextView.class);
    target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
    target.tvTransferInMan = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_man, "field 'tvTransferInMan'", TextView.class);
    target.tvTransferInDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_date, "field 'tvTransferInDate'", TextView.class);
    target.tvMchOut = Utils.findRequiredViewAsType(source, R.id.tv_mch_out, "field 'tvMchOut'", TextView.class);
    target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
    target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The view with this id must be an XRecyclerView; a plain RecyclerView with the same id fails
    // the cast check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvShenNumAll = Utils.findRequiredViewAsType(source, R.id.tv_shen_num_all, "field 'tvShenNumAll'", TextView.class);
    target.tvShenPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_shen_price_all, "field 'tvShenPriceAll'", TextView.class);
    target.tvDiaoNumAll = Utils.findRequiredViewAsType(source, R.id.tv_diao_num_all, "field 'tvDiaoNumAll'", TextView.class);
    target.tvDiaoPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_diao_price_all, "field 'tvDiaoPriceAll'", TextView.class);
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvBatchSettingWarehouseUnConfire = Utils.findRequiredViewAsType(source, R.id.tv_batch_setting_warehouse_un_confire, "field 'tvBatchSettingWarehouseUnConfire'", TextView.class);
    // All three ll_status_* containers and their buttons are required here, so every one of them
    // must exist in the layout at bind time, whatever visibility the activity gives them later.
    target.llStatusUnConfire = Utils.findRequiredViewAsType(source, R.id.ll_status_un_confire, "field 'llStatusUnConfire'", LinearLayout.class);
    target.tvBatchSettingWarehouseConfire = Utils.findRequiredViewAsType(source, R.id.tv_batch_setting_warehouse_confire, "field 'tvBatchSettingWarehouseConfire'", TextView.class);
    target.llStatusConfire = Utils.findRequiredViewAsType(source, R.id.ll_status_confire, "field 'llStatusConfire'", LinearLayout.class);
    target.tvBatchSettingWarehouseSend = Utils.findRequiredViewAsType(source, R.id.tv_batch_setting_warehouse_send, "field 'tvBatchSettingWarehouseSend'", TextView.class);
    target.tvOnsehlf = Utils.findRequiredViewAsType(source, R.id.tv_onsehlf, "field 'tvOnsehlf'", TextView.class);
    target.tvDirectOnsehlf = Utils.findRequiredViewAsType(source, R.id.tv_direct_onsehlf, "field 'tvDirectOnsehlf'", TextView.class);
    target.llStatusSend = Utils.findRequiredViewAsType(source, R.id.ll_status_send, "field 'llStatusSend'", LinearLayout.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    // The ids ll_root_view and iv_part_not_enough are also used by the list row layout; this
    // lookup searches the whole decor view, so it depends on those ids resolving to the activity's
    // own views when binding runs.
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInListOrderDetailActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, and the fields are then reset through the local copy.
    this.target = null;

    // Each line below mirrors one assignment in the constructor; a field added there but not here
    // stays referenced after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvInWarehouse = null;
    target.tvBusinessNo = null;
    target.tvTransferInMan = null;
    target.tvTransferInDate = null;
    target.tvMchOut = null;
    target.ivJi = null;
    target.tvOutWarehouse = null;
    target.llRootView = null;
    target.ivStatus = null;
    target.recyclerview = null;
    target.tvShenNumAll = null;
    target.tvShenPriceAll = null;
    target.tvDiaoNumAll = null;
    target.tvDiaoPriceAll = null;
    target.tvCancle = null;
    target.tvBatchSettingWarehouseUnConfire = null;
    target.llStatusUnConfire = null;
    target.tvBatchSettingWarehouseConfire = null;
    target.llStatusConfire = null;
    target.tvBatchSettingWarehouseSend = null;
    target.tvOnsehlf = null;
    target.tvDirectOnsehlf = null;
    target.llStatusSend = null;
    target.ivAddBottom = null;
    target.llPrint = null;
    target.ivFahuotie = null;
    target.ivZhuangxiangdan = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivQuotation = null;
    target.rlPrintLayout = null;
    target.ivPartNotEnough = null;
  }
}
