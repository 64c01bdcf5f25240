/*
 * Binds KufangCheckActivity's annotated view fields to views found by id under a root view, and
 * wires its three clickable views to onViewClicked. The constructor looks up each view once and
 * fails if a required view is missing or has the wrong class. It keeps references to the clickable
 * views, so unbind can later remove their listeners and null every field. unbind can run only once
 * per binding.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class KufangCheckActivity_ViewBinding implements Unbinder {
    /**
     * Set until unbind runs; null afterwards marks the bindings as cleared.
     */
    private KufangCheckActivity target;

    /**
     * Clickable views kept only so unbind can detach their listeners.
     */
    private View view2131231819;
    private View view2131231820;
    private View view2131232328;

    @UiThread
    public KufangCheckActivity_ViewBinding(KufangCheckActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set; onCreate calls setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KufangCheckActivity_ViewBinding(final KufangCheckActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws with the quoted description if the view is missing; the typed lookups
        // also throw if the view's class differs.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
        target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        view2131232328 = view;
        // A debouncing listener ignores rapid repeat taps and forwards the tap to onViewClicked,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
        target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
        target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
        view2131231819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
        target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
        view2131231820 = view;
        // onViewClicked has no case for this id, so a tap forwarded from here does nothing there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KufangCheckActivity target = this.target;
        // A second unbind throws instead of clearing the bindings twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound field, so the activity no longer holds these views.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.tvTitleNameSub = null;
        target.ivTitleNameArrow = null;
        target.titleLayout = null;
        target.tablayout = null;
        target.viewpager = null;
        target.cvWareHouse = null;
        target.llWareHouseSelect = null;
        target.llWareHouseSelectShow = null;
        target.ivTitleRight = null;

        // Detaches each click listener before dropping its view reference.
        view2131232328.setOnClickListener(null);
        view2131232328 = null;
        view2131231819.setOnClickListener(null);
        view2131231819 = null;
        view2131231820.setOnClickListener(null);
        view2131231820 = null;
    }
}
