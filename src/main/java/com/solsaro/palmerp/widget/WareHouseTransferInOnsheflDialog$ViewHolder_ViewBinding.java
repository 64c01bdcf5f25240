/*
 * Connects the in-dialog view holder's fields to the views of an inflated layout, and later
 * releases them. The constructor looks up each id under the source view and casts it to the
 * field's type. ButterKnife's findRequiredViewAsType throws if a view is missing or has another
 * type, so a layout lacking any of these ten ids fails at construction time. unbind nulls every
 * field so the holder no longer references the views.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseTransferInOnsheflDialog$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until the first unbind; unbind uses
     * null as its "already cleared" marker.
     */
    private WareHouseTransferInOnsheflDialog.ViewHolder target;

    @UiThread
    public WareHouseTransferInOnsheflDialog$ViewHolder_ViewBinding(WareHouseTransferInOnsheflDialog.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message if this lookup fails.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
        target.rbZidong = Utils.findRequiredViewAsType(source, R.id.rb_zidong, "field 'rbZidong'", RadioButton.class);
        target.rbShoudong = Utils.findRequiredViewAsType(source, R.id.rb_shoudong, "field 'rbShoudong'", RadioButton.class);
        target.tvSelectMan = Utils.findRequiredViewAsType(source, R.id.tv_select_man, "field 'tvSelectMan'", TextView.class);
        target.ivDelSelectMan = Utils.findRequiredViewAsType(source, R.id.iv_del_select_man, "field 'ivDelSelectMan'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
        target.llSelectUser = Utils.findRequiredViewAsType(source, R.id.ll_select_user, "field 'llSelectUser'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        WareHouseTransferInOnsheflDialog.ViewHolder target = this.target;
        // A second unbind fails here instead of silently nulling fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding drops its own reference to the holder as well.
        this.target = null;

        target.tvTitle = null;
        target.ivScan = null;
        target.rbZidong = null;
        target.rbShoudong = null;
        target.tvSelectMan = null;
        target.ivDelSelectMan = null;
        target.tvTip = null;
        target.tvCancel = null;
        target.tvConfire = null;
        target.llSelectUser = null;
    }
}
