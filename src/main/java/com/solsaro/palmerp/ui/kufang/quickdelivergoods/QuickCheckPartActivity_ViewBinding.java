/*
 * Binds the views of QuickCheckPartActivity's layout into the activity's fields, checking each
 * view's type, and sets them back to null in unbind. No listeners are attached, so any interaction
 * with these views is wired elsewhere. With the one-argument constructor, the activity's layout
 * must be set before this object is created. unbind can succeed only once, because it clears the
 * stored target and throws on the next call.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class QuickCheckPartActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, both to mark the binding as cleared and to drop this object's
     * reference to the activity.
     */
    private QuickCheckPartActivity target;

    /**
     * Delegates to the two-argument constructor with the window's decor view as root, so every id
     * is searched across the whole window.
     */
    @UiThread
    public QuickCheckPartActivity_ViewBinding(QuickCheckPartActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup below is required: if an id is missing, or its view is not of the requested
     * class, the constructor throws IllegalStateException with a message naming the field.
     */
    @UiThread
    public QuickCheckPartActivity_ViewBinding(QuickCheckPartActivity target, View source) {
        this.target = target;

        // Only statusBarView is bound as a plain View, so any view type is accepted for it. Every
        // other field is checked against the class given.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
        target.llIsErp = Utils.findRequiredViewAsType(source, R.id.ll_is_erp, "field 'llIsErp'", LinearLayout.class);
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvBussinessDate = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_date, "field 'tvBussinessDate'", TextView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvSettlementType = Utils.findRequiredViewAsType(source, R.id.tv_settlement_type, "field 'tvSettlementType'", TextView.class);
        target.tvLogisticName = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name, "field 'tvLogisticName'", TextView.class);
        target.tvCreateUser = Utils.findRequiredViewAsType(source, R.id.tv_create_user, "field 'tvCreateUser'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.ivTuo = Utils.findRequiredViewAsType(source, R.id.iv_tuo, "field 'ivTuo'", ImageView.class);
        target.tvTuoPrice = Utils.findRequiredViewAsType(source, R.id.tv_tuo_price, "field 'tvTuoPrice'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        // rcvBox must be a support-library RecyclerView and swipeRefreshLayout a support-v4
        // SwipeRefreshLayout. The layout has to use these classes or subclasses of them for the
        // casts to pass.
        target.rcvBox = Utils.findRequiredViewAsType(source, R.id.rcv_box, "field 'rcvBox'", RecyclerView.class);
        target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
        target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // dctvFinish is typed only as TextView, so the layout may use any TextView subclass at
        // this id.
        target.dctvFinish = Utils.findRequiredViewAsType(source, R.id.dctv_finish, "field 'dctvFinish'", TextView.class);
        target.llOnStatusUnFinish = Utils.findRequiredViewAsType(source, R.id.ll_on_status_un_finish, "field 'llOnStatusUnFinish'", LinearLayout.class);
        target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
        target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
        target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
        target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    }

    /**
     * Copies the target to a local and clears this.target before nulling the fields, so a repeated
     * call throws instead of doing nothing. Because of CallSuper, an override must call this
     * method.
     */
    @Override
    @CallSuper
    public void unbind() {
        QuickCheckPartActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Mirrors the assignments in the constructor one for one. A field added there must be
        // nulled here as well, or the activity keeps that view after unbind.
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
        target.ivIsErp = null;
        target.llIsErp = null;
        target.ivIsUrgent = null;
        target.tvBussinessId = null;
        target.tvBussinessDate = null;
        target.tvCustomerName = null;
        target.tvSettlementType = null;
        target.tvLogisticName = null;
        target.tvCreateUser = null;
        target.tvNum = null;
        target.ivTuo = null;
        target.tvTuoPrice = null;
        target.llContent = null;
        target.rcvBox = null;
        target.ivAddBottom = null;
        target.llPrint = null;
        target.swipeRefreshLayout = null;
        target.dctvFinish = null;
        target.llOnStatusUnFinish = null;
        target.ivZhuangxiangdan = null;
        target.ivFahuotie = null;
        target.ivChukudan = null;
        target.ivAdd = null;
        target.ivQuotation = null;
        target.rlPrintLayout = null;
    }
}
