/*
 * Connects PartSpecListActivity's view fields to the views in its layout by id. Taps on the delete
 * icon, the cancel button and the affirm button are routed to the activity's onViewClicked. unbind
 * later clears those fields and listeners. The one-argument constructor searches the window's
 * decor view, so it must run after setContentView.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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

public class PartSpecListActivity_ViewBinding implements Unbinder {
    /**
     * unbind clears this field and then uses it as the marker that the bindings are already gone.
     */
    private PartSpecListActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View ivDelRateView;
    private View tvCancelView;
    private View tvAffirmView;

    @UiThread
    public PartSpecListActivity_ViewBinding(PartSpecListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PartSpecListActivity_ViewBinding(final PartSpecListActivity target, View source) {
        this.target = target;

        // findRequiredView and its typed variants fail with the given description when the id is
        // missing from the layout. A layout without any one of these views therefore cannot be
        // bound.
        target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
        View iv_del_rate_view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
        target.ivDelRate = Utils.castView(iv_del_rate_view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
        this.ivDelRateView = iv_del_rate_view;
        // DebouncingOnClickListener drops taps that follow too closely, so a double tap on affirm
        // or cancel does not run onViewClicked twice.
        iv_del_rate_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        View tv_cancel_view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(tv_cancel_view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = tv_cancel_view;
        tv_cancel_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View tv_affirm_view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(tv_affirm_view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        this.tvAffirmView = tv_affirm_view;
        tv_affirm_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PartSpecListActivity target = this.target;
        // A second unbind fails here instead of clearing everything twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editSearchContent = null;
        target.ivDelRate = null;
        target.recyclerview = null;
        target.tvCancel = null;
        target.tvAffirm = null;
        target.llyBottomBtn = null;

        // The listeners are removed so the views no longer call into the activity after unbinding.
        ivDelRateView.setOnClickListener(null);
        this.ivDelRateView = null;
        tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
        tvAffirmView.setOnClickListener(null);
        this.tvAffirmView = null;
    }
}
