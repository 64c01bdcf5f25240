/*
 * Finds the XRecyclerView with id recycle in the fragment's inflated view and assigns it to the
 * fragment's recycle field. unbind sets that field back to null and throws if the binding was
 * already cleared.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartChildPartFragment_ViewBinding implements Unbinder {
    private VinPartChildPartFragment target;

    @UiThread
    public VinPartChildPartFragment_ViewBinding(VinPartChildPartFragment target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before this.target is cleared, so the recycle field can
        // still be nulled. A second call throws at the next check.
        VinPartChildPartFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;

    }
}
