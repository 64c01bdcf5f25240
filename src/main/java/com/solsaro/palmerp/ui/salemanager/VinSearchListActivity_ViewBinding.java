/*
 * Wires VinSearchListActivity's annotated fields to views found under a root view, and routes
 * clicks on btnText and iv_clean to onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as that root. unbind clears all of this and may run
 * only once.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VinSearchListActivity_ViewBinding implements Unbinder {
    private VinSearchListActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view2131230797;
    private View view2131231238;

    @UiThread
    public VinSearchListActivity_ViewBinding(VinSearchListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VinSearchListActivity_ViewBinding(final VinSearchListActivity target, View source) {
        this.target = target;

        View view;
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        // The description string is used in the error that is raised if the layout lacks this
        // view.
        view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
        target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
        view2131230797 = view;
        // DebouncingOnClickListener drops a click that follows another too closely, so a fast
        // double tap cannot start two searches.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
        target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
        view2131231238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
        target.lvHistory = Utils.findRequiredViewAsType(source, R.id.lv_history, "field 'lvHistory'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VinSearchListActivity target = this.target;
        // A second unbind throws, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.btnText = null;
        target.searchEdit = null;
        target.ivClean = null;
        target.tvInputSize = null;
        target.lvHistory = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // listeners.
        view2131230797.setOnClickListener(null);
        view2131230797 = null;
        view2131231238.setOnClickListener(null);
        view2131231238 = null;
    }
}
