/*
 * Binds the views of QuickByHistorySearchActivity's layout to the activity's fields and later
 * clears them. The constructor looks up each id under a root view and stores the typed view in the
 * matching field of the target. unbind then nulls those same fields. No click listeners are
 * attached here, so the activity must wire its own delete icons and reset and search buttons. The
 * binding must be built after the layout is inflated, and it can be unbound only once.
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

public class QuickByHistorySearchActivity_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind clears it first, so a null value marks the binding as
     * already released.
     */
    private QuickByHistorySearchActivity target;

    /**
     * The window's decor view is the root of the whole window, so every id in the activity's
     * layout can be found under it. The content view must already be set, or the required lookups
     * fail.
     */
    @UiThread
    public QuickByHistorySearchActivity_ViewBinding(QuickByHistorySearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws IllegalStateException, naming the quoted field, when the
     * id is absent from source. Each AsType call also throws when the view is not of the given
     * class. A layout edit that drops or retypes a view therefore fails at bind time rather than
     * leaving a null field.
     */
    @UiThread
    public QuickByHistorySearchActivity_ViewBinding(QuickByHistorySearchActivity target, View source) {
        this.target = target;

        // statusBarView is kept as a plain View, so no type check is made for it.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // From here most fields come in pairs: a tv_ value view followed by its iv_del_ image.
        // unbind clears them in the same order.
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.ivDelCustomerName = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_name, "field 'ivDelCustomerName'", ImageView.class);
        // tvOrderNum is bound as an EditText, while the other tv filter fields are TextViews, so
        // the layout's view for this id must be an EditText.
        target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
        target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
        target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
        target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
        target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        target.ivDelSendType = Utils.findRequiredViewAsType(source, R.id.iv_del_send_type, "field 'ivDelSendType'", ImageView.class);
        target.tvLogicName = Utils.findRequiredViewAsType(source, R.id.tv_logic_name, "field 'tvLogicName'", TextView.class);
        target.ivDelLogicName = Utils.findRequiredViewAsType(source, R.id.iv_del_logic_name, "field 'ivDelLogicName'", ImageView.class);
        target.llLogisticsSelect = Utils.findRequiredViewAsType(source, R.id.ll_logistics_select, "field 'llLogisticsSelect'", LinearLayout.class);
        target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.ivDelClientName = Utils.findRequiredViewAsType(source, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
        target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
        target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
        target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
        target.ivDelSendUserName = Utils.findRequiredViewAsType(source, R.id.iv_del_send_user_name, "field 'ivDelSendUserName'", ImageView.class);
        target.tvStartDateSend = Utils.findRequiredViewAsType(source, R.id.tv_start_date_send, "field 'tvStartDateSend'", TextView.class);
        target.ivDelStartDateSend = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date_send, "field 'ivDelStartDateSend'", ImageView.class);
        target.tvEndDateSend = Utils.findRequiredViewAsType(source, R.id.tv_end_date_send, "field 'tvEndDateSend'", TextView.class);
        target.ivDelEndDateSend = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date_send, "field 'ivDelEndDateSend'", ImageView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickByHistorySearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity holds no references into the view tree, and any later access
        // through these fields throws NullPointerException.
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
        target.tvSendType = null;
        target.ivDelSendType = null;
        target.tvLogicName = null;
        target.ivDelLogicName = null;
        target.llLogisticsSelect = null;
        target.tvClientName = null;
        target.ivDelClientName = null;
        target.tvStartDate = null;
        target.ivDelStartDate = null;
        target.tvEndDate = null;
        target.ivDelEndDate = null;
        target.tvSendUserName = null;
        target.ivDelSendUserName = null;
        target.tvStartDateSend = null;
        target.ivDelStartDateSend = null;
        target.tvEndDateSend = null;
        target.ivDelEndDateSend = null;
        target.tvReset = null;
        target.tvSearch = null;
    }
}
