/*
 * Looks up each view field of a MyScanSettingActivity, including both RecyclerViews and the two
 * section labels, by resource id in a source view, and nulls them all again in unbind. The
 * one-argument constructor searches the window decor view, so setContentView must already have
 * run. If any id is missing or has a different view class, the constructor throws, naming the
 * field. unbind works once, and a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyScanSettingActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; null after unbind, which is what makes a repeated unbind fail.
     */
    private MyScanSettingActivity target;

    @UiThread
    public MyScanSettingActivity_ViewBinding(MyScanSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyScanSettingActivity_ViewBinding(MyScanSettingActivity target, View source) {
        // The target is kept so that unbind can clear exactly the fields set below.
        this.target = target;

        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The grids must be RecyclerViews, because initUI sets their layout managers and adapters
        // directly.
        target.recycleViewPart = Utils.findRequiredViewAsType(source, R.id.recycleViewPart, "field 'recycleViewPart'", RecyclerView.class);
        target.recycleViewPosition = Utils.findRequiredViewAsType(source, R.id.recycleViewPosition, "field 'recycleViewPosition'", RecyclerView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.tvPart = Utils.findRequiredViewAsType(source, R.id.tv_part, "field 'tvPart'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied before it is reset so that the fields can still be cleared
        // afterwards.
        MyScanSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity holds no bound views, so any later code that uses them gets
        // null.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.recycleViewPart = null;
        target.recycleViewPosition = null;
        target.shdzAddTwo = null;
        target.tvPart = null;
        target.tvPosition = null;
    }
}
