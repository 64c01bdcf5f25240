/*
 * Binds each view of a KufangCheckAdapter row to the matching field of its MyViewHolder, and later
 * clears those fields. The constructor looks up every view by resource id in the given row view
 * and stores it on the holder. unbind nulls the same fields and drops the holder reference.
 * Construction must come before unbind, and unbind works only once: a second call finds the target
 * already null and throws.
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

/**
 * ButterKnife.bind in MyViewHolder's constructor finds this class by its name and returns it as
 * the Unbinder for that holder.
 */
public class KufangCheckAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. It is non-null from construction until the first
     * unbind, and that null state is how unbind detects a repeated call.
     */
    private KufangCheckAdapter.MyViewHolder target;

    /**
     * Each lookup is required: findRequiredViewAsType throws if the id is missing from the row
     * view or the view has another class, and the quoted field name appears in that error. A
     * layout change that drops or retypes one of these ids therefore fails at bind time instead of
     * leaving a null field.
     */
    @UiThread
    public KufangCheckAdapter$MyViewHolder_ViewBinding(KufangCheckAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        myViewHolder.isChuOrFu = Utils.findRequiredViewAsType(view, R.id.is_chu_or_fu, "field 'isChuOrFu'", ImageView.class);
        myViewHolder.tvWareHouseName = Utils.findRequiredViewAsType(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
        myViewHolder.tvPositionName = Utils.findRequiredViewAsType(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
        myViewHolder.tvStockAmount = Utils.findRequiredViewAsType(view, R.id.tv_stock_amount, "field 'tvStockAmount'", TextView.class);
        myViewHolder.tvCheckAmount = Utils.findRequiredViewAsType(view, R.id.tv_check_amount, "field 'tvCheckAmount'", TextView.class);
        myViewHolder.ivExpand = Utils.findRequiredViewAsType(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        myViewHolder.llClick = Utils.findRequiredViewAsType(view, R.id.ll_click, "field 'llClick'", LinearLayout.class);
        // viewLine is kept as a plain View, so only its presence is checked, not its class.
        myViewHolder.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
        myViewHolder.tvPartNum = Utils.findRequiredViewAsType(view, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        myViewHolder.tvPartName = Utils.findRequiredViewAsType(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        myViewHolder.tvPartBrand = Utils.findRequiredViewAsType(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        myViewHolder.llBrand = Utils.findRequiredViewAsType(view, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
        myViewHolder.tvSpcName = Utils.findRequiredViewAsType(view, R.id.tv_spc_name, "field 'tvSpcName'", TextView.class);
        myViewHolder.llySpec = Utils.findRequiredViewAsType(view, R.id.lly_spec, "field 'llySpec'", LinearLayout.class);
        myViewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        myViewHolder.llDate = Utils.findRequiredViewAsType(view, R.id.ll_date, "field 'llDate'", LinearLayout.class);
        myViewHolder.tvEdit = Utils.findRequiredViewAsType(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        myViewHolder.rllyItemPandian = Utils.findRequiredViewAsType(view, R.id.rlly_item_pandian, "field 'rllyItemPandian'", RelativeLayout.class);
        myViewHolder.tvShowStockInfo = Utils.findRequiredViewAsType(view, R.id.tv_show_stock_info, "field 'tvShowStockInfo'", TextView.class);
        myViewHolder.tvStockAmountLock = Utils.findRequiredViewAsType(view, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
        myViewHolder.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(view, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
    }

    @CallSuper
    public void unbind() {
        // The field is copied to a local so the null check and the clearing act on one reference.
        KufangCheckAdapter.MyViewHolder myViewHolder = this.target;
        if (myViewHolder != null) {
            // Clearing the target first sends any later unbind call down the throwing path below.
            this.target = null;
            myViewHolder.isChuOrFu = null;
            myViewHolder.tvWareHouseName = null;
            myViewHolder.tvPositionName = null;
            myViewHolder.tvStockAmount = null;
            myViewHolder.tvCheckAmount = null;
            myViewHolder.ivExpand = null;
            myViewHolder.llClick = null;
            myViewHolder.viewLine = null;
            myViewHolder.tvPartNum = null;
            myViewHolder.tvPartName = null;
            myViewHolder.tvPartBrand = null;
            myViewHolder.llBrand = null;
            myViewHolder.tvSpcName = null;
            myViewHolder.llySpec = null;
            myViewHolder.tvDate = null;
            myViewHolder.llDate = null;
            myViewHolder.tvEdit = null;
            myViewHolder.rllyItemPandian = null;
            myViewHolder.tvShowStockInfo = null;
            myViewHolder.tvStockAmountLock = null;
            myViewHolder.tvStockDefectiveAmountLock = null;
            return;
        }
        // Reached on a second or later call, after the first call has already cleared the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
