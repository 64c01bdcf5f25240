/*
 * Connects the group-row views of LowerShelfUnListNewAdapter.MyViewHolder to its fields and later
 * lets them go. The constructor finds each view by id inside the row and stores it on the holder.
 * unbind then nulls the same fields, so the holder no longer keeps the row's views alive. The two
 * halves must stay in step: a bound field added to MyViewHolder needs a lookup in the constructor
 * and a matching null in unbind.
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
import com.solsaro.palmerp.widget.RoundCompletedProgressView;

public class LowerShelfUnListNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private LowerShelfUnListNewAdapter.MyViewHolder target;

    @UiThread
    public LowerShelfUnListNewAdapter$MyViewHolder_ViewBinding(LowerShelfUnListNewAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup searches source for the id and casts the result to the given class.
        // ButterKnife's Utils throws IllegalStateException naming the field when the view is
        // absent, so a layout that lacks any of these ids fails here at bind time rather than
        // later with a null.
        target.ivExpand = Utils.findRequiredViewAsType(source,R.id.iv_expand,"field 'ivExpand'", ImageView.class);
        target.ivEditContain = Utils.findRequiredViewAsType(source,R.id.iv_edit_contain,"field 'ivEditContain'", ImageView.class);
        target.ivJi = Utils.findRequiredViewAsType(source,R.id.iv_ji,"field 'ivJi'", ImageView.class);
        target.tvShopName = Utils.findRequiredViewAsType(source,R.id.tv_shop_name,"field 'tvShopName'", TextView.class);
        target.tvWareHouseName = Utils.findRequiredViewAsType(source,R.id.tv_ware_house_name,"field 'tvWareHouseName'", TextView.class);
        target.llTopLayout = Utils.findRequiredViewAsType(source,R.id.ll_top_layout,"field 'llTopLayout'", LinearLayout.class);
        target.tvGarageName = Utils.findRequiredViewAsType(source,R.id.tv_garage_name,"field 'tvGarageName'", TextView.class);
        target.rcvJindu = Utils.findRequiredViewAsType(source,R.id.rcv_jindu,"field 'rcvJindu'", RoundCompletedProgressView.class);
        // ivJindu is looked up as a TextView to match its declared type in MyViewHolder; changing
        // one without the other makes this cast fail.
        target.ivJindu = Utils.findRequiredViewAsType(source,R.id.iv_jindu,"field 'ivJindu'", TextView.class);
        target.rlContentView = Utils.findRequiredViewAsType(source,R.id.rl_content_view,"field 'rlContentView'", RelativeLayout.class);
        target.llOrderList = Utils.findRequiredViewAsType(source,R.id.ll_order_list,"field 'llOrderList'", LinearLayout.class);
        // No cast is needed here, because viewEmpty is declared as a plain View.
        target.viewEmpty = Utils.findRequiredView(source,R.id.view_empty,"field 'viewEmpty'");

        target.llRootView = Utils.findRequiredViewAsType(source,R.id.ll_root_view,"field 'llRootView'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        LowerShelfUnListNewAdapter.MyViewHolder target = this.target;
        // Because target is cleared just below, a second unbind stops at this check and throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.ivExpand = null;
        target.ivEditContain = null;
        target.ivJi = null;
        target.tvShopName = null;
        target.tvWareHouseName = null;
        target.llTopLayout = null;
        target.tvGarageName = null;
        target.rcvJindu = null;
        target.ivJindu = null;
        target.rlContentView = null;
        target.llOrderList = null;
        target.viewEmpty = null;

         target.llRootView = null;

    }
}
