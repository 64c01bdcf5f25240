/*
 * Connects each view field of an adapter row holder to the child view with the matching resource
 * id inside the row's root view, and later clears those fields again. The constructor looks up
 * every id under the source view and keeps the holder as its target. unbind() drops that target
 * before nulling each field, so it can run only once per binding. Utils.findRequiredViewAsType
 * throws when an id is missing or its view has the wrong class, and names the quoted field in the
 * message, so removing or retyping one of these ids in the layout fails here instead of leaving a
 * null field.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.SwipeMenuLayout;

/**
 * Holds the one ViewHolder whose fields it filled, so that unbind() can reach the same object
 * later.
 */
public class SpeedyPurchaseDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); null afterwards marks the bindings as cleared.
     */
    private SpeedyPurchaseDetailsAdapter.ViewHolder target;

    /**
     * The source is the inflated row view; every lookup below searches only inside its subtree.
     */
    @UiThread
    public SpeedyPurchaseDetailsAdapter$ViewHolder_ViewBinding(SpeedyPurchaseDetailsAdapter.ViewHolder target, View source) {
        this.target = target;

        // The string argument is used only to build the error message when the lookup fails; it
        // does not affect which view is found.
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.ivPartImage = Utils.findRequiredViewAsType(source, R.id.iv_part_image, "field 'ivPartImage'", ImageView.class);
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.llyPartNum = Utils.findRequiredViewAsType(source, R.id.lly_part_num, "field 'llyPartNum'", LinearLayout.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
        target.tvTotlalMoney = Utils.findRequiredViewAsType(source, R.id.tv_totlal_money, "field 'tvTotlalMoney'", TextView.class);
        target.llyPartPrice = Utils.findRequiredViewAsType(source, R.id.lly_part_price, "field 'llyPartPrice'", LinearLayout.class);
        target.tvWearhouse = Utils.findRequiredViewAsType(source, R.id.tv_wearhouse, "field 'tvWearhouse'", TextView.class);
        target.llyWearhouse = Utils.findRequiredViewAsType(source, R.id.lly_wearhouse, "field 'llyWearhouse'", LinearLayout.class);
        target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
        target.tvMuMoney = Utils.findRequiredViewAsType(source, R.id.tv_mu_money, "field 'tvMuMoney'", TextView.class);
        target.llyPartMu = Utils.findRequiredViewAsType(source, R.id.lly_part_mu, "field 'llyPartMu'", LinearLayout.class);
        target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
        target.ivPrintBarcode = Utils.findRequiredViewAsType(source, R.id.iv_print_barcode, "field 'ivPrintBarcode'", ImageView.class);
        target.llPrintBtn = Utils.findRequiredViewAsType(source, R.id.ll_print_btn, "field 'llPrintBtn'", LinearLayout.class);
        target.ivHasPrint = Utils.findRequiredViewAsType(source, R.id.iv_has_print, "field 'ivHasPrint'", ImageView.class);
        // The class check means the layout's view at this id must be a PackagePartCountLayouy or a
        // subclass of it, or binding fails.
        target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
        target.llPrintBarcode = Utils.findRequiredViewAsType(source, R.id.ll_print_barcode, "field 'llPrintBarcode'", LinearLayout.class);
        target.itemRlly = Utils.findRequiredViewAsType(source, R.id.item_rlly, "field 'itemRlly'", RelativeLayout.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
        target.tvPrintBarcode = Utils.findRequiredViewAsType(source, R.id.tv_print_barcode, "field 'tvPrintBarcode'", TextView.class);
        // The swipe container is bound like any other view; the adapter later toggles its swipe
        // and closes it after menu actions.
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is copied to a local first so it can be cleared before the views are released.
        SpeedyPurchaseDetailsAdapter.ViewHolder target = this.target;
        // A second unbind(), or an unbind() after a failed clear, lands here because the field is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the view fields, so a repeated call hits the check above rather than
        // nulling fields twice.
        this.target = null;

        // Nulling every field means the holder no longer references these child views through its
        // own fields.
        target.ivIsUrgent = null;
        target.ivPartImage = null;
        target.tvPartNum = null;
        target.ivIsHost = null;
        target.tvPartName = null;
        target.llyPartNum = null;
        target.tvBrand = null;
        target.tvPartQuality = null;
        target.llyPartBrand = null;
        target.tvPrice = null;
        target.tvNum = null;
        target.tvCanNum = null;
        target.tvTotlalMoney = null;
        target.llyPartPrice = null;
        target.tvWearhouse = null;
        target.llyWearhouse = null;
        target.tvMuName = null;
        target.tvMuMoney = null;
        target.llyPartMu = null;
        target.llPartInfo = null;
        target.ivPrintBarcode = null;
        target.llPrintBtn = null;
        target.ivHasPrint = null;
        target.cclPrinterNum = null;
        target.llPrintBarcode = null;
        target.itemRlly = null;
        target.tvUpdate = null;
        target.tvDel = null;
        target.tvPrintBarcode = null;
        target.swipmenulayout = null;
    }
}
