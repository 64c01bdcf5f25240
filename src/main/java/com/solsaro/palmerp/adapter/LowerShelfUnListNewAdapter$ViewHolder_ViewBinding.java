/*
 * Fills the fields of LowerShelfUnListNewAdapter.ViewHolder, the holder for one child order row,
 * with the views found in that row, and clears them in unbind. The adapter creates a new holder
 * for every child row each time a group row is bound, so this constructor runs once per child row
 * per bind. The list of ids here must match the fields annotated in ViewHolder and the child
 * layout the adapter inflates.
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

public class LowerShelfUnListNewAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; that null is what makes a repeated unbind throw.
     */
    private LowerShelfUnListNewAdapter.ViewHolder target;

    @UiThread
    public LowerShelfUnListNewAdapter$ViewHolder_ViewBinding(LowerShelfUnListNewAdapter.ViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another class makes Utils throw IllegalStateException naming
        // the field, so a mismatch with the child layout shows up as soon as the row is bound.
        target.ivIsUrgent = Utils.findRequiredViewAsType(source,R.id.iv_is_urgent,"field 'ivIsUrgent'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source,R.id.tv_edit,"field 'tvEdit'", TextView.class);
        target.tvBussinessId = Utils.findRequiredViewAsType(source,R.id.tv_bussiness_id,"field 'tvBussinessId'", TextView.class);
        target.tvBussinessDate = Utils.findRequiredViewAsType(source,R.id.tv_bussiness_date,"field 'tvBussinessDate'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source,R.id.tv_customer_name,"field 'tvCustomerName'", TextView.class);
        target.tvComeDate = Utils.findRequiredViewAsType(source,R.id.tv_come_date,"field 'tvComeDate'", TextView.class);
        target.tvBeihuo = Utils.findRequiredViewAsType(source,R.id.tv_beihuo,"field 'tvBeihuo'", TextView.class);
        target.tvDianhuo = Utils.findRequiredViewAsType(source,R.id.tv_dianhuo,"field 'tvDianhuo'", TextView.class);
        // The adapter stores the child index as this view's tag and reads it back in the click
        // handler, so this lookup must point at the clickable root of the child row.
        target.rlRootView = Utils.findRequiredViewAsType(source,R.id.rl_root_view,"field 'rlRootView'", RelativeLayout.class);
        target.llSuo = Utils.findRequiredViewAsType(source,R.id.ll_suo,"field 'llSuo'", LinearLayout.class);
        target.ivIsTui = Utils.findRequiredViewAsType(source,R.id.iv_is_tui,"field 'ivIsTui'", ImageView.class);
        target.tvLingName = Utils.findRequiredViewAsType(source,R.id.tv_ling_name,"field 'tvLingName'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LowerShelfUnListNewAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is taken into a local and the field is cleared before the views are
        // nulled, so the guard above trips on any later call.
        this.target = null;


        target.ivIsUrgent = null;
        target.tvEdit = null;
        target.tvBussinessId = null;
        target.tvBussinessDate = null;
        target.tvCustomerName = null;
        target.tvComeDate = null;
        target.tvBeihuo = null;
        target.tvDianhuo = null;
        target.rlRootView = null;
        target.llSuo = null;
        target.ivIsTui = null;
        target.tvLingName = null;

    }
}
