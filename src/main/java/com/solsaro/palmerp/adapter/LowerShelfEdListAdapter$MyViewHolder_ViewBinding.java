/*
 * Fills each view field of the adapter's row holder from an inflated row and later clears those
 * fields again. The constructor runs once per holder, through ButterKnife.bind in the holder's
 * constructor. It looks up every view by id and casts it to the field's type, so a row layout that
 * lacks one of these ids, or has a view of another type there, fails as soon as the holder is
 * built. unbind first drops the holder reference and then nulls each field, so a second call
 * throws.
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

public class LowerShelfEdListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding filled; it is null after unbind, which is how a repeated
     * unbind is detected.
     */
    private LowerShelfEdListAdapter.MyViewHolder target;

    @UiThread
    public LowerShelfEdListAdapter$MyViewHolder_ViewBinding(LowerShelfEdListAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // The casts must match the field types declared in MyViewHolder: TextView, LinearLayout or
        // ImageView as listed here.
        myViewHolder.tvPositionName = Utils.findRequiredViewAsType(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        myViewHolder.tvKebei = Utils.findRequiredViewAsType(view, R.id.tv_kebei, "field 'tvKebei'", TextView.class);
        myViewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        myViewHolder.tvSalesName = Utils.findRequiredViewAsType(view, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class);
        myViewHolder.llDate = Utils.findRequiredViewAsType(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        myViewHolder.llArrowView = Utils.findRequiredViewAsType(view, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
        myViewHolder.tvPartNum = Utils.findRequiredViewAsType(view, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        myViewHolder.tvPartName = Utils.findRequiredViewAsType(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        myViewHolder.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        myViewHolder.tvPartQuality = Utils.findRequiredViewAsType(view, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        myViewHolder.llBrand = Utils.findRequiredViewAsType(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        myViewHolder.tvSendAddress = Utils.findRequiredViewAsType(view, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
        myViewHolder.tvBeihuo = Utils.findRequiredViewAsType(view, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
        myViewHolder.tvEdit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        myViewHolder.llBottom = Utils.findRequiredViewAsType(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        myViewHolder.ivIsUrgent = Utils.findRequiredViewAsType(view, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        myViewHolder.llSuo = Utils.findRequiredViewAsType(view, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
        myViewHolder.tvCarName = Utils.findRequiredViewAsType(view, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
        myViewHolder.llCarName = Utils.findRequiredViewAsType(view, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LowerShelfEdListAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target marks this binding as spent, so any later unbind hits the check above
        // instead of nulling fields twice.
        this.target = null;
        myViewHolder.tvPositionName = null;
        myViewHolder.tvKebei = null;
        myViewHolder.tvDate = null;
        myViewHolder.tvSalesName = null;
        myViewHolder.llDate = null;
        myViewHolder.llArrowView = null;
        myViewHolder.tvPartNum = null;
        myViewHolder.tvPartName = null;
        myViewHolder.tvPartBrand = null;
        myViewHolder.tvPartQuality = null;
        myViewHolder.llBrand = null;
        myViewHolder.tvSendAddress = null;
        myViewHolder.tvBeihuo = null;
        myViewHolder.tvEdit = null;
        myViewHolder.llBottom = null;
        myViewHolder.ivIsUrgent = null;
        myViewHolder.llSuo = null;
        myViewHolder.tvCarName = null;
        myViewHolder.llCarName = null;
    }
}
