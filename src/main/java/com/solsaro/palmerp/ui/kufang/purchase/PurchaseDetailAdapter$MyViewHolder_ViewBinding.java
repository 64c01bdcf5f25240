/*
 * Finds each child view that the purchase detail row holder uses inside a row's root view, stores
 * it in the matching holder field, and later clears those fields again. The constructor must run
 * first and fills every field at once. unbind then drops both the holder reference and all of its
 * view references, and can run only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class PurchaseDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it stays set until unbind, and a null here means the
   * bindings were already cleared.
   */
  private PurchaseDetailAdapter.MyViewHolder target;

  /**
   * Runs on the UI thread, since it walks the row's view tree; source is the inflated row that
   * holds every id listed below.
   */
  @UiThread
  public PurchaseDetailAdapter$MyViewHolder_ViewBinding(PurchaseDetailAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source with the given view type. If it is missing or
    // of another type, the lookup fails with an exception whose message uses the quoted field
    // text, so one bad id stops the whole binding.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvPartWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
    target.tvCaiNum = Utils.findRequiredViewAsType(source, R.id.tv_cai_num, "field 'tvCaiNum'", TextView.class);
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    target.tvShouNum = Utils.findRequiredViewAsType(source, R.id.tv_shou_num, "field 'tvShouNum'", TextView.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.tvFeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fei_num, "field 'tvFeiNum'", TextView.class);
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
    target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
    target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
    target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
    // The counter row is found as the custom count widget type, so the layout must declare that
    // exact class for this id.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
    target.llPrintBarcode = Utils.findRequiredViewAsType(source, R.id.ll_print_barcode, "field 'llPrintBarcode'", LinearLayout.class);
    target.ivWeidianhuo = Utils.findRequiredViewAsType(source, R.id.iv_weidianhuo, "field 'ivWeidianhuo'", ImageView.class);
    target.ivBufendianhuo = Utils.findRequiredViewAsType(source, R.id.iv_bufendianhuo, "field 'ivBufendianhuo'", ImageView.class);
    target.ivYidianhuo = Utils.findRequiredViewAsType(source, R.id.iv_yidianhuo, "field 'ivYidianhuo'", ImageView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvEditCode = Utils.findRequiredViewAsType(source, R.id.tv_edit_code, "field 'tvEditCode'", TextView.class);
    target.tvPrintBarcode = Utils.findRequiredViewAsType(source, R.id.tv_print_barcode, "field 'tvPrintBarcode'", TextView.class);
    // The swipe container is bound like any other view; the adapter calls smoothClose on it after
    // the edit actions.
    target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
    target.tvEditFac = Utils.findRequiredViewAsType(source, R.id.tv_edit_fac, "field 'tvEditFac'", TextView.class);
    target.ivCai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'ivCai'", ImageView.class);
  }

  /**
   * Subclasses overriding this must call through, because this is where the holder loses its view
   * references.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Setting each field to null releases the row's views from the holder; reading them after this
    // gives null.
    target.ivSelect = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartWarehouse = null;
    target.tvCaiNum = null;
    target.tvDaiNum = null;
    target.tvShouNum = null;
    target.tvCanNum = null;
    target.tvFeiNum = null;
    target.tvDianhuo = null;
    target.llPartInfo = null;
    target.ivPrintBarcode = null;
    target.llPrintBtn = null;
    target.ivHasPrint = null;
    target.cclPrinterNum = null;
    target.llPrintBarcode = null;
    target.ivWeidianhuo = null;
    target.ivBufendianhuo = null;
    target.ivYidianhuo = null;
    target.rlRootView = null;
    target.tvEditCode = null;
    target.tvPrintBarcode = null;
    target.swipmenulayout = null;
    target.tvPartSpec = null;
    target.tvEditFac = null;
    target.ivCai = null;
  }
}
