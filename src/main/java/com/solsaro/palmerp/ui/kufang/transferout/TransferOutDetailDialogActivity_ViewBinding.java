/*
 * Binds the activity's annotated view fields to the views with matching IDs under a root view, and
 * sets them back to null in unbind. The single-argument constructor uses the activity window's
 * decor view as that root. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * fails when an ID is absent or the view has another type, so layout and fields must stay in step.
 * unbind may run only once per binding.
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
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferOutDetailDialogActivity_ViewBinding implements Unbinder {
    private TransferOutDetailDialogActivity target;

    @UiThread
    public TransferOutDetailDialogActivity_ViewBinding(TransferOutDetailDialogActivity target) {
        // Searches the whole window, so setContentView must have run before this constructor is
        // called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferOutDetailDialogActivity_ViewBinding(TransferOutDetailDialogActivity target, View source) {
        this.target = target;

        // The quoted field names appear only in the error ButterKnife raises when a view is
        // missing or of the wrong type.
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
        target.tvPartSpec = Utils.findRequiredViewAsType(source, R.id.tv_part_spec, "field 'tvPartSpec'", TextView.class);
        target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
        target.tvWarehousePosition = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_position, "field 'tvWarehousePosition'", TextView.class);
        target.tvMerchantName = Utils.findRequiredViewAsType(source, R.id.tv_merchant_name, "field 'tvMerchantName'", TextView.class);
        target.tvKeNum = Utils.findRequiredViewAsType(source, R.id.tv_ke_num, "field 'tvKeNum'", TextView.class);
        target.cclPartNum = Utils.findRequiredViewAsType(source, R.id.ccl_part_num, "field 'cclPartNum'", PackagePartCountLayouy.class);
        target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
        target.tvShenPrice = Utils.findRequiredViewAsType(source, R.id.tv_shen_price, "field 'tvShenPrice'", TextView.class);
        target.etRealPrice = Utils.findRequiredViewAsType(source, R.id.et_real_price, "field 'etRealPrice'", EditText.class);
        target.ivDelRealPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_real_price, "field 'ivDelRealPrice'", ImageView.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
        target.tvChuPrice = Utils.findRequiredViewAsType(source, R.id.tv_chu_price, "field 'tvChuPrice'", TextView.class);
        target.llKeLayout = Utils.findRequiredViewAsType(source, R.id.ll_ke_layout, "field 'llKeLayout'", LinearLayout.class);
        target.llChuLayout = Utils.findRequiredViewAsType(source, R.id.ll_chu_layout, "field 'llChuLayout'", LinearLayout.class);
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
        target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransferOutDetailDialogActivity target = this.target;
        // A second unbind call throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated call fails even if nulling the fields below
        // throws.
        this.target = null;

        // Dropping every view reference keeps the activity from holding views after unbinding, and
        // the views may not be used afterwards.
        target.tvPartNumber = null;
        target.tvPartName = null;
        target.tvPartBrand = null;
        target.tvPartSpec = null;
        target.tvWarehouseName = null;
        target.tvWarehousePosition = null;
        target.tvMerchantName = null;
        target.tvKeNum = null;
        target.cclPartNum = null;
        target.tvShenNum = null;
        target.tvShenPrice = null;
        target.etRealPrice = null;
        target.ivDelRealPrice = null;
        target.tvClear = null;
        target.tvAdd = null;
        target.tvChuPrice = null;
        target.llKeLayout = null;
        target.llChuLayout = null;
        target.recycleview = null;
        target.tvTotalCount = null;
    }
}
