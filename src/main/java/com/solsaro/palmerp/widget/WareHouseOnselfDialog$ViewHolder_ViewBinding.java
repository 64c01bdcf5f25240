/*
 * Looks up each of the dialog's row views in an inflated layout by resource id and stores it in
 * the matching ViewHolder field, then clears those fields on unbind. The constructor expects a
 * layout that holds every listed id with a view of the stated class. unbind works once: it nulls
 * target first, so a second call throws.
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

/**
 * Butter Knife 生成的绑定类
 */
public class WareHouseOnselfDialog$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holder being filled; unbind sets this to null, which is how a repeated unbind is detected.
     */
    private WareHouseOnselfDialog.ViewHolder target;

    /**
     * @param target ViewHolder
     * @param source 视图
     */
    @UiThread
    public WareHouseOnselfDialog$ViewHolder_ViewBinding(WareHouseOnselfDialog.ViewHolder target,
                                                        View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes Utils throw, and
        // the quoted field name goes into the message so the failing field can be found.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        // Both count fields use the custom counter class rather than TextView, so the views at
        // ccl_edit_num and ccl_edit_num_bad in the layout must be of that class.
        target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.cclEditNumBad = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num_bad, "field 'cclEditNumBad'", PackagePartCountLayouy.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
        target.tvNewCangwei = Utils.findRequiredViewAsType(source, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
        target.ivSelectPosition = Utils.findRequiredViewAsType(source, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.tvWaitCheck = Utils.findRequiredViewAsType(source, R.id.tv_wait_check, "field 'tvWaitCheck'", TextView.class);
        target.ivEditSuCode = Utils.findRequiredViewAsType(source, R.id.iv_edit_su_code, "field 'ivEditSuCode'", ImageView.class);
        target.tvSuCode = Utils.findRequiredViewAsType(source, R.id.tv_su_code, "field 'tvSuCode'", TextView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        WareHouseOnselfDialog.ViewHolder target = this.target;
        // Failing here keeps a double unbind from passing unnoticed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the views be collected even if the holder object
        // outlives the layout.
        target.tvTitle = null;
        target.tvPartNumber = null;
        target.tvPartBrand = null;
        target.cclEditNum = null;
        target.tvPartName = null;
        target.cclEditNumBad = null;
        target.tvConfire = null;
        target.tvCancel = null;
        target.tvSpecName = null;
        target.tvNewCangwei = null;
        target.ivSelectPosition = null;
        target.ivScan = null;
        target.tvWaitCheck = null;
        target.ivEditSuCode = null;
        target.tvSuCode = null;
        target.tvShopName = null;
        target.tvAssName = null;
    }
}
