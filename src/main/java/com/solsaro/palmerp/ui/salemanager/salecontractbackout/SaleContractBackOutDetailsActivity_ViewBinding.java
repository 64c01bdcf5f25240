/*
 * Binds SaleContractBackOutDetailsActivity to its layout in the same way: each required view is
 * found by ID, type-checked and stored in an activity field. Nine views also get a debouncing
 * click listener that forwards every tap to the activity's single onViewClicked(View). These nine
 * views are mirrored in this object's fields so unbind() can detach their listeners. The
 * one-argument constructor searches the window's decor view; the two-argument form takes any root.
 * unbind() then clears every field and listener once, and throws on a repeat call.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleContractBackOutDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null only after unbind(); that null is how a repeated unbind() is detected.
   */
  private SaleContractBackOutDetailsActivity target;

  /**
   * Kept so unbind() can remove the listener from the print-order view; the other *ViewClicked
   * fields serve the same purpose for their views.
   */
  private View ivPrinterOrderViewClicked;

  private View backBtnViewClicked;

  private View shdzAddViewClicked;

  private View ivCallPhoneViewClicked;

  private View tvAddPartViewClicked;

  private View tvModificationViewClicked;

  private View ivEmptyViewClicked;

  private View dctvBackoutViewClicked;

  private View dctvAffirmViewClicked;

  @UiThread
  public SaleContractBackOutDetailsActivity_ViewBinding(
      SaleContractBackOutDetailsActivity target) {
    // Requires the activity's content view to be set already, since the lookups search the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleContractBackOutDetailsActivity_ViewBinding(
      final SaleContractBackOutDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Bound first here, ahead of the title bar, but order has no effect beyond which missing view
    // is reported first when the layout lacks several.
    view = Utils.findRequiredView(source, R.id.iv_printer_order, "field 'ivPrinterOrder' and method 'onViewClicked'");
    target.ivPrinterOrder = Utils.castView(view, R.id.iv_printer_order, "field 'ivPrinterOrder'", ImageView.class);
    ivPrinterOrderViewClicked = view;
    ivPrinterOrderViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a type check, so any View subclass with this ID is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnViewClicked = view;
    backBtnViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Unlike in the add-part screen, shdzAdd is clickable here, so its taps reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddViewClicked = view;
    shdzAddViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneViewClicked = view;
    ivCallPhoneViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.ivHasOrder = Utils.findRequiredViewAsType(source, R.id.iv_has_order, "field 'ivHasOrder'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBackOutMan = Utils.findRequiredViewAsType(source, R.id.tv_back_out_man, "field 'tvBackOutMan'", TextView.class);
    // The ID and field name suggest text, but the view must be an ImageView or castView throws
    // during binding.
    view = Utils.findRequiredView(source, R.id.tv_add_part, "field 'tvAddPart' and method 'onViewClicked'");
    target.tvAddPart = Utils.castView(view, R.id.tv_add_part, "field 'tvAddPart'", ImageView.class);
    tvAddPartViewClicked = view;
    tvAddPartViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same rule as tvAddPart: tvModification must be an ImageView.
    view = Utils.findRequiredView(source, R.id.tv_modification, "field 'tvModification' and method 'onViewClicked'");
    target.tvModification = Utils.castView(view, R.id.tv_modification, "field 'tvModification'", ImageView.class);
    tvModificationViewClicked = view;
    tvModificationViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image is clickable on this screen, so a tap on it reaches onViewClicked with
    // its ID.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyViewClicked = view;
    ivEmptyViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    // Both bottom actions use the custom DrawableCenterTextView; a plain TextView at these IDs
    // fails the type check.
    view = Utils.findRequiredView(source, R.id.dctv_backout, "field 'dctvBackout' and method 'onViewClicked'");
    target.dctvBackout = Utils.castView(view, R.id.dctv_backout, "field 'dctvBackout'", DrawableCenterTextView.class);
    dctvBackoutViewClicked = view;
    dctvBackoutViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmViewClicked = view;
    dctvAffirmViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  /**
   * Must follow a successful construction and run once; it dereferences each stored clickable view
   * without a null check.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutDetailsActivity target = this.target;
    // A repeated unbind() reaches here with a null target and fails with this message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the guard holds even if a later line throws.
    this.target = null;

    // Dropping the activity's references to the views lets the view tree be reclaimed
    // independently of the activity.
    target.ivPrinterOrder = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivSaleStatus = null;
    target.ivCallPhone = null;
    target.tvSupplierName = null;
    target.tvPhone = null;
    target.tvLogistics = null;
    target.tvGuazhangType = null;
    target.ivHasOrder = null;
    target.tvDate = null;
    target.tvBilling = null;
    target.tvSaleNum = null;
    target.tvBackOutMan = null;
    target.tvAddPart = null;
    target.tvModification = null;
    target.tvDetails = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.dctvBackout = null;
    target.dctvAffirm = null;
    target.llyBottomBtn = null;

    // Detaching each listener removes the view's reference back to the activity; nulling the field
    // then releases the view from this binder.
    ivPrinterOrderViewClicked.setOnClickListener(null);
    ivPrinterOrderViewClicked = null;
    backBtnViewClicked.setOnClickListener(null);
    backBtnViewClicked = null;
    shdzAddViewClicked.setOnClickListener(null);
    shdzAddViewClicked = null;
    ivCallPhoneViewClicked.setOnClickListener(null);
    ivCallPhoneViewClicked = null;
    tvAddPartViewClicked.setOnClickListener(null);
    tvAddPartViewClicked = null;
    tvModificationViewClicked.setOnClickListener(null);
    tvModificationViewClicked = null;
    ivEmptyViewClicked.setOnClickListener(null);
    ivEmptyViewClicked = null;
    dctvBackoutViewClicked.setOnClickListener(null);
    dctvBackoutViewClicked = null;
    dctvAffirmViewClicked.setOnClickListener(null);
    dctvAffirmViewClicked = null;
  }
}
