/*
 * Ties the title, title bar, print count picker and two buttons of the print quantity dialog to
 * their views by id, and clears those references on unbind. The constructor is marked for the UI
 * thread and assigns fields in a fixed order, so a missing view stops binding at the first failing
 * id. unbind throws if called a second time, because target is set to null before the fields are
 * cleared.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Connects the five ViewHolder fields to their views by id, including the PackagePartCountLayouy picker.
 */
public class WareHousePurchasePrintCodeDialog$ViewHolder_ViewBinding implements Unbinder {
    private WareHousePurchasePrintCodeDialog.ViewHolder target;

    @UiThread
    public WareHousePurchasePrintCodeDialog$ViewHolder_ViewBinding(WareHousePurchasePrintCodeDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rllyTitile = Utils.findRequiredViewAsType(source, R.id.rlly_titile, "field 'rllyTitile'", RelativeLayout.class);
        // This fails at bind time unless ccl_printer_num exists and is a PackagePartCountLayouy.
        target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WareHousePurchasePrintCodeDialog.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // After this line the binding holds no target, which is what makes a repeated unbind
        // detectable.
        this.target = null;

        target.tvTitle = null;
        target.rllyTitile = null;
        target.cclPrinterNum = null;
        target.tvCancel = null;
        target.tvConfire = null;
    }
}
