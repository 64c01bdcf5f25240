/*
 * Assigns each view field of a SiloAdapter.ViewHolder from its inflated row and later clears those
 * fields again. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * class name plus "_ViewBinding". It then calls the constructor here with the row view. Every
 * lookup is by resource id inside that row, so the row layout must contain all twelve ids. unbind
 * can succeed only once per instance.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class SiloAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private SiloAdapter.ViewHolder target;

  @UiThread
  public SiloAdapter$ViewHolder_ViewBinding(SiloAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the requested
    // class. The quoted field name appears in that error.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvStockAmount = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
    target.tvCheckAmount = Utils.findRequiredViewAsType(source, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
    target.cboxSelectPart = Utils.findRequiredViewAsType(source, R.id.cbox_select_part, "field 'cboxSelectPart'", ImageView.class);
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", ImageView.class);
    // The three count widgets are requested as PackagePartCountLayouy, so the layout must use that
    // class for these ids.
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
    target.tvPrintName = Utils.findRequiredViewAsType(source, R.id.tv_print_name, "field 'tvPrintName'", TextView.class);
    target.cclZheng = Utils.findRequiredViewAsType(source, R.id.ccl_zheng, "field 'cclZheng'", PackagePartCountLayouy.class);
    target.cclCan = Utils.findRequiredViewAsType(source, R.id.ccl_can, "field 'cclCan'", PackagePartCountLayouy.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiloAdapter.ViewHolder target = this.target;
    // The local copy is taken before the field is cleared. A second call finds null here and fails
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.tvPartNum = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvStockAmount = null;
    target.tvCheckAmount = null;
    target.cboxSelectPart = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;
    target.tvPrintName = null;
    target.cclZheng = null;
    target.cclCan = null;
  }
}
