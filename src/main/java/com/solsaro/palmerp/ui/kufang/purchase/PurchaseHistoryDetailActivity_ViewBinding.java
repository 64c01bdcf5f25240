/*
 * Connects the fields of PurchaseHistoryDetailActivity to views in its layout, including an
 * XRecyclerView list, and releases them again. The constructor resolves each view by resource id
 * beneath a root view and writes it straight into the activity's field. For that to work, those
 * fields cannot be private. unbind nulls the same fields and the target, and throws if it has
 * already run.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseHistoryDetailActivity_ViewBinding implements Unbinder {
  private PurchaseHistoryDetailActivity target;

  /**
   * Defaults the root to the window's decor view, which holds the activity's content only once
   * setContentView has run.
   */
  @UiThread
  public PurchaseHistoryDetailActivity_ViewBinding(PurchaseHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another class, throws an exception whose
   * message names the field. The activity's fields and the layout ids must therefore stay in step.
   */
  @UiThread
  public PurchaseHistoryDetailActivity_ViewBinding(PurchaseHistoryDetailActivity target, View source) {
    this.target = target;

    // This field is typed as a plain View in the activity, so it is found without a class check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvRuNum = Utils.findRequiredViewAsType(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
    // The list is bound as the XRecyclerView library class, so the layout element must be that
    // class or a subclass of it.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // Like every lookup here, this assignment needs the id present in the layout even if the
    // activity never shows the view.
    target.ivTypeStatus = Utils.findRequiredViewAsType(source, R.id.iv_type_status, "field 'ivTypeStatus'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llHeadLayout = Utils.findRequiredViewAsType(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.ivRukudan = Utils.findRequiredViewAsType(source, R.id.iv_rukudan, "field 'ivRukudan'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivPeijian = Utils.findRequiredViewAsType(source, R.id.iv_peijian, "field 'ivPeijian'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
  }

  /**
   * Throws IllegalStateException on a second call, since the first call clears the target
   * reference.
   */
  @Override
  @CallSuper
  public void unbind() {
    PurchaseHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing every view reference lets the views be collected, even while something still holds
    // the activity object.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplierName = null;
    target.tvDate = null;
    target.tvOrderNumber = null;
    target.tvWarehouseName = null;
    target.tvPurchaseName = null;
    target.tvRuNum = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.shdzAddThree = null;
    target.ivTypeStatus = null;
    target.tvShopName = null;
    target.llHeadLayout = null;
    target.ivAddBottom = null;
    target.llPrint = null;
    target.ivRukudan = null;
    target.ivFahuotie = null;
    target.ivPeijian = null;
    target.ivAdd = null;
    target.ivQuotation = null;
    target.rlPrintLayout = null;
  }
}
