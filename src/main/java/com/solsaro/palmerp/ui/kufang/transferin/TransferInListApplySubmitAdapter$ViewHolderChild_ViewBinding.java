/*
 * Binds the views of one child row, shown under a transfer-in group row, to the fields of
 * TransferInListApplySubmitAdapter.ViewHolderChild, and later clears them. The constructor looks
 * up each view by its id in the child row's own inflated layout and stores it on the target
 * holder. unbind then sets every one of those fields back to null. Calls must run in that order:
 * unbind works only once after construction.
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
import com.solsaro.palmerp.widget.SwipeMenuLayout;

public class TransferInListApplySubmitAdapter$ViewHolderChild_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value here is how unbind tells that the
     * bindings are already gone.
     */
    private TransferInListApplySubmitAdapter.ViewHolderChild target;

    @UiThread
    public TransferInListApplySubmitAdapter$ViewHolderChild_ViewBinding(TransferInListApplySubmitAdapter.ViewHolderChild target, View source) {
        this.target = target;

        // Each lookup finds the id under source, checks the view against the given class and
        // throws if the view is absent; the quoted field text goes into that error. iv_select is
        // searched only inside this child row, so the group row's view with the same id is never
        // reached.
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
        target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
        target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
        target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
        target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        target.swipmenulayout = Utils.findRequiredViewAsType(source, R.id.swipmenulayout, "field 'swipmenulayout'", SwipeMenuLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferInListApplySubmitAdapter.ViewHolderChild target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the references keeps the holder from holding on to the row's views once bindings
        // are cleared.
        target.ivSelect = null;
        target.ivSelect1 = null;
        target.ivSelect2 = null;
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvBrandName = null;
        target.tvSpecName = null;
        target.tvShenNum = null;
        target.tvTotalPrice = null;
        target.tvDelete = null;
        target.swipmenulayout = null;
        target.cvRootView = null;
        target.llRootView = null;
    }
}
