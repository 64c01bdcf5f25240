/*
 * Connects each view field of SpeedySaleDetailsDialog.ViewHolder to its view in an inflated
 * layout, and clears those fields again later. The constructor looks up twenty views by resource
 * id under the source view, checks each one's class, and writes them straight into the holder's
 * package-visible fields. unbind reverses this. The binding holds the holder only from
 * construction until the first unbind, and calling unbind a second time throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SpeedySaleDetailsDialog$ViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled. It is set in the constructor and nulled by unbind, and that null is
     * how a repeated unbind is detected.
     */
    private SpeedySaleDetailsDialog.ViewHolder target;

    /**
     * Must run on the UI thread. findRequiredViewAsType throws an exception naming the field when
     * an id is absent under source or its view has another class. So a layout change that drops or
     * retypes any of these ids fails here instead of leaving a null field.
     */
    @UiThread
    public SpeedySaleDetailsDialog$ViewHolder_ViewBinding(SpeedySaleDetailsDialog.ViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
        // The view at this id must be the project's PackagePartCountLayouy custom view, or the
        // typed lookup fails.
        target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
        target.tvBenName = Utils.findRequiredViewAsType(source, R.id.tv_ben_name, "field 'tvBenName'", TextView.class);
        target.tvPartAmount = Utils.findRequiredViewAsType(source, R.id.tv_part_amount, "field 'tvPartAmount'", TextView.class);
        target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
        target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
        // tvPrice here and tvCost below are EditText despite the tv prefix, because the dialog
        // reads and edits their text.
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
        target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.rllyLast = Utils.findRequiredViewAsType(source, R.id.rlly_last, "field 'rllyLast'", RelativeLayout.class);
        target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
        target.llyCanReturn = Utils.findRequiredViewAsType(source, R.id.lly_can_return, "field 'llyCanReturn'", LinearLayout.class);
        target.tvMuName1 = Utils.findRequiredViewAsType(source, R.id.tv_mu_name_1, "field 'tvMuName1'", TextView.class);
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", EditText.class);
        target.llyCost = Utils.findRequiredViewAsType(source, R.id.lly_cost, "field 'llyCost'", LinearLayout.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvAffirm = Utils.findRequiredViewAsType(source, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        target.ivDelCost = Utils.findRequiredViewAsType(source, R.id.iv_del_cost, "field 'ivDelCost'", ImageView.class);
        target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    }

    /**
     * Releases the view references so the holder no longer keeps the layout alive. Because of
     * CallSuper, subclasses that override this must call the super method.
     */
    @Override
    @CallSuper
    public void unbind() {
        SpeedySaleDetailsDialog.ViewHolder target = this.target;
        // A null target means unbind already ran, so a second call throws instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call sees the binding as already
        // unbound.
        this.target = null;

        target.tvTitle = null;
        target.tvOtherName = null;
        target.cclEditNum = null;
        target.tvBenName = null;
        target.tvPartAmount = null;
        target.llyBen = null;
        target.tvMuName = null;
        target.tvPrice = null;
        target.tvLastTime = null;
        target.tvOldPrice = null;
        target.rllyLast = null;
        target.cboxIsBackout = null;
        target.llyCanReturn = null;
        target.tvMuName1 = null;
        target.tvCost = null;
        target.llyCost = null;
        target.tvClear = null;
        target.tvAffirm = null;
        target.ivDelCost = null;
        target.ivDelPrice = null;
    }
}
