/*
 * Fills and clears the view fields of WareHouseDispatchInDialog.ViewHolder. ButterKnife.bind(this,
 * view) in the holder's constructor finds this class by the holder's binary class name plus
 * "_ViewBinding". It then calls the (target, View) constructor, which looks up all twelve views in
 * the inflated dialog layout. unbind reverses that and can run only once per binding.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseDispatchInDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, and that null is how a second unbind is
     * detected.
     */
    private WareHouseDispatchInDialog.ViewHolder target;

    @UiThread
    public WareHouseDispatchInDialog$ViewHolder_ViewBinding(WareHouseDispatchInDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an exception whose message includes the quoted field description
        // if the id is absent from source or its view has another type. The layout must therefore
        // hold all twelve ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartCenter = Utils.findRequiredViewAsType(source, R.id.tv_part_center, "field 'tvPartCenter'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvInNum = Utils.findRequiredViewAsType(source, R.id.tv_in_num, "field 'tvInNum'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WareHouseDispatchInDialog.ViewHolder target = this.target;
        // Reading and clearing target before the fields are touched makes a repeated unbind throw
        // instead of running a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to the dialog's views, so a holder
        // kept afterwards no longer pins them.
        target.tvTitle = null;
        target.tvSupplierName = null;
        target.tvPartNumber = null;
        target.tvPartBrand = null;
        target.tvPartCenter = null;
        target.tvPartName = null;
        target.tvPartQuality = null;
        target.cclEditNum = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.tvPrice = null;
        target.tvInNum = null;
    }
}
