/*
 * Binds a TransferOutListSearchActivity's layout widgets to its fields and routes clicks from
 * eleven views to its one onViewClicked method, then undoes all of it on unbind. The two-argument
 * constructor finds each view by resource id under a root view, casts it to the field's type and
 * stores it on the target. Views that take clicks are also kept in this object's own fields, so
 * their listeners can be removed later. unbind may run once per binding: it nulls the target's
 * view fields, detaches every listener and drops the saved views, and a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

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

public class TransferOutListSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. The constructor sets it and unbind sets it to null, which is how a
     * repeated unbind is detected.
     */
    private TransferOutListSearchActivity target;

    /**
     * These hold each view that was given a click listener. unbind clears the target's own fields
     * first, so it needs these references to reach the views and detach their listeners.
     */
    private View viewSelectShop;
    private View viewSelectStatus;
    private View viewClientName;
    private View viewStartDate;
    private View viewDelStartDate;
    private View viewEndDate;
    private View viewDelEndDate;
    private View viewSelectOutShop;
    private View viewSelectOutWarehouse;
    private View viewReset;
    private View viewSearch;

    @UiThread
    public TransferOutListSearchActivity_ViewBinding(TransferOutListSearchActivity target) {
        // Uses the window's decor view as the search root, so an id anywhere in the activity's
        // window can be found. The layout therefore has to be set before this runs, or the
        // required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOutListSearchActivity_ViewBinding(final TransferOutListSearchActivity target, View source) {
        this.target = target;

        // Reused for every clickable view: it is looked up once, then cast for the field, saved
        // for unbind and given a listener.
        View view;
        // findRequiredView throws when the id is absent, and its message includes the given
        // description. statusBarView is stored as a plain View with no cast.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The description names both the field and the method, so a missing view reports every
        // binding that depends on it.
        view = Utils.findRequiredView(source, R.id.tv_select_shop, "field 'tvSelectShop' and method 'onViewClicked'");
        // Casts the view already found rather than searching again. If the widget is not a
        // TextView, the error names the field.
        target.tvSelectShop = Utils.castView(view, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
        viewSelectShop = view;
        // Every clickable view passes itself to the same onViewClicked, so that method has to tell
        // them apart by the view it receives, for example by v.getId(). The debouncing base class
        // drops a second click that arrives before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shop delete icon is only stored. Unlike the date delete icons it gets no listener
        // here, so taps on it never reach onViewClicked through this binding.
        target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
        target.etDanhao = Utils.findRequiredViewAsType(source, R.id.et_danhao, "field 'etDanhao'", EditText.class);
        // The order-number delete icon is likewise bound without a click route.
        target.ivDelDanhao = Utils.findRequiredViewAsType(source, R.id.iv_del_danhao, "field 'ivDelDanhao'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
        target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
        viewSelectStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The status and client-name delete icons are bound without a click route, the same as the
        // shop one.
        target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
        target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        viewClientName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        viewStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This delete icon does get a listener, so clearing the start date arrives in
        // onViewClicked alongside the date field's own taps.
        view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
        target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        viewDelStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        viewEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The end date works the same way: both the field and its delete icon route to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
        target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        viewDelEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_out_shop, "field 'tvSelectOutShop' and method 'onViewClicked'");
        target.tvSelectOutShop = Utils.castView(view, R.id.tv_select_out_shop, "field 'tvSelectOutShop'", TextView.class);
        viewSelectOutShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse' and method 'onViewClicked'");
        target.tvSelectOutWarehouse = Utils.castView(view, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse'", TextView.class);
        viewSelectOutWarehouse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reset and search share the same single handler as the selector fields.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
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
        // A local copy, so the target's fields can still be reached after this.target is set to
        // null.
        TransferOutListSearchActivity target = this.target;
        // A second unbind call fails here instead of calling setOnClickListener on the saved
        // views, which are already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field the constructor assigned, so the activity keeps no view references
        // after unbinding. This list must match the constructor whenever a binding is added or
        // removed.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvSelectShop = null;
        target.ivDelSelectShop = null;
        target.etDanhao = null;
        target.ivDelDanhao = null;
        target.tvSelectStatus = null;
        target.ivDelSelectStatus = null;
        target.tvClientName = null;
        target.ivDelClientName = null;
        target.tvStartDate = null;
        target.ivDelStartDate = null;
        target.tvEndDate = null;
        target.ivDelEndDate = null;
        target.tvSelectOutShop = null;
        target.tvSelectOutWarehouse = null;
        target.tvReset = null;
        target.tvSearch = null;

        // Each anonymous listener captures target. Removing the listeners stops the views from
        // keeping the activity reachable, and nulling the saved views releases them from this
        // object.
        viewSelectShop.setOnClickListener(null);
        viewSelectShop = null;
        viewSelectStatus.setOnClickListener(null);
        viewSelectStatus = null;
        viewClientName.setOnClickListener(null);
        viewClientName = null;
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewDelStartDate.setOnClickListener(null);
        viewDelStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewDelEndDate.setOnClickListener(null);
        viewDelEndDate = null;
        viewSelectOutShop.setOnClickListener(null);
        viewSelectOutShop = null;
        viewSelectOutWarehouse.setOnClickListener(null);
        viewSelectOutWarehouse = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        // The last clickable view is cleared in the same order the constructor bound it.
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
