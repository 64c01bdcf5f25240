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

  @UiThread
  public PurchaseHistoryDetailActivity_ViewBinding(PurchaseHistoryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseHistoryDetailActivity_ViewBinding(PurchaseHistoryDetailActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.b(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.b(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.b(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.b(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.b(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.b(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.b(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.b(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSupplierName = Utils.b(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvDate = Utils.b(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvOrderNumber = Utils.b(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvWarehouseName = Utils.b(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPurchaseName = Utils.b(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvRuNum = Utils.b(source, R.id.tv_ru_num, "field 'tvRuNum'", TextView.class);
    target.recyclerview = Utils.b(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.b(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.shdzAddThree = Utils.b(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivTypeStatus = Utils.b(source, R.id.iv_type_status, "field 'ivTypeStatus'", ImageView.class);
    target.tvShopName = Utils.b(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.llHeadLayout = Utils.b(source, R.id.ll_head_layout, "field 'llHeadLayout'", LinearLayout.class);
    target.ivAddBottom = Utils.b(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.llPrint = Utils.b(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.ivRukudan = Utils.b(source, R.id.iv_rukudan, "field 'ivRukudan'", ImageView.class);
    target.ivFahuotie = Utils.b(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivPeijian = Utils.b(source, R.id.iv_peijian, "field 'ivPeijian'", ImageView.class);
    target.ivAdd = Utils.b(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivQuotation = Utils.b(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.rlPrintLayout = Utils.b(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseHistoryDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
