/*
 * Connects an OrderBackActivity to the views in its layout and routes its clicks. The constructor
 * looks up each view by id under a root view and stores it in the matching field of the target.
 * Five of those views also get a click listener that calls target.onViewClicked, and each of those
 * views is kept in a private field here. unbind() works only once: it nulls the target's view
 * fields and removes the five listeners, and a second call throws IllegalStateException.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderBackActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(); a null value is how unbind() detects that the
     * bindings were already cleared.
     */
    private OrderBackActivity target;

    /**
     * These five references exist only so unbind() can remove the click listeners from the views
     * that got them, after the target's own fields have been nulled.
     */
    private View viewRelBack;
    private View viewRelProcess;
    private View viewRelAll;
    private View viewIvDelSearchText;
    private View viewLlyScreen;

    @UiThread
    public OrderBackActivity_ViewBinding(OrderBackActivity target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // view must already be set; otherwise the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderBackActivity_ViewBinding(final OrderBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under the root or the view has a
        // different type. The quoted text only names the field in that error message.
        target.llyParent = Utils.findRequiredViewAsType(source, R.id.lly_parent, "field 'llyParent'", LinearLayout.class);
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
        target.viewBack = Utils.findRequiredView(source, R.id.view_back, "field 'viewBack'");
        // Clickable views are first found as a plain View and then cast. The same reference is
        // stored in the target field and in viewRelBack, and it gets the listener.
        view = Utils.findRequiredView(source, R.id.rel_back, "field 'relBack' and method 'onViewClicked'");
        target.relBack = Utils.castView(view, R.id.rel_back, "field 'relBack'", RelativeLayout.class);
        viewRelBack = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still being handled, so quick repeated taps do not all reach the
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same target method and pass the clicked view, so the
                // activity must tell them apart by v.getId().
                target.onViewClicked(v);
            }
        });
        target.tvProcessTips = Utils.findRequiredViewAsType(source, R.id.tv_process_tips, "field 'tvProcessTips'", TextView.class);
        target.tvProcess = Utils.findRequiredViewAsType(source, R.id.tv_process, "field 'tvProcess'", TextView.class);
        target.viewProcess = Utils.findRequiredView(source, R.id.view_process, "field 'viewProcess'");
        view = Utils.findRequiredView(source, R.id.rel_process, "field 'relProcess' and method 'onViewClicked'");
        target.relProcess = Utils.castView(view, R.id.rel_process, "field 'relProcess'", RelativeLayout.class);
        viewRelProcess = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.viewAll = Utils.findRequiredView(source, R.id.view_all, "field 'viewAll'");
        view = Utils.findRequiredView(source, R.id.rel_all, "field 'relAll' and method 'onViewClicked'");
        target.relAll = Utils.castView(view, R.id.rel_all, "field 'relAll'", RelativeLayout.class);
        viewRelAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
        target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
        target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
        viewIvDelSearchText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lly_screen, "field 'llyScreen' and method 'onViewClicked'");
        target.llyScreen = Utils.castView(view, R.id.lly_screen, "field 'llyScreen'", LinearLayout.class);
        viewLlyScreen = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llySearchQuick = Utils.findRequiredViewAsType(source, R.id.lly_search_quick, "field 'llySearchQuick'", LinearLayout.class);
        // The list is the third-party XRecyclerView type, so the cast fails if the layout uses a
        // plain RecyclerView under this id.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before any other work means a repeated
        // call hits the exception instead of clearing twice.
        OrderBackActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views once the bindings are
        // released.
        target.llyParent = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.ivEmpty = null;
        target.tvBack = null;
        target.viewBack = null;
        target.relBack = null;
        target.tvProcessTips = null;
        target.tvProcess = null;
        target.viewProcess = null;
        target.relProcess = null;
        target.tvAll = null;
        target.viewAll = null;
        target.relAll = null;
        target.image1 = null;
        target.editSearch = null;
        target.ivDelSearchText = null;
        target.llyScreen = null;
        target.llySearchQuick = null;
        target.recyclerview = null;

        // Each listener captures target, so removing it stops the views from keeping the activity
        // reachable and from sending clicks after unbind.
        viewRelBack.setOnClickListener(null);
        viewRelBack = null;
        viewRelProcess.setOnClickListener(null);
        viewRelProcess = null;
        viewRelAll.setOnClickListener(null);
        viewRelAll = null;
        viewIvDelSearchText.setOnClickListener(null);
        viewIvDelSearchText = null;
        viewLlyScreen.setOnClickListener(null);
        viewLlyScreen = null;
    }
}
