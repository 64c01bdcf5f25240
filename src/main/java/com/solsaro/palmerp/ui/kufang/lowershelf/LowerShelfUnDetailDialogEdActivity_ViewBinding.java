/*
 * Binds the ten views used by LowerShelfUnDetailDialogEdActivity to its fields, and clears them
 * again. The one-argument constructor searches the activity's whole window, and the two-argument
 * one searches a given view. unbind sets every field to null, once.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.MaxHeightRecyclerView;

public class LowerShelfUnDetailDialogEdActivity_ViewBinding implements Unbinder {
    private LowerShelfUnDetailDialogEdActivity target;

    @UiThread
    public LowerShelfUnDetailDialogEdActivity_ViewBinding(LowerShelfUnDetailDialogEdActivity target) {
        // The decor view is the top of the window's view tree, so any id in the content layout is
        // found from it. Calling this before setContentView would make the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerShelfUnDetailDialogEdActivity_ViewBinding(LowerShelfUnDetailDialogEdActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. recycleview in particular must be a MaxHeightRecyclerView.
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
        target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
        target.tvAllotAmount = Utils.findRequiredViewAsType(source, R.id.tv_allot_amount, "field 'tvAllotAmount'", TextView.class);
        target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", MaxHeightRecyclerView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowerShelfUnDetailDialogEdActivity target = this.target;
        // Guards against a second unbind, since the first one sets target to null before it clears
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartQulity = null;
        target.tvPartSpe = null;
        target.tvAllotAmount = null;
        target.tvBei = null;
        target.recycleview = null;
        target.llBottomView = null;
        target.rlRootView = null;
        target.tvShopName = null;
    }
}
