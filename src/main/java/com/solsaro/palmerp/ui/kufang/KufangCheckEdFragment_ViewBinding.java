/*
 * Binds the views of a KufangCheckEdFragment to the fragment's fields and sends clicks on three
 * image views to its onViewClicked method; unbind undoes all of this. The constructor looks up
 * each required view under source and assigns it to target. It also keeps the three clickable
 * views in its own fields so that unbind can later remove their listeners. unbind may run only
 * once, and afterwards the fragment's view fields are null.
 */
package com.solsaro.palmerp.ui.kufang;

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

public class KufangCheckEdFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings were already
     * released, so a second unbind throws.
     */
    private KufangCheckEdFragment target;

    /**
     * These clickable views are kept only so unbind can remove their click listeners; each one is
     * non-null from construction until unbind.
     */
    private View view2131231556;
    private View view2131231552;
    private View view2131231298;

    @UiThread
    public KufangCheckEdFragment_ViewBinding(final KufangCheckEdFragment target, View source) {
        this.target = target;

        View view;
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        // findRequiredView throws an exception naming the field and method when the id is missing
        // under source, so a layout that lacks any of these ids fails at bind time.
        view = Utils.findRequiredView(source, R.id.iv_search_saoma, "field 'ivSearchSaoma' and method 'onViewClicked'");
        target.ivSearchSaoma = Utils.castView(view, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
        view2131231556 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same method with the clicked view, so onViewClicked
                // must tell ivSearchSaoma, ivSearch and ivDelContent apart by v.
                target.onViewClicked(v);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        view2131231552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
        target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
        view2131231298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KufangCheckEdFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearchContent = null;
        target.ivSearchSaoma = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotalShow = null;
        target.ivSearch = null;
        target.ivDelContent = null;

        // Removing the listeners means the views no longer hold the anonymous listeners, which
        // refer to the fragment, after unbind.
        view2131231556.setOnClickListener(null);
        view2131231556 = null;
        view2131231552.setOnClickListener(null);
        view2131231552 = null;
        view2131231298.setOnClickListener(null);
        view2131231298 = null;
    }
}
