/*
 * Fills and clears the view fields of WareHouseDispatchOutDialog.ViewHolder. ButterKnife.bind in
 * the holder's constructor finds this class by appending "_ViewBinding" to the holder's binary
 * class name. It invokes the (target, View) constructor, which resolves all fifteen views,
 * including the price EditText and its clear ImageView. unbind nulls them again, and a binding may
 * be unbound only once.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseDispatchOutDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. A null here means unbind already ran.
     */
    private WareHouseDispatchOutDialog.ViewHolder target;

    /**
     * Must run on the main thread, as views are read from source during construction.
     */
    @UiThread
    public WareHouseDispatchOutDialog$ViewHolder_ViewBinding(WareHouseDispatchOutDialog.ViewHolder target, View source) {
        this.target = target;

        // Each required lookup throws, with the quoted field description in its message, if the id
        // is missing from source or its view has another type. All fifteen ids must exist in the
        // out-dialog layout.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class);
        target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class);
        // etPrice and ivDelete are typed EditText and ImageView. A layout that declares them with
        // other view classes fails here rather than later in the dialog.
        target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WareHouseDispatchOutDialog.ViewHolder target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field releases the holder's references to the inflated views.
        target.tvTitle = null;
        target.tvSupplierName = null;
        target.tvPartNumber = null;
        target.tvPartBrand = null;
        target.tvPartName = null;
        target.tvPartQuality = null;
        target.cclEditNumBad = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.tvPrice = null;
        target.tvCarName = null;
        target.tvWarehouseShou = null;
        target.tvWarehouseFa = null;
        target.etPrice = null;
        target.ivDelete = null;
    }
}
