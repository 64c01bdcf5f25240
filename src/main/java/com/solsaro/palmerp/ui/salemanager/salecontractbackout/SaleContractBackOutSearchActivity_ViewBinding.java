/*
 * Binds a sale-contract back-out search activity to its layout with the Butter Knife library, then
 * releases that binding later. The constructor looks up every view by id, stores it in a field of
 * the activity, and gives 24 of them a debouncing click listener. Every one of those listeners
 * sends its click to the activity's single onViewClicked(View) method, which tells the clicks
 * apart by the view it receives. The binding also keeps its own reference to each clickable view.
 * The activity calls unbind() once, at the end, to clear both the activity's fields and those
 * listeners.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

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

/**
 * Implements Unbinder so the activity can keep this object and end the binding with a single
 * unbind() call. One instance serves one activity. After unbind() runs, the instance cannot be
 * used again.
 */
public class SaleContractBackOutSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind() sets it to null, and that null is how a second unbind()
     * call is detected.
     */
    private SaleContractBackOutSearchActivity target;

    /**
     * Each view field below holds one of the views that received a click listener in the
     * constructor. unbind() needs these references to detach the listeners even after it has
     * nulled the activity's own fields. There are 24 of these fields, one for each listener.
     */
    private View view2131231297;
    private View view2131231299;
    private View view2131231377;
    private View view2131231272;
    private View view2131232613;
    private View view2131232628;
    private View view2131232824;
    private View view2131232459;
    private View view2131233161;
    private View view2131232493;
    private View view2131232458;
    private View view2131232455;
    private View view2131232494;
    private View view2131232492;
    private View view2131232590;
    private View view2131232586;
    private View view2131233149;
    private View view2131233190;
    private View view2131231267;
    private View view2131231266;
    private View view2131231273;
    private View view2131231271;
    private View view2131231291;
    private View view2131231290;

    /**
     * Convenience constructor for an activity. It searches the activity window's decor view, so
     * the activity's layout must already be set when this runs. Otherwise the required lookups
     * find nothing and throw.
     */
    @UiThread
    public SaleContractBackOutSearchActivity_ViewBinding(SaleContractBackOutSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor. It can bind against any root view that contains all the ids listed below.
     * Every lookup is required, so one missing id or wrong view type stops the binding with an
     * exception that names the field.
     */
    @UiThread
    public SaleContractBackOutSearchActivity_ViewBinding(final SaleContractBackOutSearchActivity target, View source) {
        // The target is stored first so that unbind() can later reach the activity whose fields
        // were filled here.
        this.target = target;

        // A single local variable is reused for each clickable view. It is assigned to the
        // activity field, copied into this binding's own field, and then given its listener.
        View view;
        // The description string appears only in the exception message, and only when the id is
        // not found under source.
        view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before it goes into the activity
        // field. A different class fails here rather than later inside the activity.
        target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
        view2131231297 = view;
        // DebouncingOnClickListener drops further clicks until a re-enable that it posts to the
        // main thread has run. Two quick taps therefore reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter. Because of this, the
                // listener keeps the activity alive until unbind() removes it.
                target.onViewClicked(v);
            }
        });
        // This follows the same pattern as the client-name clear icon. The click arrives at the
        // same onViewClicked, and the view passed in lets the activity tell which icon was tapped.
        view = Utils.findRequiredView(source, R.id.iv_del_contract_num, "field 'ivDelContractNum' and method 'onViewClicked'");
        target.ivDelContractNum = Utils.castView(view, R.id.iv_del_contract_num, "field 'ivDelContractNum'", ImageView.class);
        view2131231299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
        target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
        view2131231377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last of the four clear icons bound before the title bar. The order of
        // lookups has no effect on the result, because each one is independent.
        view = Utils.findRequiredView(source, R.id.iv_del_bill_man, "field 'ivDelBillMan' and method 'onViewClicked'");
        target.ivDelBillMan = Utils.castView(view, R.id.iv_del_bill_man, "field 'ivDelBillMan'", ImageView.class);
        view2131231272 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The status bar view and the title-bar views from here on are bound without listeners, so
        // clicking them does not reach onViewClicked through this binding. statusBarView stays a
        // plain View, because no type check is applied to it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The client name is a TextView that takes clicks rather than typed input. Its tap goes to
        // onViewClicked like the clear icons.
        view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
        target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        view2131232613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The contract number is bound as an EditText with no listener, which makes it the one
        // search field that is typed into directly. Its matching clear icon, ivDelContractNum,
        // does have a listener.
        target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", EditText.class);
        // From here on, the selector fields for status, settlement type, back-out type,
        // salesperson and bill person each send taps to onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
        target.tvContractStatus = Utils.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
        view2131232628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiesuan_type, "field 'tvJiesuanType' and method 'onViewClicked'");
        target.tvJiesuanType = Utils.castView(view, R.id.tv_jiesuan_type, "field 'tvJiesuanType'", TextView.class);
        view2131232824 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_out_type, "field 'tvBackOutType' and method 'onViewClicked'");
        target.tvBackOutType = Utils.castView(view, R.id.tv_back_out_type, "field 'tvBackOutType'", TextView.class);
        view2131232459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
        target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
        view2131233161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_man, "field 'tvBillMan' and method 'onViewClicked'");
        target.tvBillMan = Utils.castView(view, R.id.tv_bill_man, "field 'tvBillMan'", TextView.class);
        view2131232493 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The date-range fields come in start/end pairs: back-out, bill and check dates. All six
        // are clickable TextViews that route to the same handler.
        view = Utils.findRequiredView(source, R.id.tv_back_out_start_date, "field 'tvBackOutStartDate' and method 'onViewClicked'");
        target.tvBackOutStartDate = Utils.castView(view, R.id.tv_back_out_start_date, "field 'tvBackOutStartDate'", TextView.class);
        view2131232458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_back_out_end_date, "field 'tvBackOutEndDate' and method 'onViewClicked'");
        target.tvBackOutEndDate = Utils.castView(view, R.id.tv_back_out_end_date, "field 'tvBackOutEndDate'", TextView.class);
        view2131232455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_start_date, "field 'tvBillStartDate' and method 'onViewClicked'");
        target.tvBillStartDate = Utils.castView(view, R.id.tv_bill_start_date, "field 'tvBillStartDate'", TextView.class);
        view2131232494 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_end_date, "field 'tvBillEndDate' and method 'onViewClicked'");
        target.tvBillEndDate = Utils.castView(view, R.id.tv_bill_end_date, "field 'tvBillEndDate'", TextView.class);
        view2131232492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_start_date, "field 'tvCheckStartDate' and method 'onViewClicked'");
        target.tvCheckStartDate = Utils.castView(view, R.id.tv_check_start_date, "field 'tvCheckStartDate'", TextView.class);
        view2131232590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_check_end_date, "field 'tvCheckEndDate' and method 'onViewClicked'");
        target.tvCheckEndDate = Utils.castView(view, R.id.tv_check_end_date, "field 'tvCheckEndDate'", TextView.class);
        view2131232586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Reset and search are also routed through onViewClicked, so that one method handles every
        // action on this screen.
        view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
        target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        view2131233149 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        view2131233190 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These six icons clear the six date fields above, one icon for each date. They are bound
        // after the reset and search buttons, but the order has no effect.
        view = Utils.findRequiredView(source, R.id.iv_del_back_out_start_date, "field 'ivDelBackOutStartDate' and method 'onViewClicked'");
        target.ivDelBackOutStartDate = Utils.castView(view, R.id.iv_del_back_out_start_date, "field 'ivDelBackOutStartDate'", ImageView.class);
        view2131231267 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_back_out_end_date, "field 'ivDelBackOutEndDate' and method 'onViewClicked'");
        target.ivDelBackOutEndDate = Utils.castView(view, R.id.iv_del_back_out_end_date, "field 'ivDelBackOutEndDate'", ImageView.class);
        view2131231266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate' and method 'onViewClicked'");
        target.ivDelBillStartDate = Utils.castView(view, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate'", ImageView.class);
        view2131231273 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate' and method 'onViewClicked'");
        target.ivDelBillEndDate = Utils.castView(view, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate'", ImageView.class);
        view2131231271 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate' and method 'onViewClicked'");
        target.ivDelCheckStartDate = Utils.castView(view, R.id.iv_del_check_start_date, "field 'ivDelCheckStartDate'", ImageView.class);
        view2131231291 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate' and method 'onViewClicked'");
        target.ivDelCheckEndDate = Utils.castView(view, R.id.iv_del_check_end_date, "field 'ivDelCheckEndDate'", ImageView.class);
        view2131231290 = view;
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
        // The field is read into a local variable so the check and the clearing below work on the
        // same reference, after which this.target itself can be nulled.
        SaleContractBackOutSearchActivity target = this.target;
        // A second call finds target already null and throws. It does not repeat the clearing,
        // which would fail on the view fields that are already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // This.target is cleared before the rest of the work, so a call that re-enters during the
        // clearing is also rejected.
        this.target = null;

        // All 33 view fields that the constructor filled in the activity are nulled here. These
        // include the 9 bound without listeners, so the activity holds no view after unbinding.
        target.ivDelClientName = null;
        target.ivDelContractNum = null;
        target.ivDelSaleMan = null;
        target.ivDelBillMan = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvClientName = null;
        target.tvContractNum = null;
        target.tvContractStatus = null;
        target.tvJiesuanType = null;
        target.tvBackOutType = null;
        target.tvSaleMan = null;
        target.tvBillMan = null;
        target.tvBackOutStartDate = null;
        target.tvBackOutEndDate = null;
        target.tvBillStartDate = null;
        target.tvBillEndDate = null;
        target.tvCheckStartDate = null;
        target.tvCheckEndDate = null;
        target.tvReset = null;
        target.tvSearch = null;
        target.ivDelBackOutStartDate = null;
        target.ivDelBackOutEndDate = null;
        target.ivDelBillStartDate = null;
        target.ivDelBillEndDate = null;
        target.ivDelCheckStartDate = null;
        target.ivDelCheckEndDate = null;

        // Each listener is removed through the binding's own copy of the view, because the
        // activity fields were nulled above. Removing the listener releases the reference it held
        // to the activity. Nulling the copy then drops this binding's hold on the view.
        view2131231297.setOnClickListener(null);
        view2131231297 = null;
        view2131231299.setOnClickListener(null);
        view2131231299 = null;
        view2131231377.setOnClickListener(null);
        view2131231377 = null;
        view2131231272.setOnClickListener(null);
        view2131231272 = null;
        view2131232613.setOnClickListener(null);
        view2131232613 = null;
        view2131232628.setOnClickListener(null);
        view2131232628 = null;
        view2131232824.setOnClickListener(null);
        view2131232824 = null;
        view2131232459.setOnClickListener(null);
        view2131232459 = null;
        view2131233161.setOnClickListener(null);
        view2131233161 = null;
        view2131232493.setOnClickListener(null);
        view2131232493 = null;
        view2131232458.setOnClickListener(null);
        view2131232458 = null;
        view2131232455.setOnClickListener(null);
        view2131232455 = null;
        view2131232494.setOnClickListener(null);
        view2131232494 = null;
        view2131232492.setOnClickListener(null);
        view2131232492 = null;
        view2131232590.setOnClickListener(null);
        view2131232590 = null;
        view2131232586.setOnClickListener(null);
        view2131232586 = null;
        view2131233149.setOnClickListener(null);
        view2131233149 = null;
        view2131233190.setOnClickListener(null);
        view2131233190 = null;
        view2131231267.setOnClickListener(null);
        view2131231267 = null;
        view2131231266.setOnClickListener(null);
        view2131231266 = null;
        view2131231273.setOnClickListener(null);
        view2131231273 = null;
        view2131231271.setOnClickListener(null);
        view2131231271 = null;
        view2131231291.setOnClickListener(null);
        view2131231291 = null;
        // This is the last of the 24 listener fields. After this line no reference created by the
        // constructor remains in either object.
        view2131231290.setOnClickListener(null);
        view2131231290 = null;
    }
}
