/*
 * Binds the eight row views of a KufangCheckPartBusinessAdapter.ViewHolder to its fields and
 * clears them again in unbind. The constructor finds each view by id under source and checks its
 * type, so every field is set before the holder is used. unbind sets all eight fields back to
 * null.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class KufangCheckPartBusinessAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This reference is null after unbind, so a second unbind finds it null and throws.
     */
    private KufangCheckPartBusinessAdapter.ViewHolder target;

    @UiThread
    public KufangCheckPartBusinessAdapter$ViewHolder_ViewBinding(KufangCheckPartBusinessAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class, and its message names the field.
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
        target.tvBusinessNumber = Utils.findRequiredViewAsType(source, R.id.tv_business_number, "field 'tvBusinessNumber'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvBusinessData = Utils.findRequiredViewAsType(source, R.id.tv_business_data, "field 'tvBusinessData'", TextView.class);
        target.tvStockAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock, "field 'tvStockAmountLock'", TextView.class);
        target.tvStockDefectiveAmountLock = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock, "field 'tvStockDefectiveAmountLock'", TextView.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KufangCheckPartBusinessAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // It is cleared first, so any later call to unbind throws instead of clearing the fields
        // again.
        this.target = null;

        target.tvBusinessName = null;
        target.tvBusinessNumber = null;
        target.tvCustomerName = null;
        target.tvBusinessData = null;
        target.tvStockAmountLock = null;
        target.tvStockDefectiveAmountLock = null;
        target.rlRootView = null;
        target.ivStatus = null;
    }
}
