/*
 * Connects the ten fields of WareHouseSpotgoodsUnDetailDialog.ViewHolder to their views in an
 * inflated layout, and later releases them. The constructor looks up each field by its layout id
 * in the source view, so the holder is fully populated when the constructor returns. unbind then
 * drops the held target and nulls every field. The constructor must run first, and unbind can
 * succeed only once per instance.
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

public class WareHouseSpotgoodsUnDetailDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder; it stays set until unbind, and null means the bindings are already
     * cleared.
     */
    private WareHouseSpotgoodsUnDetailDialog.ViewHolder target;

    @UiThread
    public WareHouseSpotgoodsUnDetailDialog$ViewHolder_ViewBinding(
            WareHouseSpotgoodsUnDetailDialog.ViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts the view to the given class. The quoted
        // text names the field in the error raised when the view is absent or of another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,
                "field 'tvTitle'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number,
                "field 'tvPartNumber'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand,
                "field 'tvPartBrand'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name,
                "field 'tvPartName'", TextView.class);
        target.tvShouhuo = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo,
                "field 'tvShouhuo'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel,
                "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire,
                "field 'tvConfire'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name,
                "field 'tvCarName'", TextView.class);
        target.tvScan = Utils.findRequiredViewAsType(source, R.id.tv_scan,
                "field 'tvScan'", TextView.class);
        // ivScan is the one ImageView here; every other field is a TextView.
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan,
                "field 'ivScan'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WareHouseSpotgoodsUnDetailDialog.ViewHolder target = this.target;
        // A second call finds target already null from the first call and throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field means the holder keeps no references to the inflated views after
        // unbind.
        target.tvTitle = null;
        target.tvPartNumber = null;
        target.tvPartBrand = null;
        target.tvPartName = null;
        target.tvShouhuo = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.tvCarName = null;
        target.tvScan = null;
        target.ivScan = null;
    }
}
