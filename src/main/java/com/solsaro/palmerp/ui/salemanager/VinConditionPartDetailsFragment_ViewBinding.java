/*
 * Looks up the result list and the empty-state image in the fragment's inflated view and stores
 * them in the fragment's fields. unbind clears them again, so the fragment keeps no views after
 * its view is gone.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinConditionPartDetailsFragment_ViewBinding implements Unbinder {
    private VinConditionPartDetailsFragment target;

    @UiThread
    public VinConditionPartDetailsFragment_ViewBinding(VinConditionPartDetailsFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if the id is absent or the view has another
        // type.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        VinConditionPartDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.ivEmpty = null;
    }
}
