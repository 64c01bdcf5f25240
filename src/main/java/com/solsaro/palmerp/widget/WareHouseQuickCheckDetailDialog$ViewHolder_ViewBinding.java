/*
 * Fills the eleven ViewHolder fields of the quick check dialog (nine text views, the scan image
 * and the count picker) from the inflated layout by id, and nulls them on unbind. Each lookup
 * throws with the field's name if the id is absent or of another type, so the dialog's later calls
 * on these fields can rely on them being set once binding returns. Calling unbind a second time
 * throws, since target is cleared before the fields.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseQuickCheckDetailDialog$ViewHolder_ViewBinding implements Unbinder {
    private WareHouseQuickCheckDetailDialog.ViewHolder target;

    @UiThread
    public WareHouseQuickCheckDetailDialog$ViewHolder_ViewBinding(WareHouseQuickCheckDetailDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo, "field 'tvShouhuo'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan, "field 'tvScan'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        // cclNum holds the count that the confirm button, addPart and onClose all read.
        target.cclNum = Utils.findRequiredViewAsType(source, R.id.ccl_num, "field 'cclNum'", PackagePartCountLayouy.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WareHouseQuickCheckDetailDialog.ViewHolder target = this.target;
        // Throwing here means a binding can be cleared once; a second unbind is treated as a
        // misuse.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvPartNumber = null;
        target.tvPartBrand = null;
        target.tvPartSpec = null;
        target.tvPartName = null;
        target.tvShouhuo = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.tvScan = null;
        target.ivScan = null;
        target.cclNum = null;
    }
}
