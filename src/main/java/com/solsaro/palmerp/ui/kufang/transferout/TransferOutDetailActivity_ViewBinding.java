/*
 * Binds the views of TransferOutDetailActivity's layout to its fields and clears them again.
 * Either constructor ends up in the two-argument one, which takes forty-three views from the root
 * one by one in a fixed order and stores each on the activity. unbind drops the activity reference
 * first and then nulls the same forty-three fields. No listeners are set here, so the activity
 * attaches any click handling itself.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class TransferOutDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind. unbind clears it before touching any
   * field, and a null value is how a second unbind is detected.
   */
  private TransferOutDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so it can find the views only after the
   * activity has set its content view; called earlier, the first lookup finds nothing and throws.
   */
  @UiThread
  public TransferOutDetailActivity_ViewBinding(TransferOutDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutDetailActivity_ViewBinding(final TransferOutDetailActivity target, View source) {
    this.target = target;

    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // statusBarView is fetched without a class check, so any view carrying that id is accepted;
    // the field must therefore be declared as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvBussinessOrder = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_order, "field 'tvBussinessOrder'", TextView.class);
    target.tvOutShop = Utils.findRequiredViewAsType(source, R.id.tv_out_shop, "field 'tvOutShop'", TextView.class);
    target.tvApplyMan = Utils.findRequiredViewAsType(source, R.id.tv_apply_man, "field 'tvApplyMan'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
    target.tvInShop = Utils.findRequiredViewAsType(source, R.id.tv_in_shop, "field 'tvInShop'", TextView.class);
    target.tvConfireRemark = Utils.findRequiredViewAsType(source, R.id.tv_confire_remark, "field 'tvConfireRemark'", TextView.class);
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
    target.llConfireRemark = Utils.findRequiredViewAsType(source, R.id.ll_confire_remark, "field 'llConfireRemark'", LinearLayout.class);
    target.llConfire = Utils.findRequiredViewAsType(source, R.id.ll_confire, "field 'llConfire'", LinearLayout.class);
    // tv_cancle and submit are also looked up by TransferInListApplyFragment_ViewBinding. Each
    // binding searches only its own source root, so the same id in two layouts binds two separate
    // views.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.submit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'submit'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivPrinter = Utils.findRequiredViewAsType(source, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.llShowInfo = Utils.findRequiredViewAsType(source, R.id.ll_show_info, "field 'llShowInfo'", LinearLayout.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.llShop = Utils.findRequiredViewAsType(source, R.id.ll_shop, "field 'llShop'", LinearLayout.class);
    target.llOrderInfo = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llOrderInfo'", LinearLayout.class);
    target.tvWarehouseEdit = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_edit, "field 'tvWarehouseEdit'", TextView.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.tvItemNumberTotal = Utils.findRequiredViewAsType(source, R.id.tv_item_number_total, "field 'tvItemNumberTotal'", TextView.class);
    target.tvNumberTotal = Utils.findRequiredViewAsType(source, R.id.tv_number_total, "field 'tvNumberTotal'", TextView.class);
    target.tvOutPrice = Utils.findRequiredViewAsType(source, R.id.tv_out_price, "field 'tvOutPrice'", TextView.class);
    // tvEnter must be a DrawableCenterTextView, the project widget, or a subclass of it; a plain
    // TextView with id tv_enter fails the class check and throws.
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", DrawableCenterTextView.class);
    // The list is an XRecyclerView from the com.jcodecraeer library, so the layout must declare
    // that class for recyclerview.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before anything else makes a second call hit
    // the null check and throw IllegalStateException instead of clearing the fields again.
    TransferOutDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even if the activity outlives them. The order
    // matches the binding order; nothing else depends on it.
    target.backBtn = null;
    target.titleLayout = null;
    target.statusBarView = null;
    target.titleNameVtText = null;
    target.titleNameText = null;
    target.tvBussinessOrder = null;
    target.tvOutShop = null;
    target.tvApplyMan = null;
    target.tvApplyDate = null;
    target.tvRemarks = null;
    target.tvInShop = null;
    target.tvConfireRemark = null;
    target.tvSendType = null;
    target.tvLogisticName = null;
    target.llConfireRemark = null;
    target.llConfire = null;
    target.tvCancle = null;
    target.submit = null;
    target.llSend = null;
    target.llSendInfo = null;
    target.rlPrintLayout = null;
    target.ivAdd = null;
    target.ivScan = null;
    target.ivArrow = null;
    target.ivAddBottom = null;
    target.ivIsUrgent = null;
    target.ivPrinter = null;
    target.ivFahuotie = null;
    target.ivZhuangxiangdan = null;
    target.ivChukudan = null;
    target.ivQuotation = null;
    target.llShowInfo = null;
    target.llPrint = null;
    target.llShop = null;
    target.llOrderInfo = null;
    target.tvWarehouseEdit = null;
    target.ivPartNotEnough = null;
    target.llRightBtn = null;
    target.tvItemNumberTotal = null;
    target.tvNumberTotal = null;
    target.tvOutPrice = null;
    target.tvEnter = null;
    target.recyclerview = null;
  }
}
