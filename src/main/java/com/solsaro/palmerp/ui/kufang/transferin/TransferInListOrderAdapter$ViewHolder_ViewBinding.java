/*
 * Binds the views of one transfer-in order row to the fields of
 * TransferInListOrderAdapter.ViewHolder, and later clears them. The constructor runs from the
 * holder's constructor, looks up each view by id in the row layout and stores it. unbind nulls
 * each field again and throws if it is called a second time.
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

public class TransferInListOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the bindings as cleared.
     */
    private TransferInListOrderAdapter.ViewHolder target;

    @UiThread
    public TransferInListOrderAdapter$ViewHolder_ViewBinding(TransferInListOrderAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup finds the id under source and checks it against the given type. A view that
        // is missing or of the wrong class throws during holder creation, and the quoted field
        // text names it in the error.
        target.tvInWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_in_warehouse, "field 'tvInWarehouse'", TextView.class);
        target.tvBusinessNo = Utils.findRequiredViewAsType(source, R.id.tv_business_no, "field 'tvBusinessNo'", TextView.class);
        target.tvTransferInMan = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_man, "field 'tvTransferInMan'", TextView.class);
        target.tvTransferInDate = Utils.findRequiredViewAsType(source, R.id.tv_transfer_in_date, "field 'tvTransferInDate'", TextView.class);
        target.tvMchOut = Utils.findRequiredViewAsType(source, R.id.tv_mch_out, "field 'tvMchOut'", TextView.class);
        target.ivJi = Utils.findRequiredViewAsType(source, R.id.iv_ji, "field 'ivJi'", ImageView.class);
        target.tvOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse, "field 'tvOutWarehouse'", TextView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferInListOrderAdapter.ViewHolder target = this.target;
        // Guards against a repeated unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point onBindViewHolder must not run on this holder, since every view field is
        // null.
        target.tvInWarehouse = null;
        target.tvBusinessNo = null;
        target.tvTransferInMan = null;
        target.tvTransferInDate = null;
        target.tvMchOut = null;
        target.ivJi = null;
        target.tvOutWarehouse = null;
        target.llRootView = null;
        target.ivStatus = null;
        target.cvRootView = null;
        target.ivPartNotEnough = null;
    }
}
