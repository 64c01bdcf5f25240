/*
 * Binds the views of one transfer-in group row to the fields of
 * TransferInListApplySubmitAdapter.ViewHolder, and later clears them. The constructor runs once
 * per holder, from the holder's own constructor. unbind detaches the views again and may be called
 * only once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferInListApplySubmitAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind uses null to detect a repeated call.
     */
    private TransferInListApplySubmitAdapter.ViewHolder target;

    @UiThread
    public TransferInListApplySubmitAdapter$ViewHolder_ViewBinding(TransferInListApplySubmitAdapter.ViewHolder target, View source) {
        this.target = target;

        // The lookups run when the holder is created, before onBindViewHolder adds any child rows
        // to llOrderList. This means iv_select and the other ids shared with the child layout
        // resolve to the group row's own views. A missing or wrongly typed view throws here and
        // names the field.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
        target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferInListApplySubmitAdapter.ViewHolder target = this.target;
        // Clearing target first makes any later unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSelect = null;
        target.tvMchName = null;
        target.tvWarehouseName = null;
        target.tvItemNum = null;
        target.ivExpand = null;
        target.cvRootView = null;
        target.llOrderList = null;
        target.llRootView = null;
    }
}
