/*
 * Connects an activity's layout to its fields and to its click handling. The constructor looks up
 * each required widget by resource id, checks it against the declared widget class and stores it
 * on the target activity. Interactive widgets also get a debounced listener that forwards the
 * click to the activity's single onViewClicked method. Views that carry a listener are kept in
 * this object's own fields as well, because unbind still needs them after it has cleared the
 * activity's references. unbind undoes everything once: it nulls every activity field, detaches
 * every listener and drops the target, and a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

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
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Implements Unbinder, so the owner can hold this binding through that interface and call unbind
 * when the views go away. The binding is single-use, since unbind leaves it with no target.
 */
public class SaleContractBackOutPartSetActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is non-null from construction until unbind, and unbind treats a
     * null value as proof that it already ran.
     */
    private SaleContractBackOutPartSetActivity target;

    /**
     * One field per widget that received a click listener, 24 in all. unbind nulls the activity's
     * own fields first, so these copies are what let it still reach each view to remove its
     * listener.
     */
    private View ivDelBackMoneyView;
    private View tvSaleManNameView;
    private View tvPositionName1View;
    private View ivSelectPosition1View;
    private View tvPositionName2View;
    private View ivSelectPosition2View;
    private View tvPositionName3View;
    private View ivSelectPosition3View;
    private View tvWarehouse0View;
    private View tvPositionName0View;
    private View ivSelectPosition0View;
    private View tvBackOutCauseView;
    private View tvWarehouse1View;
    private View ivAddSetView;
    private View tvWarehouse2View;
    private View ivDeleteSet2View;
    private View tvWarehouse3View;
    private View ivDeleteSet3View;
    private View tvSupplierNameView;
    private View tvBackoutView;
    private View dctvAffirmView;
    private View ivDelSupplierNameView;
    private View ivDelRemarkView;
    private View tvSaleManView;

    @UiThread
    public SaleContractBackOutPartSetActivity_ViewBinding(SaleContractBackOutPartSetActivity target) {
        // Uses the window's decor view as the search root, so every lookup covers the whole
        // window. It must run after the activity's content view is set, or the first required
        // lookup cannot find its view and throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id, so it can be any view that holds the full layout.
     * A missing id or a wrong widget class throws IllegalStateException partway through. The
     * fields assigned before that point stay set and the rest are left untouched.
     */
    @UiThread
    public SaleContractBackOutPartSetActivity_ViewBinding(final SaleContractBackOutPartSetActivity target, View source) {
        // Kept for unbind, which later nulls the same activity fields that the steps below set.
        this.target = target;

        // Reused scratch reference for clickable widgets. Each one is looked up once as a plain
        // View, then cast for the activity field, stored for unbind and given a listener, so one
        // lookup serves all three uses.
        View view;
        // The description string only appears in the exception message when the id is absent, and
        // it names both the field and the handler that depend on that id.
        view = Utils.findRequiredView(source, R.id.iv_del_back_money, "field 'ivDelBackMoney' and method 'onViewClicked'");
        // castView checks the found view against ImageView, so a layout with another widget type
        // under this id fails here instead of at first use in the activity.
        target.ivDelBackMoney = Utils.castView(view, R.id.iv_del_back_money, "field 'ivDelBackMoney'", ImageView.class);
        ivDelBackMoneyView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still
        // pending. In the library this gate is shared by all its instances, so a quick tap on a
        // second control right after this one is ignored too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // target is the final constructor parameter captured by this anonymous listener,
                // so the view holds the activity until unbind removes the listener. Every bound
                // click arrives at the same onViewClicked, and the clicked view is the handler's
                // only way to tell the controls apart.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sale_man_name, "field 'tvSaleManName' and method 'onViewClicked'");
        target.tvSaleManName = Utils.castView(view, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
        tvSaleManNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Widgets bound with findRequiredViewAsType only get a field. The activity can read or
        // change them, but no click reaches it through this binding.
        target.llySaleMan = Utils.findRequiredViewAsType(source, R.id.lly_sale_man, "field 'llySaleMan'", LinearLayout.class);
        target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
        // Positions 1 to 3 each bind a name text and a selector icon with separate listeners. Both
        // end in the one handler, so tapping the text and tapping the icon of a row arrive as
        // different views.
        view = Utils.findRequiredView(source, R.id.tv_position_name_1, "field 'tvPositionName1' and method 'onViewClicked'");
        target.tvPositionName1 = Utils.castView(view, R.id.tv_position_name_1, "field 'tvPositionName1'", TextView.class);
        tvPositionName1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_position_1, "field 'ivSelectPosition1' and method 'onViewClicked'");
        target.ivSelectPosition1 = Utils.castView(view, R.id.iv_select_position_1, "field 'ivSelectPosition1'", ImageView.class);
        ivSelectPosition1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position_name_2, "field 'tvPositionName2' and method 'onViewClicked'");
        target.tvPositionName2 = Utils.castView(view, R.id.tv_position_name_2, "field 'tvPositionName2'", TextView.class);
        tvPositionName2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_position_2, "field 'ivSelectPosition2' and method 'onViewClicked'");
        target.ivSelectPosition2 = Utils.castView(view, R.id.iv_select_position_2, "field 'ivSelectPosition2'", ImageView.class);
        ivSelectPosition2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position_name_3, "field 'tvPositionName3' and method 'onViewClicked'");
        target.tvPositionName3 = Utils.castView(view, R.id.tv_position_name_3, "field 'tvPositionName3'", TextView.class);
        tvPositionName3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_position_3, "field 'ivSelectPosition3' and method 'onViewClicked'");
        target.ivSelectPosition3 = Utils.castView(view, R.id.iv_select_position_3, "field 'ivSelectPosition3'", ImageView.class);
        ivSelectPosition3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivDelSaleManName is stored as a field only. Unlike ivDelBackMoney, ivDelSupplierName and
        // ivDelRemark, it gets no listener in this binding.
        target.ivDelSaleManName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man_name, "field 'ivDelSaleManName'", ImageView.class);
        // Index 0 binds its warehouse, position text and selector icon together. Indices 1 to 3
        // split them: their positions and selectors are bound above, and their warehouses further
        // down beside their count widgets.
        view = Utils.findRequiredView(source, R.id.tv_warehouse_0, "field 'tvWarehouse0' and method 'onViewClicked'");
        target.tvWarehouse0 = Utils.castView(view, R.id.tv_warehouse_0, "field 'tvWarehouse0'", TextView.class);
        tvWarehouse0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position_name_0, "field 'tvPositionName0' and method 'onViewClicked'");
        target.tvPositionName0 = Utils.castView(view, R.id.tv_position_name_0, "field 'tvPositionName0'", TextView.class);
        tvPositionName0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_select_position_0, "field 'ivSelectPosition0' and method 'onViewClicked'");
        target.ivSelectPosition0 = Utils.castView(view, R.id.iv_select_position_0, "field 'ivSelectPosition0'", ImageView.class);
        ivSelectPosition0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // statusBarView is looked up without a type, so it stays a plain View and any view class
        // at that id satisfies the lookup.
        target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
        // The title bar widgets are all required, so a layout that leaves any of them out fails
        // here.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
        target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
        target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
        target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
        target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
        target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
        // The part detail, quantity and amount views are field-only outputs for the activity to
        // fill; none of them is clickable through this binding.
        target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
        target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
        target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
        target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
        target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
        target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
        target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
        target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
        target.llySaleAmount = Utils.findRequiredViewAsType(source, R.id.lly_sale_amount, "field 'llySaleAmount'", LinearLayout.class);
        target.tvBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_backout_amount, "field 'tvBackoutAmount'", TextView.class);
        target.llyBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_backout_amount, "field 'llyBackoutAmount'", LinearLayout.class);
        target.tvCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_backout_amount, "field 'tvCanBackoutAmount'", TextView.class);
        target.llyCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_can_backout_amount, "field 'llyCanBackoutAmount'", LinearLayout.class);
        target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
        // edBackPrice is bound as an EditText with no watcher or listener attached here, so the
        // activity has to read the entered price from the widget itself.
        target.edBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_price, "field 'edBackPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_back_out_cause, "field 'tvBackOutCause' and method 'onViewClicked'");
        target.tvBackOutCause = Utils.castView(view, R.id.tv_back_out_cause, "field 'tvBackOutCause'", TextView.class);
        tvBackOutCauseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvBackOutRemark is cast to EditText despite its tv prefix. The check goes by the class
        // passed, not by the name, so the layout must hold an EditText at this id.
        target.tvBackOutRemark = Utils.findRequiredViewAsType(source, R.id.tv_back_out_remark, "field 'tvBackOutRemark'", EditText.class);
        // Sets 1 to 3 each bind a clickable warehouse text followed by three
        // PackagePartCountLayouy widgets. The same shape repeats for each set, with its own ids.
        view = Utils.findRequiredView(source, R.id.tv_warehouse_1, "field 'tvWarehouse1' and method 'onViewClicked'");
        target.tvWarehouse1 = Utils.castView(view, R.id.tv_warehouse_1, "field 'tvWarehouse1'", TextView.class);
        tvWarehouse1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // PackagePartCountLayouy is passed for the cast check, so each of these ids must be that
        // widget or a subclass of it.
        target.cclNurmalNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_1, "field 'cclNurmalNum1'", PackagePartCountLayouy.class);
        target.cclDefectNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_1, "field 'cclDefectNum1'", PackagePartCountLayouy.class);
        target.cclScrapNum1 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_1, "field 'cclScrapNum1'", PackagePartCountLayouy.class);
        // ivAddSet belongs to set 1, and no delete icon is bound for that set. Sets 2 and 3 each
        // bind a delete icon and an enclosing llyPartSet layout.
        view = Utils.findRequiredView(source, R.id.iv_add_set, "field 'ivAddSet' and method 'onViewClicked'");
        target.ivAddSet = Utils.castView(view, R.id.iv_add_set, "field 'ivAddSet'", ImageView.class);
        ivAddSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_warehouse_2, "field 'tvWarehouse2' and method 'onViewClicked'");
        target.tvWarehouse2 = Utils.castView(view, R.id.tv_warehouse_2, "field 'tvWarehouse2'", TextView.class);
        tvWarehouse2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cclNurmalNum2 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_2, "field 'cclNurmalNum2'", PackagePartCountLayouy.class);
        target.cclDefectNum2 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_2, "field 'cclDefectNum2'", PackagePartCountLayouy.class);
        target.cclScrapNum2 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_2, "field 'cclScrapNum2'", PackagePartCountLayouy.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_set_2, "field 'ivDeleteSet2' and method 'onViewClicked'");
        target.ivDeleteSet2 = Utils.castView(view, R.id.iv_delete_set_2, "field 'ivDeleteSet2'", ImageView.class);
        ivDeleteSet2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llyPartSet2 is stored without a listener, which gives the activity the container for set
        // 2 next to the icon whose click it handles.
        target.llyPartSet2 = Utils.findRequiredViewAsType(source, R.id.lly_part_set_2, "field 'llyPartSet2'", LinearLayout.class);
        // Set 3 repeats set 2's bindings with its own ids, so the two sets never share a view or a
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_warehouse_3, "field 'tvWarehouse3' and method 'onViewClicked'");
        target.tvWarehouse3 = Utils.castView(view, R.id.tv_warehouse_3, "field 'tvWarehouse3'", TextView.class);
        tvWarehouse3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.cclNurmalNum3 = Utils.findRequiredViewAsType(source, R.id.ccl_nurmal_num_3, "field 'cclNurmalNum3'", PackagePartCountLayouy.class);
        target.cclDefectNum3 = Utils.findRequiredViewAsType(source, R.id.ccl_defect_num_3, "field 'cclDefectNum3'", PackagePartCountLayouy.class);
        target.cclScrapNum3 = Utils.findRequiredViewAsType(source, R.id.ccl_scrap_num_3, "field 'cclScrapNum3'", PackagePartCountLayouy.class);
        view = Utils.findRequiredView(source, R.id.iv_delete_set_3, "field 'ivDeleteSet3' and method 'onViewClicked'");
        target.ivDeleteSet3 = Utils.castView(view, R.id.iv_delete_set_3, "field 'ivDeleteSet3'", ImageView.class);
        ivDeleteSet3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyPartSet3 = Utils.findRequiredViewAsType(source, R.id.lly_part_set_3, "field 'llyPartSet3'", LinearLayout.class);
        // tvSupplierName is clickable, and its companion icon ivDelSupplierName is bound further
        // down with its own listener.
        view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
        target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
        tvSupplierNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cclSupplierBackAmount and edSupplierBackPrice are field-only, so their values reach the
        // activity only when it reads the widgets.
        target.cclSupplierBackAmount = Utils.findRequiredViewAsType(source, R.id.ccl_supplier_back_amount, "field 'cclSupplierBackAmount'", PackagePartCountLayouy.class);
        target.edSupplierBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_supplier_back_price, "field 'edSupplierBackPrice'", EditText.class);
        target.tvUrgentAmount = Utils.findRequiredViewAsType(source, R.id.tv_urgent_amount, "field 'tvUrgentAmount'", TextView.class);
        target.llyUrgent = Utils.findRequiredViewAsType(source, R.id.lly_urgent, "field 'llyUrgent'", LinearLayout.class);
        // recyclerview is cast to XRecyclerView, so a plain RecyclerView at this id fails the type
        // check here.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
        // tvBackout and dctvAffirm are cast to DrawableCenterTextView rather than TextView, so the
        // check rejects a plain TextView at either id.
        view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
        target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", DrawableCenterTextView.class);
        tvBackoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
        target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
        dctvAffirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
        // ivDelSupplierName and ivDelRemark are bound after the bottom buttons. Binding order does
        // not change click handling, because each click reaches the handler only with its own
        // view.
        view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
        target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
        ivDelSupplierNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
        target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
        ivDelRemarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The disabled-state widgets are bound alongside the normal ones. Both the llyDisabledView
        // and llyNormalView containers are required, so the layout must always contain both.
        target.cclDisableBackNum = Utils.findRequiredViewAsType(source, R.id.ccl_disable_back_num, "field 'cclDisableBackNum'", PackagePartCountLayouy.class);
        target.tvDisableDefective = Utils.findRequiredViewAsType(source, R.id.tv_disable_defective, "field 'tvDisableDefective'", TextView.class);
        target.cclDisableScrap = Utils.findRequiredViewAsType(source, R.id.ccl_disable_scrap, "field 'cclDisableScrap'", PackagePartCountLayouy.class);
        // tvSaleMan is a second clickable control besides tvSaleManName. Both reach the same
        // handler, so the passed view is what distinguishes them.
        view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
        target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
        tvSaleManView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llyDisabledView = Utils.findRequiredViewAsType(source, R.id.lly_disabled_view, "field 'llyDisabledView'", LinearLayout.class);
        target.llyNormalView = Utils.findRequiredViewAsType(source, R.id.lly_normal_view, "field 'llyNormalView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local before this.target is cleared, so the assignments below still have the
        // activity to write to.
        SaleContractBackOutPartSetActivity target = this.target;
        // A null target means unbind already ran. Throwing here stops a second call before it
        // reaches the listener views below, which are null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding itself stops referencing the activity.
        this.target = null;

        // Every activity field the constructor assigned is nulled, field-only ones included, so
        // the activity no longer holds any view from this layout.
        target.ivDelBackMoney = null;
        target.tvSaleManName = null;
        target.llySaleMan = null;
        target.shdzAddTwo = null;
        target.tvPositionName1 = null;
        target.ivSelectPosition1 = null;
        target.tvPositionName2 = null;
        target.ivSelectPosition2 = null;
        target.tvPositionName3 = null;
        target.ivSelectPosition3 = null;
        target.ivDelSaleManName = null;
        target.tvWarehouse0 = null;
        target.tvPositionName0 = null;
        target.ivSelectPosition0 = null;
        target.statusBarView = null;
        target.backBtn = null;
        target.btnText = null;
        target.shdzAdd = null;
        target.llRightBtn = null;
        target.titleNameText = null;
        target.titleNameVtText = null;
        target.titleLayout = null;
        target.ivUrgent = null;
        target.tvPartNum = null;
        target.tvPartName = null;
        target.tvBrand = null;
        target.tvPartQuality = null;
        target.tvSaleNum = null;
        target.tvCreatMan = null;
        target.llySaleNum = null;
        target.tvSalePrice = null;
        target.tvSaleAmount = null;
        target.llySaleAmount = null;
        target.tvBackoutAmount = null;
        target.llyBackoutAmount = null;
        target.tvCanBackoutAmount = null;
        target.llyCanBackoutAmount = null;
        target.llyPartDetails = null;
        target.edBackPrice = null;
        target.tvBackOutCause = null;
        target.tvBackOutRemark = null;
        target.tvWarehouse1 = null;
        target.cclNurmalNum1 = null;
        target.cclDefectNum1 = null;
        target.cclScrapNum1 = null;
        target.ivAddSet = null;
        target.tvWarehouse2 = null;
        target.cclNurmalNum2 = null;
        target.cclDefectNum2 = null;
        target.cclScrapNum2 = null;
        target.ivDeleteSet2 = null;
        target.llyPartSet2 = null;
        target.tvWarehouse3 = null;
        target.cclNurmalNum3 = null;
        target.cclDefectNum3 = null;
        target.cclScrapNum3 = null;
        target.ivDeleteSet3 = null;
        target.llyPartSet3 = null;
        target.tvSupplierName = null;
        target.cclSupplierBackAmount = null;
        target.edSupplierBackPrice = null;
        target.tvUrgentAmount = null;
        target.llyUrgent = null;
        target.recyclerview = null;
        target.tvBackout = null;
        target.dctvAffirm = null;
        target.llyBottomBtn = null;
        target.ivDelSupplierName = null;
        target.ivDelRemark = null;
        target.cclDisableBackNum = null;
        target.tvDisableDefective = null;
        target.cclDisableScrap = null;
        target.tvSaleMan = null;
        target.llyDisabledView = null;
        target.llyNormalView = null;

        // Removing each listener breaks the link from the view to the activity held by the
        // listener's captured target. Nulling the activity fields above does not do this alone,
        // since the views would still keep their listeners.
        ivDelBackMoneyView.setOnClickListener(null);
        // The stored copy is then dropped, so this binding also lets go of the view.
        ivDelBackMoneyView = null;
        tvSaleManNameView.setOnClickListener(null);
        tvSaleManNameView = null;
        tvPositionName1View.setOnClickListener(null);
        tvPositionName1View = null;
        ivSelectPosition1View.setOnClickListener(null);
        ivSelectPosition1View = null;
        tvPositionName2View.setOnClickListener(null);
        tvPositionName2View = null;
        ivSelectPosition2View.setOnClickListener(null);
        ivSelectPosition2View = null;
        tvPositionName3View.setOnClickListener(null);
        tvPositionName3View = null;
        ivSelectPosition3View.setOnClickListener(null);
        ivSelectPosition3View = null;
        tvWarehouse0View.setOnClickListener(null);
        tvWarehouse0View = null;
        tvPositionName0View.setOnClickListener(null);
        tvPositionName0View = null;
        ivSelectPosition0View.setOnClickListener(null);
        ivSelectPosition0View = null;
        tvBackOutCauseView.setOnClickListener(null);
        tvBackOutCauseView = null;
        tvWarehouse1View.setOnClickListener(null);
        tvWarehouse1View = null;
        ivAddSetView.setOnClickListener(null);
        ivAddSetView = null;
        tvWarehouse2View.setOnClickListener(null);
        tvWarehouse2View = null;
        ivDeleteSet2View.setOnClickListener(null);
        ivDeleteSet2View = null;
        tvWarehouse3View.setOnClickListener(null);
        tvWarehouse3View = null;
        ivDeleteSet3View.setOnClickListener(null);
        ivDeleteSet3View = null;
        tvSupplierNameView.setOnClickListener(null);
        tvSupplierNameView = null;
        tvBackoutView.setOnClickListener(null);
        tvBackoutView = null;
        dctvAffirmView.setOnClickListener(null);
        dctvAffirmView = null;
        ivDelSupplierNameView.setOnClickListener(null);
        ivDelSupplierNameView = null;
        ivDelRemarkView.setOnClickListener(null);
        ivDelRemarkView = null;
        // tvSaleManView is the last of the 24 listener views. A new clickable binding needs a
        // field above and a matching pair of lines here, or its listener keeps the activity
        // reachable after unbind.
        tvSaleManView.setOnClickListener(null);
        tvSaleManView = null;
    }
}
