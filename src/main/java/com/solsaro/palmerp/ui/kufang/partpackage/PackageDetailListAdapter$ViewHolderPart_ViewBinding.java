/*
 * Binds the views of one package detail child row into a PackageDetailListAdapter.ViewHolderPart
 * and later releases them. The constructor looks up each view by resource id in the inflated row
 * and stores it in the matching holder field. unbind clears the same fields and the stored target.
 * A binding is meant to be built once and unbound at most once, because a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class PackageDetailListAdapter$ViewHolderPart_ViewBinding implements Unbinder {
  /**
   * Holder being filled. The constructor sets it and unbind sets it back to null, and unbind uses
   * that null to detect a repeated call.
   */
  private PackageDetailListAdapter.ViewHolderPart target;

  /**
   * Must run on the main thread, like any work that reads Android views.
   */
  @UiThread
  public PackageDetailListAdapter$ViewHolderPart_ViewBinding(
      PackageDetailListAdapter.ViewHolderPart target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view has another class, and the
    // quoted text names the field in that error. Because every lookup is required, the child row
    // layout must contain all 27 ids, including those of the sections a given row hides.
    target.tvOrderSnDai = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_dai, "field 'tvOrderSnDai'", TextView.class);
    target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
    target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
    target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
    target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
    target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.tvDeleteDai = Utils.findRequiredViewAsType(source, R.id.tv_delete_dai, "field 'tvDeleteDai'", TextView.class);
    // llDai, llMu and llPart are the three alternative sections of a child row. The adapter makes
    // exactly one of them visible per row.
    target.llDai = Utils.findRequiredViewAsType(source, R.id.ll_dai, "field 'llDai'", LinearLayout.class);
    target.tvOrderSnMu = Utils.findRequiredViewAsType(source, R.id.tv_order_sn_mu, "field 'tvOrderSnMu'", TextView.class);
    target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
    target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
    target.tvDeleteMu = Utils.findRequiredViewAsType(source, R.id.tv_delete_mu, "field 'tvDeleteMu'", TextView.class);
    target.llMu = Utils.findRequiredViewAsType(source, R.id.ll_mu, "field 'llMu'", LinearLayout.class);
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    // tvPartType is looked up as an ImageView despite its prefix, so the view under tv_part_type
    // must be an ImageView or binding fails.
    target.tvPartType = Utils.findRequiredViewAsType(source, R.id.tv_part_type, "field 'tvPartType'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvAddMan = Utils.findRequiredViewAsType(source, R.id.tv_add_man, "field 'tvAddMan'", TextView.class);
    target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.llPart = Utils.findRequiredViewAsType(source, R.id.ll_part, "field 'llPart'", LinearLayout.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.ivSupplierSend = Utils.findRequiredViewAsType(source, R.id.iv_supplier_send, "field 'ivSupplierSend'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field cleared before the views are nulled. This way a
    // second call finds null and throws instead of repeating the work.
    PackageDetailListAdapter.ViewHolderPart target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views. Any later read of these
    // fields yields null.
    target.tvOrderSnDai = null;
    target.tvDanNum = null;
    target.tvBussinessName = null;
    target.tvDaishouMoney = null;
    target.tvDaishouGeshu = null;
    target.tvShouhuoRen = null;
    target.tvBeizhu = null;
    target.tvDeleteDai = null;
    target.llDai = null;
    target.tvOrderSnMu = null;
    target.tvMuxiangFei = null;
    target.tvMuxiangNum = null;
    target.tvDeleteMu = null;
    target.llMu = null;
    target.tvOrderSn = null;
    target.tvPartNumber = null;
    target.tvPartType = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartSpec = null;
    target.tvAddMan = null;
    target.tvPartNumShow = null;
    target.tvPartNum = null;
    target.tvDelete = null;
    target.llPart = null;
    target.cvRootView = null;
    target.ivSupplierSend = null;
  }
}
