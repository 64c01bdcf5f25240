/*
 * Looks up each view that QuickByLogisticsSearchActivity's layout must contain, stores it in the
 * matching activity field, and sets those fields back to null on unbind. Binding happens inside
 * the constructor, so the activity's layout must already be inflated when this object is created.
 * After unbind, all the activity's view fields bound here are null. No click listeners are
 * attached here, so any click handling for these views has to be set up elsewhere. Most filter
 * text views are paired with an ivDel image view, for example tvCustomerName with
 * ivDelCustomerName.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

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

public class QuickByLogisticsSearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, so a second unbind call is
     * detected and this object no longer keeps the activity reachable.
     */
    private QuickByLogisticsSearchActivity target;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole window. The content view must be set first or the required lookups fail.
     */
    @UiThread
    public QuickByLogisticsSearchActivity_ViewBinding(QuickByLogisticsSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lets a caller bind against any view hierarchy. findRequiredView throws IllegalStateException
     * naming the field when the id is absent, and findRequiredViewAsType also throws when the view
     * is not of the requested class. A layout that drops or retypes one of these ids therefore
     * fails here, at bind time, instead of later with a NullPointerException.
     */
    @UiThread
    public QuickByLogisticsSearchActivity_ViewBinding(QuickByLogisticsSearchActivity target, View source) {
        this.target = target;

        // statusBarView is stored as a plain View, so no type check is applied to it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.ivDelCustomerName = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_name, "field 'ivDelCustomerName'", ImageView.class);
        // The order number field must be an EditText in the layout, unlike the other filter
        // values. A plain TextView at this id would fail the cast and throw.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
        target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
        target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
        target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
        target.tvLogicName = Utils.findRequiredViewAsType(source, R.id.tv_logic_name, "field 'tvLogicName'", TextView.class);
        target.ivDelLogicName = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_name, "field 'ivDelLogicName'", ImageView.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.llLogisticsSelect = Utils.findRequiredViewAsType(source, R.id.ll_logistics_select, "field 'llLogisticsSelect'", LinearLayout.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.tvSelectCansend = Utils.findRequiredViewAsType(source, R.id.tv_select_cansend, "field 'tvSelectCansend'", TextView.class);
        target.ivDelSelectCansend = Utils.findRequiredViewAsType(source, R.id.iv_del_select_cansend, "field 'ivDelSelectCansend'", ImageView.class);
    }

    /**
     * Releases the view references so the activity's old views are not kept alive through its
     * fields. The target is copied to a local and this.target is cleared before any field is
     * touched, so a repeated call throws instead of silently succeeding. Because of CallSuper, an
     * override must call this method.
     */
    @Override
    @CallSuper
    public void unbind() {
        QuickByLogisticsSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added to or removed from
        // one list must be changed in the other too.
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
        target.tvOrderNum = null;
        target.ivDelOrderNum = null;
        target.tvSelectStatus = null;
        target.ivDelSelectStatus = null;
        target.tvLogicName = null;
        target.ivDelLogicName = null;
        target.tvClientName = null;
        target.ivDelClientName = null;
        target.tvStartDate = null;
        target.ivDelStartDate = null;
        target.tvEndDate = null;
        target.ivDelEndDate = null;
        target.tvReset = null;
        target.tvSearch = null;
        target.llLogisticsSelect = null;
        target.shdzAddThree = null;
        target.shdzAddTwo = null;
        target.tvSelectCansend = null;
        target.ivDelSelectCansend = null;
    }
}
