/*
 * Binds an activity's views to its fields by resource id and routes eleven clickable views to its
 * single onViewClicked handler, then undoes all of it in unbind. The constructor searches a root
 * view for each id, casts the match to the field's type and assigns it to the target. For each
 * clickable view it also keeps the same view in a private field and attaches a debouncing click
 * listener. The target and those eleven fields are the state that unbind clears, so unbind must
 * follow construction and can run only once.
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

public class PurchaseCreatPartDialogActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the "still bound" flag that unbind
     * checks.
     */
    private PurchaseCreatPartDialogActivity target;

    /**
     * These fields hold the same views assigned to the target's clickable fields, so unbind can
     * still reach them to detach listeners after the target's fields are nulled.
     */
    private View ivDelPartNameView;
    private View ivDelPartNumView;
    private View ivDelOeCodeView;
    private View ivDelSpecView;
    private View tvBrandView;
    private View ivAddBrandView;
    private View tvSupplierNameView;
    private View ivDelVinCodeView;
    private View ivDelRemarkView;
    private View tvClearView;
    private View tvAddView;

    @UiThread
    public PurchaseCreatPartDialogActivity_ViewBinding(PurchaseCreatPartDialogActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's window; binding before the layout is set makes the first required lookup
        // throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseCreatPartDialogActivity_ViewBinding(final PurchaseCreatPartDialogActivity target, View source) {
        this.target = target;

        // Butterknife's required lookup throws when the id is absent or the view has another type;
        // the quoted text only names the field in that error message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
        target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
        target.ivDelBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
        target.tvUnitShow = Utils.findRequiredViewAsType(source, R.id.tv_unit_show, "field 'tvUnitShow'", TextView.class);
        target.tvPartUnit = Utils.findRequiredViewAsType(source, R.id.tv_part_unit, "field 'tvPartUnit'", TextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
        // Clickable views are fetched as a plain View first, then cast, so one reference serves
        // the target's field, the private field and the listener; the message names both field and
        // handler for errors.
        View viewivDelPartName = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
        target.ivDelPartName = Utils.castView(viewivDelPartName, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
        this.ivDelPartNameView = viewivDelPartName;
        // The debouncing listener ignores a click that arrives before it re-enables after the
        // previous one, so a quick double tap reaches the handler once.
        viewivDelPartName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same onViewClicked with the clicked view, so the
                // activity must tell the sources apart by the view's id.
                target.onViewClicked(v);
            }
        });
        target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
        View viewivDelPartNum = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
        target.ivDelPartNum = Utils.castView(viewivDelPartNum, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
        this.ivDelPartNumView = viewivDelPartNum;
        viewivDelPartNum.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edOeCode = Utils.findRequiredViewAsType(source, R.id.ed_oe_code, "field 'edOeCode'", EditText.class);
        View viewivDelOeCode = Utils.findRequiredView(source, R.id.iv_del_oe_code, "field 'ivDelOeCode' and method 'onViewClicked'");
        target.ivDelOeCode = Utils.castView(viewivDelOeCode, R.id.iv_del_oe_code, "field 'ivDelOeCode'", ImageView.class);
        this.ivDelOeCodeView = viewivDelOeCode;
        viewivDelOeCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
        View viewivDelSpec = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
        target.ivDelSpec = Utils.castView(viewivDelSpec, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
        this.ivDelSpecView = viewivDelSpec;
        viewivDelSpec.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // text1 is bound as a field only and gets no listener.
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        // tvBrand is a TextView yet clickable, so it gets both a field and a listener, unlike the
        // plain text fields above.
        View viewtvBrand = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
        target.tvBrand = Utils.castView(viewtvBrand, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        this.tvBrandView = viewtvBrand;
        viewtvBrand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivAddBrand has its own listener, separate from the brand text, but lands in the same
        // handler.
        View viewivAddBrand = Utils.findRequiredView(source, R.id.iv_add_brand, "field 'ivAddBrand' and method 'onViewClicked'");
        target.ivAddBrand = Utils.castView(viewivAddBrand, R.id.iv_add_brand, "field 'ivAddBrand'", ImageView.class);
        this.ivAddBrandView = viewivAddBrand;
        viewivAddBrand.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The supplier name text is clickable and handled like the others.
        View viewtvSupplierName = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
        target.tvSupplierName = Utils.castView(viewtvSupplierName, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        this.tvSupplierNameView = viewtvSupplierName;
        viewtvSupplierName.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edVinCode = Utils.findRequiredViewAsType(source, R.id.ed_vin_code, "field 'edVinCode'", EditText.class);
        View viewivDelVinCode = Utils.findRequiredView(source, R.id.iv_del_vin_code, "field 'ivDelVinCode' and method 'onViewClicked'");
        target.ivDelVinCode = Utils.castView(viewivDelVinCode, R.id.iv_del_vin_code, "field 'ivDelVinCode'", ImageView.class);
        this.ivDelVinCodeView = viewivDelVinCode;
        viewivDelVinCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // edNum and edPrice are bound without any clear button listener, unlike the other edit
        // fields.
        target.edNum = Utils.findRequiredViewAsType(source, R.id.ed_num, "field 'edNum'", EditText.class);
        target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        View viewivDelRemark = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
        target.ivDelRemark = Utils.castView(viewivDelRemark, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        this.ivDelRemarkView = viewivDelRemark;
        viewivDelRemark.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvClear and tvAdd also share the one handler, so the activity's id switch must cover all
        // eleven sources.
        View viewtvClear = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(viewtvClear, R.id.tv_clear, "field 'tvClear'", TextView.class);
        this.tvClearView = viewtvClear;
        viewtvClear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View viewtvAdd = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(viewtvAdd, R.id.tv_add, "field 'tvAdd'", TextView.class);
        this.tvAddView = viewtvAdd;
        viewtvAdd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Releases the activity's view references and listeners; subclasses overriding this must call
     * super.
     */
    @Override
    @CallSuper
    public void unbind() {
        PurchaseCreatPartDialogActivity target = this.target;
        // A second call, or a call on a binding whose target was already cleared, fails here
        // instead of acting on stale fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the field work means any nested call to unbind during the
        // cleanup also hits the check above.
        this.target = null;

        // After this point any activity code that reads these fields gets null, so it must not
        // touch views once unbound.
        target.tvTitle = null;
        target.tvPartNameShow = null;
        target.tvPartNumShow = null;
        target.ivDelBrand = null;
        target.tvUnitShow = null;
        target.tvPartUnit = null;
        target.llBottomView = null;
        target.llRootView = null;
        target.edPartName = null;
        target.ivDelPartName = null;
        target.edPartNum = null;
        target.ivDelPartNum = null;
        target.edOeCode = null;
        target.ivDelOeCode = null;
        target.edSpec = null;
        target.ivDelSpec = null;
        target.text1 = null;
        target.tvBrand = null;
        target.ivAddBrand = null;
        target.tvSupplierName = null;
        target.edVinCode = null;
        target.ivDelVinCode = null;
        target.edNum = null;
        target.edPrice = null;
        target.edRemark = null;
        target.ivDelRemark = null;
        target.tvClear = null;
        target.tvAdd = null;

        // Listeners are removed through the stored views because the target's fields are already
        // null; dropping each anonymous listener also drops its captured reference to the
        // activity.
        this.ivDelPartNameView.setOnClickListener(null);
        this.ivDelPartNameView = null;
        this.ivDelPartNumView.setOnClickListener(null);
        this.ivDelPartNumView = null;
        this.ivDelOeCodeView.setOnClickListener(null);
        this.ivDelOeCodeView = null;
        this.ivDelSpecView.setOnClickListener(null);
        this.ivDelSpecView = null;
        this.tvBrandView.setOnClickListener(null);
        this.tvBrandView = null;
        this.ivAddBrandView.setOnClickListener(null);
        this.ivAddBrandView = null;
        this.tvSupplierNameView.setOnClickListener(null);
        this.tvSupplierNameView = null;
        this.ivDelVinCodeView.setOnClickListener(null);
        this.ivDelVinCodeView = null;
        this.ivDelRemarkView.setOnClickListener(null);
        this.ivDelRemarkView = null;
        this.tvClearView.setOnClickListener(null);
        this.tvClearView = null;
        // The last clickable view is cleared like the rest, leaving this binding holding no views
        // and no target.
        this.tvAddView.setOnClickListener(null);
        this.tvAddView = null;
    }
}
