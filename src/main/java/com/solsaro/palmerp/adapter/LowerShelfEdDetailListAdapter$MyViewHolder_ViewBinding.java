/*
 * Fills the view fields of a LowerShelfEdDetailListAdapter row holder by resource id and clears
 * them again on unbind. The constructor requires each view to exist with the stated class, so a
 * layout that lacks one fails at bind time. unbind nulls every field and the holder reference. A
 * second unbind throws, because by then the reference is null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * ButterKnife finds this class by name when MyViewHolder's constructor calls bind, and returns it
 * as that holder's Unbinder.
 */
public class LowerShelfEdDetailListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and its null state marks the binding as
     * released.
     */
    private LowerShelfEdDetailListAdapter.MyViewHolder target;

    @UiThread
    public LowerShelfEdDetailListAdapter$MyViewHolder_ViewBinding(LowerShelfEdDetailListAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Fourteen fields are bound here, and unbind clears the same fourteen. Each lookup throws
        // if the id is absent or belongs to another view class, and the quoted field name appears
        // in the message.
        myViewHolder.tvBussinessId = Utils.findRequiredViewAsType(view, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        myViewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        myViewHolder.tvDate1 = Utils.findRequiredViewAsType(view, R.id.tv_date1, "field 'tvDate1'", TextView.class);
        myViewHolder.tvPartNum = Utils.findRequiredViewAsType(view, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        myViewHolder.tvPartName = Utils.findRequiredViewAsType(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        myViewHolder.llArrowView = Utils.findRequiredViewAsType(view, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
        myViewHolder.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        myViewHolder.tvPartQuality = Utils.findRequiredViewAsType(view, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        myViewHolder.llBrand = Utils.findRequiredViewAsType(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        myViewHolder.tvCarName = Utils.findRequiredViewAsType(view, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        myViewHolder.llCarName = Utils.findRequiredViewAsType(view, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
        myViewHolder.tvBei = Utils.findRequiredViewAsType(view, R.id.tv_bei, "field 'tvBei'", TextView.class);
        myViewHolder.ivExpand = Utils.findRequiredViewAsType(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        myViewHolder.llBeihuoInfo = Utils.findRequiredViewAsType(view, R.id.ll_beihuo_info, "field 'llBeihuoInfo'", LinearLayout.class);
    }

    @CallSuper
    public void unbind() {
        // The field is copied to a local so the check and the clearing use one reference.
        LowerShelfEdDetailListAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            // Clearing target first makes any repeat call reach the exception below.
            this.target = null;
            myViewHolder.tvBussinessId = null;
            myViewHolder.tvDate = null;
            myViewHolder.tvDate1 = null;
            myViewHolder.tvPartNum = null;
            myViewHolder.tvPartName = null;
            myViewHolder.llArrowView = null;
            myViewHolder.tvPartBrand = null;
            myViewHolder.tvPartQuality = null;
            myViewHolder.llBrand = null;
            myViewHolder.tvCarName = null;
            myViewHolder.llCarName = null;
            myViewHolder.tvBei = null;
            myViewHolder.ivExpand = null;
            myViewHolder.llBeihuoInfo = null;
            return;
        }
        // Reached only when unbind runs again after a successful first call.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
