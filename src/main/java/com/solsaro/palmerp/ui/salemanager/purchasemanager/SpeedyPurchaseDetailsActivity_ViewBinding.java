/*
 * Binds the views of a purchase-details screen to fields of SpeedyPurchaseDetailsActivity and
 * sends clicks on ten of them to the activity's single onViewClicked handler. The constructor
 * looks up every id under one root view and stores each result in the matching activity field. For
 * each clickable id it also keeps the view in a private field and attaches a debouncing listener.
 * unbind reverses this: it drops the activity reference, nulls every bound field, then detaches
 * the listeners through the private view fields. Binding must happen after the layout is inflated,
 * and unbind may run only once per instance.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpeedyPurchaseDetailsActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields this instance fills. unbind sets it to null, and that null is how
     * a second unbind call is detected.
     */
    private SpeedyPurchaseDetailsActivity target;

    /**
     * These views carry click listeners. They are kept here rather than read back from the
     * activity because unbind nulls the activity fields before it detaches the listeners.
     */
    private View viewBackBtn;
    private View viewIvPrinter;
    private View viewIvCallPhone;
    private View viewTvAddPart;
    private View viewTvModification;
    private View viewTvDetails;
    private View viewIvEmpty;
    private View viewTvBackout;
    private View viewDctvAffirm;
    private View viewIvFahuotie;

    /**
     * Uses the window's decor view as the search root, so the content views are found only after
     * setContentView has inflated them. A required id that is absent makes ButterKnife's
     * findRequiredView throw, and the quoted description appears in the message.
     */
    @UiThread
    public SpeedyPurchaseDetailsActivity_ViewBinding(SpeedyPurchaseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Works from any root view that contains these ids. Each clickable id is looked up once,
     * assigned to the activity field, remembered in its private view field and given a listener.
     * Fields without a handler get a single lookup and nothing else.
     */
    @UiThread
    public SpeedyPurchaseDetailsActivity_ViewBinding(final SpeedyPurchaseDetailsActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view in turn. Its value matters only between
        // a lookup and the matching private-field assignment and listener setup.
        View view;
        // The description names both the field and the handler, so a failed lookup shows which
        // binding needed this id.
        view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
        // itself, so a quick double tap does not run the handler twice. Every listener in this
        // class calls the same onViewClicked with the clicked view, so the activity has to tell
        // the buttons apart from v alone.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views with no handler are looked up straight from source and get no private reference,
        // because unbind has no listener to remove from them.
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_printer, "field 'ivPrinter' and method 'onViewClicked'");
        target.ivPrinter = Utils.castView(view, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
        viewIvPrinter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
        target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
        target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
        viewIvCallPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_part, "field 'tvAddPart' and method 'onViewClicked'");
        // tvAddPart is bound with the ImageView class, and tvModification below is bound the same
        // way, whatever the tv prefix suggests.
        target.tvAddPart = Utils.castView(view, R.id.tv_add_part, "field 'tvAddPart'", ImageView.class);
        viewTvAddPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modification, "field 'tvModification' and method 'onViewClicked'");
        target.tvModification = Utils.castView(view, R.id.tv_modification, "field 'tvModification'", ImageView.class);
        viewTvModification = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
        target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
        viewTvDetails = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The list is bound with the XRecyclerView class from the imported library, so the
        // activity's field has that type.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
        target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
        viewIvEmpty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
        target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
        // tvBackout and dctvAffirm both use the project's DrawableCenterTextView class, and both
        // route to the shared handler.
        target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", DrawableCenterTextView.class);
        viewTvBackout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
        target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
        viewDctvAffirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
        target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
        target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
        target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_fahuotie, "field 'ivFahuotie' and method 'onViewClicked'");
        target.ivFahuotie = Utils.castView(view, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
        viewIvFahuotie = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
        target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpeedyPurchaseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields means the activity no longer points at this view tree. Any
        // activity code that reads these fields after unbind gets null.
        target.backBtn = null;
        target.btnText = null;
        target.ivPrinter = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.relTitle = null;
        target.ivSaleStatus = null;
        target.ivCallPhone = null;
        target.tvSupplierName = null;
        target.tvPhone = null;
        target.tvLogistics = null;
        target.tvGuazhangType = null;
        target.tvDate = null;
        target.tvBilling = null;
        target.tvSaleNum = null;
        target.tvSaleMan = null;
        target.tvAddPart = null;
        target.tvModification = null;
        target.tvDetails = null;
        target.recyclerview = null;
        target.ivEmpty = null;
        target.tvCost = null;
        target.tvProfitLv = null;
        target.tvBackout = null;
        target.dctvAffirm = null;
        target.llyBottomBtn = null;
        target.ivAddBottom = null;
        target.llPrint = null;
        target.ivZhuangxiangdan = null;
        target.ivFahuotie = null;
        target.ivChukudan = null;
        target.ivAdd = null;
        target.ivQuotation = null;
        target.rlPrintLayout = null;

        // Each listener is an anonymous class that captures the final target. Detaching it stops
        // the view from keeping the activity reachable, and the private reference is then cleared
        // as well.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewIvPrinter.setOnClickListener(null);
        viewIvPrinter = null;
        viewIvCallPhone.setOnClickListener(null);
        viewIvCallPhone = null;
        viewTvAddPart.setOnClickListener(null);
        viewTvAddPart = null;
        viewTvModification.setOnClickListener(null);
        viewTvModification = null;
        viewTvDetails.setOnClickListener(null);
        viewTvDetails = null;
        viewIvEmpty.setOnClickListener(null);
        viewIvEmpty = null;
        viewTvBackout.setOnClickListener(null);
        viewTvBackout = null;
        viewDctvAffirm.setOnClickListener(null);
        viewDctvAffirm = null;
        viewIvFahuotie.setOnClickListener(null);
        viewIvFahuotie = null;
    }
}
