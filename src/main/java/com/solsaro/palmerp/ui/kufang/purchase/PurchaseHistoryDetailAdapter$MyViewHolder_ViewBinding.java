/*
 * Binds each view field of PurchaseHistoryDetailAdapter.MyViewHolder to the child view that
 * carries the matching resource id, and later clears those fields again. The constructor looks up
 * every view under the given root and checks its type through ButterKnife's Utils, which throws
 * when a required view is missing or has the wrong class. unbind drops the target and nulls each
 * field, so the holder stops referencing the views. A binding can be cleared only once, because a
 * second unbind finds target already null and throws.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class PurchaseHistoryDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private PurchaseHistoryDetailAdapter.MyViewHolder target;

    @UiThread
    public PurchaseHistoryDetailAdapter$MyViewHolder_ViewBinding(PurchaseHistoryDetailAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // The description string appears only in the exception message when the view is absent or
        // of another type, so it names the field that failed.
        myViewHolder.tvPartNumber = Utils.findRequiredViewAsType(view, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        myViewHolder.tvPartName = Utils.findRequiredViewAsType(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        myViewHolder.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        myViewHolder.tvRuNum = Utils.findRequiredViewAsType(view, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
        myViewHolder.tvPrice = Utils.findRequiredViewAsType(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
        myViewHolder.tvPartWarehouse = Utils.findRequiredViewAsType(view, R.id.tv_part_warehouse, "field 'tvPartWarehouse'", TextView.class);
        myViewHolder.ivPrintBarcode = Utils.findRequiredViewAsType(view, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        myViewHolder.llPrintBtn = Utils.findRequiredViewAsType(view, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
        myViewHolder.ivHasPrint = Utils.findRequiredViewAsType(view, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
        // The print-count row is the app's own PackagePartCountLayouy widget, checked by its exact
        // class like the framework views.
        myViewHolder.cclPrinterNum = Utils.findRequiredViewAsType(view, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
        myViewHolder.llPrintBarcode = Utils.findRequiredViewAsType(view, R.id.ll_print_barcode, "field 'llPrintBarcode'", LinearLayout.class);
        myViewHolder.tvPrintBarcode = Utils.findRequiredViewAsType(view, R.id.tv_print_barcode, "field 'tvPrintBarcode'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PurchaseHistoryDetailAdapter.MyViewHolder myViewHolder = this.target;
        // Guard against a second unbind on the same binding instance.
        if (myViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is released before the fields are nulled, so the binding no longer holds the
        // holder.
        this.target = null;
        myViewHolder.tvPartNumber = null;
        myViewHolder.tvPartName = null;
        myViewHolder.tvPartBrand = null;
        myViewHolder.tvRuNum = null;
        myViewHolder.tvPrice = null;
        myViewHolder.tvPartWarehouse = null;
        myViewHolder.ivPrintBarcode = null;
        myViewHolder.llPrintBtn = null;
        myViewHolder.ivHasPrint = null;
        myViewHolder.cclPrinterNum = null;
        myViewHolder.llPrintBarcode = null;
        myViewHolder.tvPrintBarcode = null;
    }
}
