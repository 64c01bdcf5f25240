/*
 * Looks up views of one activity layout by resource id and stores them in fields of
 * SaleFormSearchSeniorActivity, then later clears those fields again. The one-argument constructor
 * searches the activity's whole window, while the two-argument constructor searches under any root
 * view it is given. No click listeners are attached here, so any view's behaviour is set up
 * elsewhere. Build the binding on the UI thread after the layout is inflated, and call unbind() at
 * most once.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Implements Butterknife's Unbinder so the owner can release every bound view through a single
 * call; the private target field doubles as the flag that says whether the binding is still live.
 */
public class SaleFormSearchSeniorActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound and set to null by unbind(), which is how a repeated unbind is
     * detected.
     */
    private SaleFormSearchSeniorActivity target;

    /**
     * Uses the window's decor view as the search root so lookups cover the full window content;
     * the activity's content view must already be set, or the required lookups below fail.
     */
    @UiThread
    public SaleFormSearchSeniorActivity_ViewBinding(SaleFormSearchSeniorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Does every lookup eagerly in one pass, so a layout that lacks any listed id fails here
     * rather than later when the field is first used.
     */
    @UiThread
    public SaleFormSearchSeniorActivity_ViewBinding(SaleFormSearchSeniorActivity target, View source) {
        this.target = target;

        // statusBarView is typed as a plain View, so no type check is needed; the quoted
        // description only feeds the error message if the id is missing.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // findRequiredViewAsType both finds and casts the view; a missing id or a view of another
        // class raises an exception naming the quoted field, so layout element types and field
        // types must match.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.ivDelCustomerName = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_name, "field 'ivDelCustomerName'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        target.tvSaleStartDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
        target.ivDelSaleStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
        target.tvSaleEndDate = Utils.findRequiredViewAsType(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
        target.ivDelSaleEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
        target.tvBussinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_status, "field 'tvBussinessStatus'", TextView.class);
        target.ivDelBussinessStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_bussiness_status, "field 'ivDelBussinessStatus'", ImageView.class);
        target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
        target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
        target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
        target.ivDelSendStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_send_status, "field 'ivDelSendStatus'", ImageView.class);
        target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
        target.ivDelCreateName = Utils.findRequiredViewAsType(source, R.id.iv_del_create_name, "field 'ivDelCreateName'", ImageView.class);
        target.tvSaleName = Utils.findRequiredViewAsType(source, R.id.tv_sale_name, "field 'tvSaleName'", TextView.class);
        target.ivDelSaleName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_name, "field 'ivDelSaleName'", ImageView.class);
        target.tvBelongName = Utils.findRequiredViewAsType(source, R.id.tv_belong_name, "field 'tvBelongName'", TextView.class);
        target.ivDelBelongName = Utils.findRequiredViewAsType(source, R.id.iv_del_belong_name, "field 'ivDelBelongName'", ImageView.class);
        // Unlike the other tv fields this one is bound as an EditText, so the layout element with
        // this id must be an EditText or a subclass of it.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
        target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
        target.tvOrderSStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_s_status, "field 'tvOrderSStatus'", TextView.class);
        target.ivDelOrderSStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_order_s_status, "field 'ivDelOrderSStatus'", ImageView.class);
        // The two views at the foot of the list are only bound here; clicks on them have to be
        // wired by the activity itself.
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    /**
     * Releases the activity's references to its views; a second call throws IllegalStateException
     * instead of silently doing nothing.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field before clearing means a repeated call
        // sees null at once and throws, even though the fields below are reset through the local
        // copy.
        SaleFormSearchSeniorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds its view tree, so any code in the
        // activity that touches these fields after unbind will get a NullPointerException.
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvCustomerName = null;
        target.ivDelCustomerName = null;
        target.tvStartDate = null;
        target.ivDelStartDate = null;
        target.tvEndDate = null;
        target.ivDelEndDate = null;
        target.tvSaleStartDate = null;
        target.ivDelSaleStartDate = null;
        target.tvSaleEndDate = null;
        target.ivDelSaleEndDate = null;
        target.tvBussinessStatus = null;
        target.ivDelBussinessStatus = null;
        target.tvSelectStatus = null;
        target.ivDelSelectStatus = null;
        target.tvSendStatus = null;
        target.ivDelSendStatus = null;
        target.tvCreateName = null;
        target.ivDelCreateName = null;
        target.tvSaleName = null;
        target.ivDelSaleName = null;
        target.tvBelongName = null;
        target.ivDelBelongName = null;
        target.tvOrderNum = null;
        target.ivDelOrderNum = null;
        target.tvOrderSStatus = null;
        target.ivDelOrderSStatus = null;
        target.tvReset = null;
        target.tvSearch = null;
    }
}
