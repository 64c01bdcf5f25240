/*
 * Binds each view field of PurchaseListAdapter.MyViewHolder to the child view carrying the
 * matching resource id, and clears those fields again on unbind. The constructor finds and
 * type-checks every view under the row root through ButterKnife's Utils, throwing when a required
 * view is missing or has another class. unbind nulls the target and each field, and it can succeed
 * only once per binding.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; a null value means unbind has already run.
     */
    private PurchaseListAdapter.MyViewHolder target;

    @UiThread
    public PurchaseListAdapter$MyViewHolder_ViewBinding(PurchaseListAdapter.MyViewHolder myViewHolder, View view) {
        this.target = myViewHolder;
        // Each lookup fails with the quoted field name in its message if the row layout lacks the
        // id or the view has another class.
        myViewHolder.tvShopName = Utils.findRequiredViewAsType(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        myViewHolder.ivType = Utils.findRequiredViewAsType(view, R.id.iv_type, "field 'ivType'", ImageView.class);
        myViewHolder.tvSupplierName = Utils.findRequiredViewAsType(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        myViewHolder.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        myViewHolder.tvPurchaseTypeNumber = Utils.findRequiredViewAsType(view, R.id.tv_purchase_type_number, "field 'tvPurchaseTypeNumber'", TextView.class);
        myViewHolder.llType = Utils.findRequiredViewAsType(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
        myViewHolder.tvPurchaseName = Utils.findRequiredViewAsType(view, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
        myViewHolder.tvCaiNum = Utils.findRequiredViewAsType(view, R.id.tv_cai_num, "field 'tvCaiNum'", TextView.class);
        myViewHolder.tvDaiNum = Utils.findRequiredViewAsType(view, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
        myViewHolder.ivDian = Utils.findRequiredViewAsType(view, R.id.iv_dian, "field 'ivDian'", ImageView.class);
        myViewHolder.tvDianNum = Utils.findRequiredViewAsType(view, R.id.tv_dian_num, "field 'tvDianNum'", TextView.class);
        // The row root is typed as FrameLayout; the adapter attaches its row click listener to
        // this view.
        myViewHolder.cvRootView = Utils.findRequiredViewAsType(view, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
        myViewHolder.ivCai = Utils.findRequiredViewAsType(view, R.id.iv_cai, "field 'ivCai'", ImageView.class);
        myViewHolder.ivDai = Utils.findRequiredViewAsType(view, R.id.iv_dai, "field 'ivDai'", ImageView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        PurchaseListAdapter.MyViewHolder myViewHolder = this.target;
        // A second unbind on the same binding throws rather than silently doing nothing.
        if (myViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Target is cleared before the fields, so after this the binding holds no reference to the
        // holder.
        this.target = null;
        myViewHolder.tvShopName = null;
        myViewHolder.ivType = null;
        myViewHolder.tvSupplierName = null;
        myViewHolder.tvDate = null;
        myViewHolder.tvPurchaseTypeNumber = null;
        myViewHolder.llType = null;
        myViewHolder.tvPurchaseName = null;
        myViewHolder.tvCaiNum = null;
        myViewHolder.tvDaiNum = null;
        myViewHolder.ivDian = null;
        myViewHolder.tvDianNum = null;
        myViewHolder.cvRootView = null;
        myViewHolder.ivCai = null;
        myViewHolder.ivDai = null;
    }
}
