/*
 * Wires views from CreatSpeedPurchaseActivity's layout into the activity's view fields and sends
 * taps on the clickable ones to its single onViewClicked(View) method. The constructor looks up
 * each id under one root view, casts the result to the field's widget type and stores it on the
 * activity. For a clickable view it also keeps its own reference and attaches a debouncing
 * listener. unbind reverses this by nulling every activity field and detaching each stored
 * listener. It may run only once, because the first call clears target and a second call then
 * throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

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

/**
 * Butterknife Unbinder for one activity instance; the activity keeps the instance and calls unbind
 * when its views are going away.
 */
public class CreatSpeedPurchaseActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind also uses this field to detect a repeated
     * call.
     */
    private CreatSpeedPurchaseActivity target;
    /**
     * Each viewXxx field holds a view that got a click listener, so unbind can detach that
     * listener later. Views bound without a listener get no such field, which is why this list is
     * shorter than the set of fields cleared on the activity.
     */
    private View viewIvAddClient;
    private View viewIvDelSupplierName;
    private View viewTvSupplierName;
    private View viewTvGuazhangType;
    private View viewTvBillType;
    private View viewIvDelRate;
    private View viewTvSendType;
    private View viewTvLogistics;
    private View viewIvDelLogisticsMoney;
    private View viewTvLogisticsJiesuan;
    private View viewTvClaimGoodsMan;
    private View viewIvDelClaimGoodsMan;
    private View viewIvDelLogisticsNum;
    private View viewLlyBuyDate;
    private View viewIvDelPurchaseMan;
    private View viewLlyPurchaseMan;
    private View viewIvDelRemark;
    private View viewTvAffirm;

    /**
     * Must run on the main thread, like the constructor it delegates to.
     */
    @UiThread
    public CreatSpeedPurchaseActivity_ViewBinding(CreatSpeedPurchaseActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole window. The activity's content view must already be set; otherwise the required
        // lookups below find nothing and fail.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes an explicit root so the same binding can search a view other than the decor view.
     * Every lookup below is "required", so an id missing from the layout under source stops
     * construction with an exception.
     */
    @UiThread
    public CreatSpeedPurchaseActivity_ViewBinding(final CreatSpeedPurchaseActivity target, View source) {
        // Stored before any lookup so that unbind can later reach the same activity whose fields
        // are filled here.
        this.target = target;

        // Reused scratch reference: for clickable views it holds the raw found view long enough to
        // cast it, store it and attach the listener.
        View view;
        // findRequiredViewAsType finds the view and casts it to the given class in one step. The
        // quoted text names the field in Butterknife's error message when the view is absent or of
        // the wrong type.
        target.tvClaimGoodsManTip = Utils.findRequiredViewAsType(source, R.id.tv_claim_goods_man_tip, "field 'tvClaimGoodsManTip'", TextView.class);
        // Two-step form used where the view also gets a listener: find the raw view first, then
        // cast it, so the same object serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
        // castView checks the found view against ImageView; a layout that declares a different
        // widget type for this id fails here rather than later in the activity.
        target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
        // Keeping the uncast view here lets unbind clear the listener even after the activity
        // field has been set to null.
        viewIvAddClient = view;
        // Butterknife's DebouncingOnClickListener drops a click that arrives while an earlier
        // debounced click is still being handled. A fast double tap therefore reaches
        // onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view in this binding calls this same method with the tapped
                // view. The activity has to tell the taps apart itself, for example by the view's
                // id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
        target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
        viewIvDelSupplierName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field bindings such as this one only look the view up and store it; no listener or
        // extra reference is kept.
        target.tvSupplierSnTip = Utils.findRequiredViewAsType(source, R.id.tv_supplier_sn_tip, "field 'tvSupplierSnTip'", TextView.class);
        // Bound as a bare View with no cast, since only findRequiredView is called and any widget
        // type is accepted.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        // The supplier name text is itself clickable, so it goes through the listener path; its
        // delete icon is wired separately above.
        view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
        target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        viewTvSupplierName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_guazhang_type, "field 'tvGuazhangType' and method 'onViewClicked'");
        target.tvGuazhangType = Utils.castView(view, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
        viewTvGuazhangType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bill_type, "field 'tvBillType' and method 'onViewClicked'");
        target.tvBillType = Utils.castView(view, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
        viewTvBillType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
        target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
        viewIvDelRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
        target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
        viewTvSendType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLogisticsTip = Utils.findRequiredViewAsType(source, R.id.tv_logistics_tip, "field 'tvLogisticsTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
        target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        viewTvLogistics = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Input field for the logistics amount; it is bound without a listener, so only its clear
        // icon below reports taps.
        target.edLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.ed_logistics_money, "field 'edLogisticsMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney' and method 'onViewClicked'");
        target.ivDelLogisticsMoney = Utils.castView(view, R.id.iv_del_logistics_money, "field 'ivDelLogisticsMoney'", ImageView.class);
        viewIvDelLogisticsMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is stored without a click listener; any check-state handling has to be set
        // up by the activity.
        target.cboxIsFentan = Utils.findRequiredViewAsType(source, R.id.cbox_is_fentan, "field 'cboxIsFentan'", CheckBox.class);
        target.llyLingua = Utils.findRequiredViewAsType(source, R.id.lly_lingua, "field 'llyLingua'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan' and method 'onViewClicked'");
        target.tvLogisticsJiesuan = Utils.castView(view, R.id.tv_logistics_jiesuan, "field 'tvLogisticsJiesuan'", TextView.class);
        viewTvLogisticsJiesuan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain field: unlike most other delete icons in this binding, no click
        // listener is attached here, so taps on it do not reach onViewClicked through this
        // binding.
        target.ivDelLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.iv_del_logistics_jiesuan, "field 'ivDelLogisticsJiesuan'", ImageView.class);
        target.llyLogisticsJiesuan = Utils.findRequiredViewAsType(source, R.id.lly_logistics_jiesuan, "field 'llyLogisticsJiesuan'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_claim_goods_man, "field 'tvClaimGoodsMan' and method 'onViewClicked'");
        target.tvClaimGoodsMan = Utils.castView(view, R.id.tv_claim_goods_man, "field 'tvClaimGoodsMan'", TextView.class);
        viewTvClaimGoodsMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_claim_goods_man, "field 'ivDelClaimGoodsMan' and method 'onViewClicked'");
        target.ivDelClaimGoodsMan = Utils.castView(view, R.id.iv_del_claim_goods_man, "field 'ivDelClaimGoodsMan'", ImageView.class);
        viewIvDelClaimGoodsMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyClaimGoodsMan = Utils.findRequiredViewAsType(source, R.id.lly_claim_goods_man, "field 'llyClaimGoodsMan'", LinearLayout.class);
        target.edLogisticsNum = Utils.findRequiredViewAsType(source, R.id.ed_logistics_num, "field 'edLogisticsNum'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum' and method 'onViewClicked'");
        target.ivDelLogisticsNum = Utils.castView(view, R.id.iv_del_logistics_num, "field 'ivDelLogisticsNum'", ImageView.class);
        viewIvDelLogisticsNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvBuyDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_date, "field 'tvBuyDate'", TextView.class);
        // Also bound without a listener. The surrounding lly_buy_date row below carries the click
        // instead, so taps inside that row reach onViewClicked with the row as the view.
        target.ivDelBuyDate = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_date, "field 'ivDelBuyDate'", ImageView.class);
        // A LinearLayout used as a click target; onViewClicked receives the row view, not its
        // child text or icon.
        view = Utils.findRequiredView(source, R.id.lly_buy_date, "field 'llyBuyDate' and method 'onViewClicked'");
        target.llyBuyDate = Utils.castView(view, R.id.lly_buy_date, "field 'llyBuyDate'", LinearLayout.class);
        viewLlyBuyDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvPurchaseManTip = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man_tip, "field 'tvPurchaseManTip'", TextView.class);
        target.tvPurchaseMan = Utils.findRequiredViewAsType(source, R.id.tv_purchase_man, "field 'tvPurchaseMan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_del_purchase_man, "field 'ivDelPurchaseMan' and method 'onViewClicked'");
        target.ivDelPurchaseMan = Utils.castView(view, R.id.iv_del_purchase_man, "field 'ivDelPurchaseMan'", ImageView.class);
        viewIvDelPurchaseMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same pattern as the buy-date row: tvPurchaseMan above has no listener, and the enclosing
        // row handles the tap.
        view = Utils.findRequiredView(source, R.id.lly_purchase_man, "field 'llyPurchaseMan' and method 'onViewClicked'");
        target.llyPurchaseMan = Utils.castView(view, R.id.lly_purchase_man, "field 'llyPurchaseMan'", LinearLayout.class);
        viewLlyPurchaseMan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
        target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        viewIvDelRemark = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Registered like the others, so the debounce above also applies to this control.
        view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
        target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
        viewTvAffirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup; if any earlier required view was missing, construction has already thrown,
        // and the activity may be left with only some fields set.
        target.tvInvoiceAdd = Utils.findRequiredViewAsType(source, R.id.tv_invoice_add, "field 'tvInvoiceAdd'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared before the work below, while the activity
        // is still reachable for nulling its views.
        CreatSpeedPurchaseActivity target = this.target;
        // A second unbind, or one after the first has finished, sees null here and throws
        // IllegalStateException instead of touching views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that even if a later step fails, a repeated call is still rejected by
        // the check above.
        this.target = null;

        // Nulls every view field that the constructor assigned, including those bound without
        // listeners, so the activity no longer holds views from its layout.
        target.tvClaimGoodsManTip = null;
        target.ivAddClient = null;
        target.ivDelSupplierName = null;
        target.tvSupplierSnTip = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.tvSupplierName = null;
        target.tvGuazhangType = null;
        target.tvBillType = null;
        target.ivDelRate = null;
        target.tvSendType = null;
        target.tvLogisticsTip = null;
        target.tvLogistics = null;
        target.edLogisticsMoney = null;
        target.ivDelLogisticsMoney = null;
        target.cboxIsFentan = null;
        target.llyLingua = null;
        target.tvLogisticsJiesuan = null;
        target.ivDelLogisticsJiesuan = null;
        target.llyLogisticsJiesuan = null;
        target.tvClaimGoodsMan = null;
        target.ivDelClaimGoodsMan = null;
        target.llyClaimGoodsMan = null;
        target.edLogisticsNum = null;
        target.ivDelLogisticsNum = null;
        target.tvBuyDate = null;
        target.ivDelBuyDate = null;
        target.llyBuyDate = null;
        target.tvPurchaseManTip = null;
        target.tvPurchaseMan = null;
        target.ivDelPurchaseMan = null;
        target.llyPurchaseMan = null;
        target.edRemark = null;
        target.ivDelRemark = null;
        target.tvAffirm = null;
        target.tvInvoiceAdd = null;

        // Each anonymous listener captured the final target parameter, so a view that kept its
        // listener would still reference the activity. Setting it to null removes that reference;
        // the field is then cleared so this binding drops the view too.
        viewIvAddClient.setOnClickListener(null);
        viewIvAddClient = null;
        viewIvDelSupplierName.setOnClickListener(null);
        viewIvDelSupplierName = null;
        viewTvSupplierName.setOnClickListener(null);
        viewTvSupplierName = null;
        viewTvGuazhangType.setOnClickListener(null);
        viewTvGuazhangType = null;
        viewTvBillType.setOnClickListener(null);
        viewTvBillType = null;
        viewIvDelRate.setOnClickListener(null);
        viewIvDelRate = null;
        viewTvSendType.setOnClickListener(null);
        viewTvSendType = null;
        viewTvLogistics.setOnClickListener(null);
        viewTvLogistics = null;
        viewIvDelLogisticsMoney.setOnClickListener(null);
        viewIvDelLogisticsMoney = null;
        viewTvLogisticsJiesuan.setOnClickListener(null);
        viewTvLogisticsJiesuan = null;
        viewTvClaimGoodsMan.setOnClickListener(null);
        viewTvClaimGoodsMan = null;
        viewIvDelClaimGoodsMan.setOnClickListener(null);
        viewIvDelClaimGoodsMan = null;
        viewIvDelLogisticsNum.setOnClickListener(null);
        viewIvDelLogisticsNum = null;
        viewLlyBuyDate.setOnClickListener(null);
        viewLlyBuyDate = null;
        viewIvDelPurchaseMan.setOnClickListener(null);
        viewIvDelPurchaseMan = null;
        viewLlyPurchaseMan.setOnClickListener(null);
        viewLlyPurchaseMan = null;
        viewIvDelRemark.setOnClickListener(null);
        viewIvDelRemark = null;
        // Last of the listener-bearing views. Every viewXxx field set in the constructor has now
        // been detached and nulled.
        viewTvAffirm.setOnClickListener(null);
        viewTvAffirm = null;
    }
}
