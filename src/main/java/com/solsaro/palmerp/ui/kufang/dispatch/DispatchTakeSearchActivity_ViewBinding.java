/*
 * Looks up the views of a dispatch search screen in its window and stores them in the activity's
 * fields, then removes those references again on request. The constructor finds every view by id,
 * and it fails fast if any id is missing or has the wrong widget type. It hooks fourteen of those
 * views to a single debounced click handler on the activity. The binding keeps its own references
 * to those fourteen views so that unbind can detach their listeners after the activity's fields
 * have been cleared. Binding must happen after the activity's layout is in place, and unbind may
 * run only once.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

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

/**
 * Binds one activity instance; the target and clickable-view fields form the state that unbind
 * later tears down.
 */
public class DispatchTakeSearchActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses it as the marker that the bindings are
     * still live.
     */
    private DispatchTakeSearchActivity target;

    /**
     * Held separately from the activity's fields so unbind can still reach these views to clear
     * their listeners after nulling the target's references.
     */
    private View viewTvSupplierName;
    private View viewIvDelSupplierName;
    private View viewTvSendType;
    private View viewTvClientName;
    private View viewIvDelClientName;
    private View viewTvSendPoint;
    private View viewTvSaleManName;
    private View viewIvDelSaleMan;
    private View viewTvStartDate;
    private View viewIvDelStartDate;
    private View viewTvEndDate;
    private View viewIvDelEndDate;
    private View viewTvReset;
    private View viewTvSearch;

    /**
     * Uses the window's decor view as the search root, so any id in the window's hierarchy is
     * found; the content view must already be set, or the first required lookup throws.
     */
    @UiThread
    public DispatchTakeSearchActivity_ViewBinding(DispatchTakeSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below throws IllegalStateException if the id is absent or the view has another
     * class, naming the field in the message, so a layout change surfaces at bind time rather than
     * as a later NullPointerException.
     */
    @UiThread
    public DispatchTakeSearchActivity_ViewBinding(final DispatchTakeSearchActivity target, View source) {
        this.target = target;

        // Reused scratch variable: each clickable view is fetched once, then cast for the activity
        // field, kept for unbind, and given its listener.
        View view;
        // Kept as a plain View because no cast is requested for this field.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The title-bar views from here through titleLayout get no listener here, so taps on them
        // reach no handler set by this binding.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The description string names both the field and the click method, so a failed lookup
        // shows which binding needed the view.
        view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
        target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        viewTvSupplierName = view;
        // DebouncingOnClickListener instances share one enabled flag that is re-armed by a post to
        // the main thread. A second tap on any debounced view before that post runs is ignored, so
        // a fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All fourteen listeners forward to the same method and pass the clicked view,
                // which is the only thing telling the handler which control fired.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
        target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
        viewIvDelSupplierName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
        target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        viewTvSendType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a field only, with no listener and no stored view, unlike the other clear
        // icons; unbind therefore only nulls this field.
        target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
        target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        viewTvClientName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
        target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
        viewIvDelClientName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_point, "field 'tvSendPoint' and method 'onViewClicked'");
        target.tvSendPoint = Utils.castView(view, R.id.tv_send_point, "field 'tvSendPoint'", TextView.class);
        viewTvSendPoint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same as the send-type clear icon: a field reference with no click handling from this
        // binding.
        target.ivDelSendPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_send_point, "field 'ivDelSendPoint'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_sale_man_name, "field 'tvSaleManName' and method 'onViewClicked'");
        target.tvSaleManName = Utils.castView(view, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
        viewTvSaleManName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
        target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
        viewIvDelSaleMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The date controls below follow the same text-plus-clear-icon pairing, each pair wired to
        // the same handler.
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
        target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        viewTvStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
        target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        viewIvDelStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        viewTvEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
        target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        viewIvDelEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The reset and search controls use the same handler as the filter fields, so a change to
        // onViewClicked affects both the filters and these actions.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        viewTvReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewTvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Call this when the views go away; it drops every reference so the activity no longer points
     * at stale views and the views no longer call back into it.
     */
    @Override
    @CallSuper
    public void unbind() {
        DispatchTakeSearchActivity target = this.target;
        // A second call throws IllegalStateException here, before reaching the view fields, which
        // were set to null on the first call and would otherwise throw NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that even if a later step throws, the binding already counts as
        // released and is not re-entered half-cleared.
        this.target = null;

        // Nulls all twenty-six fields set in the constructor, including those that never got a
        // listener.
        target.statusBarView = null;
        target.backBtn = null;
        target.shdzAddThree = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.shdzAddTwo = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvSupplierName = null;
        target.ivDelSupplierName = null;
        target.tvSendType = null;
        target.ivDelSendType = null;
        target.tvClientName = null;
        target.ivDelClientName = null;
        target.tvSendPoint = null;
        target.ivDelSendPoint = null;
        target.tvSaleManName = null;
        target.ivDelSaleMan = null;
        target.tvStartDate = null;
        target.ivDelStartDate = null;
        target.tvEndDate = null;
        target.ivDelEndDate = null;
        target.tvReset = null;
        target.tvSearch = null;

        // Each listener is removed before the stored view is dropped, so a retained view can no
        // longer reach the released activity through its debounced listener.
        viewTvSupplierName.setOnClickListener(null);
        viewTvSupplierName = null;
        viewIvDelSupplierName.setOnClickListener(null);
        viewIvDelSupplierName = null;
        viewTvSendType.setOnClickListener(null);
        viewTvSendType = null;
        viewTvClientName.setOnClickListener(null);
        viewTvClientName = null;
        viewIvDelClientName.setOnClickListener(null);
        viewIvDelClientName = null;
        viewTvSendPoint.setOnClickListener(null);
        viewTvSendPoint = null;
        viewTvSaleManName.setOnClickListener(null);
        viewTvSaleManName = null;
        viewIvDelSaleMan.setOnClickListener(null);
        viewIvDelSaleMan = null;
        viewTvStartDate.setOnClickListener(null);
        viewTvStartDate = null;
        viewIvDelStartDate.setOnClickListener(null);
        viewIvDelStartDate = null;
        viewTvEndDate.setOnClickListener(null);
        viewTvEndDate = null;
        viewIvDelEndDate.setOnClickListener(null);
        viewIvDelEndDate = null;
        viewTvReset.setOnClickListener(null);
        viewTvReset = null;
        // Last of the fourteen pairs; a view added to the constructor's clickable set needs a
        // matching field and pair here, or its listener stays attached.
        viewTvSearch.setOnClickListener(null);
        viewTvSearch = null;
    }
}
