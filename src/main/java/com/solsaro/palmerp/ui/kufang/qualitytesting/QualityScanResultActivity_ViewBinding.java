/*
 * Finds QualityScanResultActivity's view fields by id in a root view and routes clicks on the
 * empty-state image to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * window's decor view as the root, so the content view must already be set. Every view is
 * required: a missing id or a view of the wrong type fails at bind time, and the error message
 * names the field.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QualityScanResultActivity_ViewBinding implements Unbinder {
    private QualityScanResultActivity target;

    /**
     * Kept separately because unbind nulls target.ivEmpty first but still needs this view to
     * remove its click listener.
     */
    private View viewIvEmpty;

    @UiThread
    public QualityScanResultActivity_ViewBinding(QualityScanResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QualityScanResultActivity_ViewBinding(final QualityScanResultActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View and then cast, so the same instance serves as both the
        // field and the click source. The description names both the field and the method, so a
        // failure points to both uses.
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        viewIvEmpty = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on the empty image
        // does not start two reloads at once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QualityScanResultActivity target = this.target;
        // A second unbind throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivEmpty = null;
        target.tvCost = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.recyclerView = null;

        // The listener captures the activity, so removing it stops the view from keeping the
        // activity reachable after unbind.
        viewIvEmpty.setOnClickListener(null);
        viewIvEmpty = null;
    }
}
