/*
 * Connects the activity's annotated fields to views in its layout, routes two clicks to it, and
 * undoes both on unbind. The constructor looks up each view by id under the given root view, casts
 * it to the field's type, and for shdz_add and iv_del_content also installs a click listener that
 * calls onViewClicked. unbind clears every field and detaches both listeners; it works once, and a
 * second call throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfEdDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value means the bindings were already
     * released.
     */
    private LowerShelfEdDetailActivity target;

    /**
     * These keep the two clickable views so unbind can remove their listeners.
     */
    private View view2131232328;
    private View view2131231298;

    @UiThread
    public LowerShelfEdDetailActivity_ViewBinding(LowerShelfEdDetailActivity target) {
        // Uses the window's decor view as the root, so it only finds views once setContentView has
        // run; onCreate binds right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LowerShelfEdDetailActivity_ViewBinding(final LowerShelfEdDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field when the id is not in
        // the layout, so a renamed or missing view fails at bind time.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
        target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        view2131232328 = view;
        // The debouncing listener drops rapid repeat taps before forwarding the click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        target.ivSearchSaoma = Utils.findRequiredViewAsType(source, R.id.iv_search_saoma, "field 'ivSearchSaoma'", ImageView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del_content, "field 'ivDelContent' and method 'onViewClicked'");
        target.ivDelContent = Utils.castView(view, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
        view2131231298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LowerShelfEdDetailActivity target = this.target;
        // Guards against a second unbind, since the fields and listeners are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.editSearchContent = null;
        target.ivSearchSaoma = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvTotal = null;
        target.tvTotalShow = null;
        target.ivDelContent = null;
        target.ivSearch = null;

        // Removing the listeners stops these views from calling back into the activity after
        // unbind.
        view2131232328.setOnClickListener(null);
        view2131232328 = null;
        view2131231298.setOnClickListener(null);
        view2131231298 = null;
    }
}
