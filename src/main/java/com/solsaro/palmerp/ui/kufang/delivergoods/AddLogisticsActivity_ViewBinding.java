/*
 * Connects AddLogisticsActivity's view fields to views found by resource id under a root view, and
 * wires thirteen of those views so that a tap is passed to the activity's single onViewClicked
 * method. The constructor must run after the activity's content view is in place, because every
 * lookup is required and fails on a missing id or a wrong view type. For each click-wired view,
 * this binder keeps a second reference in its own private field so that unbind can later detach
 * the listener. unbind reverses all of this exactly once: it nulls every activity field, removes
 * each listener and drops the kept references.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class AddLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set in the constructor and cleared by unbind, which treats
     * null here as a sign of a repeated call.
     */
    private AddLogisticsActivity target;

    /**
     * Each viewXxx field holds the same view as the matching target field. It is kept so that
     * unbind can still clear the click listener after the activity's own field has been nulled.
     */
    private View viewIvIsCanTuo;

    private View viewTvClear;

    private View viewTvAffirm;

    private View viewIvDelUnitNameShort;

    private View viewTvAreaName;

    private View viewIvDelAddressName;

    private View viewIvDelLinkMan;

    private View viewIvDelMobile;

    private View viewIvDelPhone;

    private View viewTvJiesuan;

    private View viewIvDelGuaAmountSupplier;

    private View viewEditRemark;

    private View viewIvDelRemark;

    /**
     * Uses the window's decor view as the search root, so views anywhere in the activity's content
     * hierarchy can be found.
     */
    @UiThread
    public AddLogisticsActivity_ViewBinding(AddLogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLogisticsActivity_ViewBinding(final AddLogisticsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, and the description string
        // names the field and method in that error. A layout without iv_is_can_tuo therefore fails
        // here instead of leaving a null field to fail later.
        view = Utils.findRequiredView(source, R.id.iv_is_can_tuo, "field 'ivIsCanTuo' and method 'onViewClicked'");
        // castView checks the found view against ImageView and throws, using the field
        // description, if it is another class. The unchecked view is reused for the listener and
        // for the kept reference.
        target.ivIsCanTuo = Utils.castView(view, R.id.iv_is_can_tuo, "field 'ivIsCanTuo'", ImageView.class);
        viewIvIsCanTuo = view;
        // DebouncingOnClickListener drops a click that arrives before its reset has run on the
        // main thread, so a fast double tap calls onViewClicked once. Its flag is shared by all
        // such listeners, so two different buttons tapped in the same instant also give a single
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Every click-wired view forwards to this same method and passes itself as the
                // argument, so telling the buttons apart is left to onViewClicked.
                target.onViewClicked(view);
            }
        });
        // Views bound without a listener need no kept reference, because unbind only has to null
        // the activity field for them.
        target.tvXiane = Utils.findRequiredViewAsType(source, R.id.tv_xiane, "field 'tvXiane'", TextView.class);
        target.tvTuoTips = Utils.findRequiredViewAsType(source, R.id.tv_tuo_tips, "field 'tvTuoTips'", TextView.class);
        // statusBarView is fetched as a plain View with no type check, so a view of any class with
        // this id is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // Same four steps as for ivIsCanTuo: look up, type-check, keep a reference for unbind,
        // then attach the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
        target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
        viewTvClear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        viewTvAffirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.editUnitNameShort = Utils.findRequiredViewAsType(source, R.id.edit_unit_name_short, "field 'editUnitNameShort'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort' and method 'onViewClicked'");
        target.ivDelUnitNameShort = Utils.castView(view, R.id.iv_del_unit_name_short, "field 'ivDelUnitNameShort'", ImageView.class);
        viewIvDelUnitNameShort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_area_name, "field 'tvAreaName' and method 'onViewClicked'");
        target.tvAreaName = Utils.castView(view, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
        viewTvAreaName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.editAddressName = Utils.findRequiredViewAsType(source, R.id.edit_address_name, "field 'editAddressName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_address_name, "field 'ivDelAddressName' and method 'onViewClicked'");
        target.ivDelAddressName = Utils.castView(view, R.id.iv_del_address_name, "field 'ivDelAddressName'", ImageView.class);
        viewIvDelAddressName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tvLink'", TextView.class);
        target.editLinkMan = Utils.findRequiredViewAsType(source, R.id.edit_link_man, "field 'editLinkMan'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_link_man, "field 'ivDelLinkMan' and method 'onViewClicked'");
        target.ivDelLinkMan = Utils.castView(view, R.id.iv_del_link_man, "field 'ivDelLinkMan'", ImageView.class);
        viewIvDelLinkMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_mobile, "field 'ivDelMobile' and method 'onViewClicked'");
        target.ivDelMobile = Utils.castView(view, R.id.iv_del_mobile, "field 'ivDelMobile'", ImageView.class);
        viewIvDelMobile = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_phone, "field 'ivDelPhone' and method 'onViewClicked'");
        target.ivDelPhone = Utils.castView(view, R.id.iv_del_phone, "field 'ivDelPhone'", ImageView.class);
        viewIvDelPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.tvJie = Utils.findRequiredViewAsType(source, R.id.tv_jie, "field 'tvJie'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tvJiesuan' and method 'onViewClicked'");
        target.tvJiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
        viewTvJiesuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.editGuaAmountSupplier = Utils.findRequiredViewAsType(source, R.id.edit_gua_amount_supplier, "field 'editGuaAmountSupplier'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier' and method 'onViewClicked'");
        target.ivDelGuaAmountSupplier = Utils.castView(view, R.id.iv_del_gua_amount_supplier, "field 'ivDelGuaAmountSupplier'", ImageView.class);
        viewIvDelGuaAmountSupplier = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.cboxIsGet = Utils.findRequiredViewAsType(source, R.id.cbox_is_get, "field 'cboxIsGet'", CheckBox.class);
        target.cboxIsDan = Utils.findRequiredViewAsType(source, R.id.cbox_is_dan, "field 'cboxIsDan'", CheckBox.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        // editRemark is an EditText, yet it is also click-wired, so taps on the remark field reach
        // onViewClicked just as the buttons' taps do.
        view = Utils.findRequiredView(source, R.id.edit_remark, "field 'editRemark' and method 'onViewClicked'");
        target.editRemark = Utils.castView(view, R.id.edit_remark, "field 'editRemark'", EditText.class);
        viewEditRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
        target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        viewIvDelRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLogisticsActivity target = this.target;
        // A second call finds target already null and throws, so each binder can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binder drops its own reference first, so it no longer holds the activity while the
        // fields below are reset.
        this.target = null;

        // Nulling these fields releases the activity's hold on the views. Any use of them after
        // unbind meets null.
        target.ivIsCanTuo = null;
        target.tvXiane = null;
        target.tvTuoTips = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvClear = null;
        target.tvAffirm = null;
        target.tvLogistics = null;
        target.editUnitNameShort = null;
        target.ivDelUnitNameShort = null;
        target.tvArea = null;
        target.tvAreaName = null;
        target.tvAddress = null;
        target.editAddressName = null;
        target.ivDelAddressName = null;
        target.tvLink = null;
        target.editLinkMan = null;
        target.ivDelLinkMan = null;
        target.tvMobile = null;
        target.editMobile = null;
        target.ivDelMobile = null;
        target.tvPhone = null;
        target.editPhone = null;
        target.ivDelPhone = null;
        target.tvJie = null;
        target.tvJiesuan = null;
        target.editGuaAmountSupplier = null;
        target.ivDelGuaAmountSupplier = null;
        target.cboxIsGet = null;
        target.cboxIsDan = null;
        target.tvRemark = null;
        target.editRemark = null;
        target.ivDelRemark = null;

        // Listeners are removed because each one captured the activity. Left in place, a view that
        // outlives this binding would still reach the activity and could call onViewClicked on it.
        viewIvIsCanTuo.setOnClickListener(null);
        viewIvIsCanTuo = null;
        viewTvClear.setOnClickListener(null);
        viewTvClear = null;
        viewTvAffirm.setOnClickListener(null);
        viewTvAffirm = null;
        viewIvDelUnitNameShort.setOnClickListener(null);
        viewIvDelUnitNameShort = null;
        viewTvAreaName.setOnClickListener(null);
        viewTvAreaName = null;
        viewIvDelAddressName.setOnClickListener(null);
        viewIvDelAddressName = null;
        viewIvDelLinkMan.setOnClickListener(null);
        viewIvDelLinkMan = null;
        viewIvDelMobile.setOnClickListener(null);
        viewIvDelMobile = null;
        viewIvDelPhone.setOnClickListener(null);
        viewIvDelPhone = null;
        viewTvJiesuan.setOnClickListener(null);
        viewTvJiesuan = null;
        viewIvDelGuaAmountSupplier.setOnClickListener(null);
        viewIvDelGuaAmountSupplier = null;
        viewEditRemark.setOnClickListener(null);
        viewEditRemark = null;
        // The last kept reference is nulled right after its listener is cleared, so every viewXxx
        // field ends null and the binder holds no views.
        viewIvDelRemark.setOnClickListener(null);
        viewIvDelRemark = null;
    }
}
