/*
 * Looks up the XRecyclerView by id in the fragment's inflated view and stores it in the fragment's
 * recycle field. unbind clears that field and is allowed to run only once.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinPartCarTypeFragment_ViewBinding implements Unbinder {
    private VinPartCarTypeFragment target;

    @UiThread
    public VinPartCarTypeFragment_ViewBinding(VinPartCarTypeFragment target, View source) {
        this.target = target;

        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VinPartCarTypeFragment target = this.target;
        // A repeated unbind finds target already null and throws, instead of clearing the field a
        // second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycle = null;

    }
}
