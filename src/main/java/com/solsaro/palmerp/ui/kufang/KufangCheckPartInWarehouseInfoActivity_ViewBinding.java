/*
 * Binds the sixteen views of a KufangCheckPartInWarehouseInfoActivity to its fields and clears
 * them in unbind. No listeners are set here, so unbind only has to drop the field references. The
 * binding has to happen before any code reads these fields, and after unbind each of them is null.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class KufangCheckPartInWarehouseInfoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; a null value means the bindings have been
     * cleared.
     */
    private KufangCheckPartInWarehouseInfoActivity target;

    @UiThread
    public KufangCheckPartInWarehouseInfoActivity_ViewBinding(KufangCheckPartInWarehouseInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KufangCheckPartInWarehouseInfoActivity_ViewBinding(KufangCheckPartInWarehouseInfoActivity target, View source) {
        this.target = target;

        // statusBarView is looked up without a type check because the field is a plain View.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // Each lookup throws if the id is missing or the view has a different class, so a layout
        // that lacks any of these views fails at bind time rather than on later use.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.rcyWarehouse = Utils.findRequiredViewAsType(source, R.id.rcy_warehouse, "field 'rcyWarehouse'", NoSRecycleView.class);
        target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", NoSRecycleView.class);
        target.dctvClose = Utils.findRequiredViewAsType(source, R.id.dctv_close, "field 'dctvClose'", DrawableCenterTextView.class);
        target.tvLockShow = Utils.findRequiredViewAsType(source, R.id.tv_lock_show, "field 'tvLockShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KufangCheckPartInWarehouseInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // It is cleared first, so a second unbind throws IllegalStateException instead of running
        // again.
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.rcyWarehouse = null;
        target.rcyBusiness = null;
        target.dctvClose = null;
        target.tvLockShow = null;
    }
}
