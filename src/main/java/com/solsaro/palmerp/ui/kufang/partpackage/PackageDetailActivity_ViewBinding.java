/*
 * Wires the 49 view fields of PackageDetailActivity to views found by id, and clears them again.
 * Either constructor searches a root view for each id. By default that root is the window's decor
 * view, which covers the title bar as well as the content. Where a class is given, the view is
 * checked against it before it is stored in the activity's field; a missing id or a wrong class
 * throws IllegalStateException naming the field. unbind may run once, and afterwards all 49 fields
 * are null and the binding no longer refers to the activity.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class PackageDetailActivity_ViewBinding implements Unbinder {
  private PackageDetailActivity target;

  @UiThread
  public PackageDetailActivity_ViewBinding(PackageDetailActivity target) {
    // The decor view only holds the detail layout after setContentView, so the activity must set
    // its content view before creating this binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageDetailActivity_ViewBinding(final PackageDetailActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    // Every lookup is required, so the layout must carry all these ids, even for views the
    // activity hides. A view set to GONE is still found by id.
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvZong = Utils.findRequiredViewAsType(source, R.id.tv_zong, "field 'tvZong'", TextView.class);
    target.tvTuo = Utils.findRequiredViewAsType(source, R.id.tv_tuo, "field 'tvTuo'", TextView.class);
    target.tvDai = Utils.findRequiredViewAsType(source, R.id.tv_dai, "field 'tvDai'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvPackageMan = Utils.findRequiredViewAsType(source, R.id.tv_package_man, "field 'tvPackageMan'", TextView.class);
    target.tvPackageDate = Utils.findRequiredViewAsType(source, R.id.tv_package_date, "field 'tvPackageDate'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.tvAddBox = Utils.findRequiredViewAsType(source, R.id.tv_add_box, "field 'tvAddBox'", TextView.class);
    target.tvContainUnPackage = Utils.findRequiredViewAsType(source, R.id.tv_contain_un_package, "field 'tvContainUnPackage'", TextView.class);
    // The view at rcv_box must be a RecyclerView or a subclass of it, or the class check throws.
    target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.llPackageInfo = Utils.findRequiredViewAsType(source, R.id.ll_package_info, "field 'llPackageInfo'", LinearLayout.class);
    // These three buttons, like dctvPrint and dctvPrintOver further down, must be
    // DrawableCenterTextView instances. A plain TextView at these ids fails the class check.
    target.dctvCancel = Utils.findRequiredViewAsType(source, R.id.dctv_cancel, "field 'dctvCancel'", DrawableCenterTextView.class);
    target.dctvUn = Utils.findRequiredViewAsType(source, R.id.dctv_un, "field 'dctvUn'", DrawableCenterTextView.class);
    target.dctvFinish = Utils.findRequiredViewAsType(source, R.id.dctv_finish, "field 'dctvFinish'", DrawableCenterTextView.class);
    // Both status panels are bound together, so both must exist in the layout at the same time,
    // whichever one is shown.
    target.llOnStatusFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_finish, "field 'llOnStatusFinish'", LinearLayout.class);
    target.llOnStatusUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_un_finish, "field 'llOnStatusUnFinish'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The view must be the support-library SwipeRefreshLayout imported here; a different refresh
    // class at this id fails the check.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // statusBarView skips the class check and is stored as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.ivPackageStatus = Utils.findRequiredViewAsType(source, R.id.iv_package_status, "field 'ivPackageStatus'", ImageView.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    // The three shdz images are separate required ImageView fields, so removing any one of them
    // from the layout breaks binding.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.tvSendPackage = Utils.findRequiredViewAsType(source, R.id.tv_send_package, "field 'tvSendPackage'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.dctvPrint = Utils.findRequiredViewAsType(source, R.id.dctv_print, "field 'dctvPrint'", DrawableCenterTextView.class);
    target.dctvPrintOver = Utils.findRequiredViewAsType(source, R.id.dctv_print_over, "field 'dctvPrintOver'", DrawableCenterTextView.class);
    // The print area must be a RelativeLayout, because a view that is only a ViewGroup fails the
    // class check.
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.tvLogicsLine = Utils.findRequiredViewAsType(source, R.id.tv_logics_line, "field 'tvLogicsLine'", TextView.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageDetailActivity target = this.target;
    // The first unbind cleared the target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference lets the activity be collected even if this binding
    // object stays reachable.
    this.target = null;

    // The fields cleared here must match those bound in the constructor. A field bound there but
    // left out here keeps its view referenced after unbind.
    target.ivQuotation = null;
    target.tvAssName = null;
    target.tvZong = null;
    target.tvTuo = null;
    target.tvDai = null;
    target.ivArrow = null;
    target.tvPackageMan = null;
    target.tvPackageDate = null;
    target.tvMemo = null;
    target.tvPackageNum = null;
    target.tvAddBox = null;
    target.tvContainUnPackage = null;
    target.rcvBox = null;
    target.llLogisticsInfo = null;
    target.llPackageInfo = null;
    target.dctvCancel = null;
    target.dctvUn = null;
    target.dctvFinish = null;
    target.llOnStatusFinish = null;
    target.llOnStatusUnFinish = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.swipeRefreshLayout = null;
    target.backBtn = null;
    target.statusBarView = null;
    target.ivPackageStatus = null;
    target.llPrint = null;
    target.ivEdit = null;
    target.btnText = null;
    target.tvLogicsName = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.shdzAddThree = null;
    target.ivAddBottom = null;
    target.tvSendPackage = null;
    target.ivAdd = null;
    target.ivChukudan = null;
    target.ivZhuangxiangdan = null;
    target.ivFahuotie = null;
    target.dctvPrint = null;
    target.dctvPrintOver = null;
    target.rlPrintLayout = null;
    target.tvLogicsLine = null;
    target.llSendInfo = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvXiang = null;
  }
}
