/*
 * Binds the views of the ship-confirmation layout to the matching fields of
 * TransferOutListDialogActivity and later clears them. In the constructor, each id is looked up
 * under a root view and checked against the field's type before it is assigned. unbind() nulls the
 * same fields and refuses a second call. The activity reads these fields in its own setup, so
 * binding must happen after the layout is set and before any of them is used.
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
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferOutListDialogActivity_ViewBinding implements Unbinder {
    private TransferOutListDialogActivity target;

    @UiThread
    public TransferOutListDialogActivity_ViewBinding(TransferOutListDialogActivity target) {
        // The decor view is the search root, so all views of the activity's content are reachable;
        // setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOutListDialogActivity_ViewBinding(TransferOutListDialogActivity target, View source) {
        this.target = target;

        // A missing id or a view of the wrong type makes the lookup throw, with the quoted field
        // name in the message.
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
        target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
        target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
        // The remark is typed as EditText, so the activity can listen for text changes and clear
        // the text through this field.
        target.tvSendRemark = Utils.findRequiredViewAsType(source, R.id.tv_send_remark, "field 'tvSendRemark'", EditText.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.ivDelSendRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_send_remark, "field 'ivDelSendRemark'", ImageView.class);
        target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutListDialogActivity target = this.target;
        // A second unbind throws instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means this binder no longer keeps the activity reachable.
        this.target = null;

        target.tvCustomerName = null;
        target.tvOrderPrice = null;
        target.tvSendUserName = null;
        target.tvSendDate = null;
        target.tvSendRemark = null;
        target.tvClear = null;
        target.tvAdd = null;
        target.ivDelSendRemark = null;
        target.llContentView = null;
        target.llRootView = null;
    }
}
