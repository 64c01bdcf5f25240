/*
 * Wires a SaleCheckAdapter.ViewHolder to the views of one sale-check card. The constructor looks
 * up sixteen views by id, each cast to its field's type, and stores them in the holder. unbind
 * then sets every one of those fields to null and drops the target, so a repeated unbind throws
 * IllegalStateException instead of silently clearing twice.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SaleCheckAdapter.ViewHolder target;

  @UiThread
  public SaleCheckAdapter$ViewHolder_ViewBinding(SaleCheckAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from the inflated view or the view has
    // another type, and it names the quoted field in its error. A change to item_sale_check must
    // therefore keep every id below with a matching view class.
    target.ivOrderStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_status, "field 'ivOrderStatus'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvGuazhang = Utils.findRequiredViewAsType(source, R.id.tv_guazhang, "field 'tvGuazhang'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_gua_money, "field 'tvGuaMoney'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.tvLinguaMoney = Utils.findRequiredViewAsType(source, R.id.tv_lingua_money, "field 'tvLinguaMoney'", TextView.class);
    target.ivBusinessLayout = Utils.findRequiredViewAsType(source, R.id.iv_business_layout, "field 'ivBusinessLayout'", ImageView.class);
    target.tvBusinessLayout = Utils.findRequiredViewAsType(source, R.id.tv_business_layout, "field 'tvBusinessLayout'", TextView.class);
    target.llBusinessLayout = Utils.findRequiredViewAsType(source, R.id.ll_business_layout, "field 'llBusinessLayout'", LinearLayout.class);
    target.ivFinanceLayout = Utils.findRequiredViewAsType(source, R.id.iv_finance_layout, "field 'ivFinanceLayout'", ImageView.class);
    target.tvFinanceLayout = Utils.findRequiredViewAsType(source, R.id.tv_finance_layout, "field 'tvFinanceLayout'", TextView.class);
    target.llFinanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_layout, "field 'llFinanceLayout'", LinearLayout.class);
    // cvRootView is the card root; SaleCheckAdapter attaches its click listener here, so this view
    // must exist for taps to work.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCheckAdapter.ViewHolder target = this.target;
    // The target is read into a local first, so the null check and the field clearing both act on
    // the same holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later call hit the check above.
    this.target = null;

    // The order of the nulling does not matter, but every field bound in the constructor must be
    // cleared here as well.
    target.ivOrderStatus = null;
    target.tvSaleNum = null;
    target.tvSupplierName = null;
    target.tvCreatMan = null;
    target.tvGuazhang = null;
    target.tvMoney = null;
    target.tvGuaMoney = null;
    target.tvDeliveryLocation = null;
    target.tvLinguaMoney = null;
    target.ivBusinessLayout = null;
    target.tvBusinessLayout = null;
    target.llBusinessLayout = null;
    target.ivFinanceLayout = null;
    target.tvFinanceLayout = null;
    target.llFinanceLayout = null;
    target.cvRootView = null;
  }
}
