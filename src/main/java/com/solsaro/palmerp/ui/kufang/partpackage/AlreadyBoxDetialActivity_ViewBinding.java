/*
 * Fills AlreadyBoxDetialActivity's view fields from its layout by id and sends taps on the unpack
 * button to the activity's onClick. unbind clears the fields and that listener. The one-argument
 * constructor looks in the window's decor view, so the content view must be set first.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AlreadyBoxDetialActivity_ViewBinding implements Unbinder {
    private AlreadyBoxDetialActivity target;

    /**
     * Only the unpack button is kept, because it is the only view given a listener here.
     */
    private View dctvChaiXiangView;

    @UiThread
    public AlreadyBoxDetialActivity_ViewBinding(AlreadyBoxDetialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlreadyBoxDetialActivity_ViewBinding(final AlreadyBoxDetialActivity target, View source) {
        this.target = target;

        // This view is bound as a plain View, so no type cast is applied to it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // A missing id makes binding fail with the description passed here, which names both the
        // field and the onClick method.
        View dctv_chai_xiang_view = Utils.findRequiredView(source, R.id.dctv_chai_xiang, "field 'dctvChaiXiang' and method 'onClick'");
        target.dctvChaiXiang = Utils.castView(dctv_chai_xiang_view, R.id.dctv_chai_xiang, "field 'dctvChaiXiang'", DrawableCenterTextView.class);
        this.dctvChaiXiangView = dctv_chai_xiang_view;
        // DebouncingOnClickListener ignores a tap that comes too soon after another, so a quick
        // double tap opens the confirmation only once.
        dctv_chai_xiang_view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlreadyBoxDetialActivity target = this.target;
        // Calling unbind a second time fails here.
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
        target.recyclerview = null;
        target.dctvChaiXiang = null;
        target.llyBottom = null;

        // Detaching the listener stops taps from reaching an activity whose bindings are gone.
        dctvChaiXiangView.setOnClickListener(null);
        this.dctvChaiXiangView = null;
    }
}
