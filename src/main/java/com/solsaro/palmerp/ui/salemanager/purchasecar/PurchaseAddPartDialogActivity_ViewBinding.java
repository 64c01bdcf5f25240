/*
 * Connects the add-part dialog's layout views to its fields and sends clicks from eight of them to
 * its one onViewClicked handler, then undoes both on unbind. The constructor looks up each id
 * under the source view, casts it to the field's type and assigns it on the target. For clickable
 * views it also keeps the view in a private field, so unbind can still reach it after the target's
 * fields are nulled. The constructor must run before unbind, and unbind may run only once, because
 * a second call throws. Each description string names the field, and for clickable views also the
 * method, in the error raised when a required id is missing or has the wrong type.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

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

public class PurchaseAddPartDialogActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is what marks
     * the bindings as cleared.
     */
    private PurchaseAddPartDialogActivity target;
    /**
     * These eight views are kept apart from the target's fields so unbind can remove their click
     * listeners.
     */
    private View ivDelBrandView;
    private View ivDelSupplierView;
    private View tvBrandView;
    private View tvSupplierNameView;
    private View ivDelVinCodeView;
    private View ivDelRemarkView;
    private View tvClearView;
    private View tvAddView;

    @UiThread
    public PurchaseAddPartDialogActivity_ViewBinding(PurchaseAddPartDialogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseAddPartDialogActivity_ViewBinding(final PurchaseAddPartDialogActivity target, View source) {
        this.target = target;
        target.ivAddBrand = Utils.findRequiredViewAsType(source, R.id.iv_add_brand, "field 'ivAddBrand'", ImageView.class);
        target.ivDelNum = Utils.findRequiredViewAsType(source, R.id.iv_del_num, "field 'ivDelNum'", ImageView.class);
        target.ivDelPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
        target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
        target.tvPartNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_part_number_show, "field 'tvPartNumberShow'", TextView.class);
        target.tvOeCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_oe_code_show, "field 'tvOeCodeShow'", TextView.class);
        target.tvSpecShow = Utils.findRequiredViewAsType(source, R.id.tv_spec_show, "field 'tvSpecShow'", TextView.class);
        target.tvSupplierNameShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_show, "field 'tvSupplierNameShow'", TextView.class);
        target.tvVinCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_vin_code_show, "field 'tvVinCodeShow'", TextView.class);
        target.tvNumShow = Utils.findRequiredViewAsType(source, R.id.tv_num_show, "field 'tvNumShow'", TextView.class);
        target.tvRemarkShow = Utils.findRequiredViewAsType(source, R.id.tv_remark_show, "field 'tvRemarkShow'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View view;
        // A clickable view is found once as a plain View and then cast, so the field and the
        // listener share the same object.
        view = Utils.findRequiredView(source, R.id.iv_del_brand, "field 'ivDelBrand' and method 'onViewClicked'");
        target.ivDelBrand = Utils.castView(view, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
        ivDelBrandView = view;
        // ButterKnife's debouncing listener drops a click that arrives too soon after an earlier
        // one. Every listener forwards to the same target.onViewClicked, so that method must tell
        // the views apart by v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_supplier, "field 'ivDelSupplier' and method 'onViewClicked'");
        target.ivDelSupplier = Utils.castView(view, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
        ivDelSupplierView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views get a field but no handler.
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
        target.tvOeCode = Utils.findRequiredViewAsType(source, R.id.tv_oe_code, "field 'tvOeCode'", TextView.class);
        target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        // tvBrand and tvSupplierName are TextViews, but they are still wired as click sources like
        // the delete icons.
        view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
        target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        tvBrandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
        target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        tvSupplierNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The VIN edit text is bound as a plain field; only its delete icon, bound next, receives
        // clicks.
        target.edVinCode = Utils.findRequiredViewAsType(source, R.id.ed_vin_code, "field 'edVinCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_vin_code, "field 'ivDelVinCode' and method 'onViewClicked'");
        target.ivDelVinCode = Utils.castView(view, R.id.iv_del_vin_code, "field 'ivDelVinCode'", ImageView.class);
        ivDelVinCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
        target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
        target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        ivDelRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        tvClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvAdd is the last binding, so it is only wired when every earlier id was found.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        tvAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Must be called at most once per binding; a second call hits the IllegalStateException below.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field cleared before any other work, so a repeat
        // call fails fast even if this one throws partway.
        PurchaseAddPartDialogActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding views after the layout is
        // released.
        target.ivAddBrand = null;
        target.ivDelNum = null;
        target.ivDelPrice = null;
        target.tvPartNameShow = null;
        target.tvPartNumberShow = null;
        target.tvOeCodeShow = null;
        target.tvSpecShow = null;
        target.tvSupplierNameShow = null;
        target.tvVinCodeShow = null;
        target.tvNumShow = null;
        target.tvRemarkShow = null;
        target.tvTitle = null;
        target.ivDelBrand = null;
        target.ivDelSupplier = null;
        target.llBottomView = null;
        target.llRootView = null;
        target.tvPartName = null;
        target.tvPartNumber = null;
        target.tvOeCode = null;
        target.tvSpec = null;
        target.text1 = null;
        target.tvBrand = null;
        target.tvSupplierName = null;
        target.edVinCode = null;
        target.ivDelVinCode = null;
        target.edNum = null;
        target.edPrice = null;
        target.edRemark = null;
        target.ivDelRemark = null;
        target.tvClear = null;
        target.tvAdd = null;

        // Each anonymous listener captures the final target, so removing it drops the view's
        // reference back to the activity. Each field is nulled only after its listener is removed.
        ivDelBrandView.setOnClickListener(null);
        ivDelBrandView = null;
        ivDelSupplierView.setOnClickListener(null);
        ivDelSupplierView = null;
        tvBrandView.setOnClickListener(null);
        tvBrandView = null;
        tvSupplierNameView.setOnClickListener(null);
        tvSupplierNameView = null;
        ivDelVinCodeView.setOnClickListener(null);
        ivDelVinCodeView = null;
        ivDelRemarkView.setOnClickListener(null);
        ivDelRemarkView = null;
        tvClearView.setOnClickListener(null);
        tvClearView = null;
        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
