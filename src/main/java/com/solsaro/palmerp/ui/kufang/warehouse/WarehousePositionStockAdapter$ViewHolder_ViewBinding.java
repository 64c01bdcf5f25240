/*
 * Links each field of a WarehousePositionStockAdapter.ViewHolder to the view with the matching id
 * inside one inflated row, and nulls them again in unbind. The ViewHolder constructor creates it
 * through ButterKnife.bind, so the fields are set before onBindViewHolder reads them.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WarehousePositionStockAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the bindings as cleared.
     */
    private WarehousePositionStockAdapter.ViewHolder target;

    @UiThread
    public WarehousePositionStockAdapter$ViewHolder_ViewBinding(WarehousePositionStockAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.ivPrint = Utils.findRequiredViewAsType(source, R.id.iv_print, "field 'ivPrint'", ImageView.class);
        target.llIcon = Utils.findRequiredViewAsType(source, R.id.ll_icon, "field 'llIcon'", LinearLayout.class);
        target.tvKu = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tvKu'", TextView.class);
        target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        target.ivCountMinus = Utils.findRequiredViewAsType(source, R.id.iv_count_minus, "field 'ivCountMinus'", ImageView.class);
        target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", TextView.class);
        target.ivCountAdd = Utils.findRequiredViewAsType(source, R.id.iv_count_add, "field 'ivCountAdd'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WarehousePositionStockAdapter.ViewHolder target = this.target;
        // Repeated unbind calls throw instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.ivPrint = null;
        target.llIcon = null;
        target.tvKu = null;
        target.ivPrintBarcode = null;
        target.ivCountMinus = null;
        target.etCount = null;
        target.ivCountAdd = null;
    }
}
