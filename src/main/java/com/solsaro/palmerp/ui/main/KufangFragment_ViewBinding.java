/*
 * Binds the views of a KufangFragment layout to the fragment's fields, sends taps on two image
 * views to its onViewClicked method, and undoes all of this in unbind. The constructor looks up
 * each view by id under the given root view. A missing id or a view of the wrong type fails at
 * once. The two clickable views are kept so their listeners can be removed later. unbind may
 * succeed only once per binding.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class KufangFragment_ViewBinding implements Unbinder {
    private KufangFragment target;
    /**
     * Held apart from target.shdzAdd so unbind can still reach this view after it has nulled the
     * fragment's fields.
     */
    private View shdzAddView;
    private View ivPrinterView;

    @UiThread
    public KufangFragment_ViewBinding(KufangFragment target, View source) {
        this.target = target;
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        // The description names both the field and the click method, so an error for a missing id
        // reports both uses of the view.
        View view1 = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
        target.shdzAdd = Utils.castView(view1, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        shdzAddView = view1;
        // Both clickable views call the same onViewClicked and pass the tapped view, so the
        // fragment tells them apart by that argument.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.ivTip = Utils.findRequiredViewAsType(source, R.id.iv_tip, "field 'ivTip'", ImageView.class);
        target.rvUserModel = Utils.findRequiredViewAsType(source, R.id.rv_user_model, "field 'rvUserModel'", XRecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_printer, "field 'ivPrinter' and method 'onViewClicked'");
        target.ivPrinter = Utils.castView(view2, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
        ivPrinterView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KufangFragment target = this.target;
        // Because target is set to null just below, a second call to unbind throws instead of
        // quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.ivTip = null;
        target.rvUserModel = null;
        target.swipeRefreshLayout = null;
        target.ivPrinter = null;
        target.llRightBtn = null;
        // Removing the listeners drops the anonymous classes' references to the fragment, so a
        // later tap can no longer call into it.
        shdzAddView.setOnClickListener(null);
        shdzAddView = null;
        ivPrinterView.setOnClickListener(null);
        ivPrinterView = null;
    }
}
