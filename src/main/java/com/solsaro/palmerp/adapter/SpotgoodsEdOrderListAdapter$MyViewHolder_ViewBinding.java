/*
 * Fills the fourteen view fields of a SpotgoodsEdOrderListAdapter.MyViewHolder from an inflated
 * row and clears them again. The constructor looks each view up by resource id and casts it to the
 * field's type. unbind() reverses that by dropping every reference, and it may run only once per
 * instance.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SpotgoodsEdOrderListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled; set to null by unbind(), and that null is how a second
     * unbind() is detected.
     */
    private SpotgoodsEdOrderListAdapter.MyViewHolder target;

    @UiThread
    public SpotgoodsEdOrderListAdapter$MyViewHolder_ViewBinding(SpotgoodsEdOrderListAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at bind time if the id is missing from the source view or the view is
        // not of the given class; the quoted field name is only used in that error message.
        target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
        target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.tvTiaoNum = Utils.findRequiredViewAsType(source, R.id.tv_tiao_num, "field 'tvTiaoNum'", TextView.class);
        target.tvJianNum = Utils.findRequiredViewAsType(source, R.id.tv_jian_num, "field 'tvJianNum'", TextView.class);
        target.llRightNum = Utils.findRequiredViewAsType(source, R.id.ll_right_num, "field 'llRightNum'", LinearLayout.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
        target.tvBussinessId = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_id, "field 'tvBussinessId'", TextView.class);
        target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
        target.tvBeihuo = Utils.findRequiredViewAsType(source, R.id.tv_beihuo, "field 'tvBeihuo'", TextView.class);
        target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
        target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class);
        target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is read so the fields can still be cleared after this.target has been set
        // to null below.
        SpotgoodsEdOrderListAdapter.MyViewHolder target = this.target;
        // A second call finds target already null and throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder stop referencing the views once they are no longer
        // needed.
        target.ivQian = null;
        target.ivIsUrgent = null;
        target.tvEdit = null;
        target.tvTiaoNum = null;
        target.tvJianNum = null;
        target.llRightNum = null;
        target.tvCustomerName = null;
        target.tvBussinessId = null;
        target.tvComeDate = null;
        target.tvBeihuo = null;
        target.tvDianhuo = null;
        target.llSuo = null;
        target.cvRootView = null;
        target.tvShopName = null;
    }
}
