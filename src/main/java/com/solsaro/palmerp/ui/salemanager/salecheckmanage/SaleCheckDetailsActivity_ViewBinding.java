/*
 * Binds SaleCheckDetailsActivity's view fields to its layout and wires five clickable views to the
 * activity's onViewClicked. Those five are the back button, the two finance-info texts, the
 * backout text and the affirm text. Each one gets its own DebouncingOnClickListener, but all of
 * them forward the clicked View to the same onViewClicked. That method must therefore tell them
 * apart by the view it receives. The five clickable views are also kept in this object's own
 * fields, so that unbind can detach their listeners after it has cleared the activity's fields.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleCheckDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled and whose onViewClicked receives every click. It is null
   * after unbind.
   */
  private SaleCheckDetailsActivity target;

  /**
   * Holds the back button view so unbind can remove its listener.
   */
  private View view2131230788;

  /**
   * Holds the tv_finance_info_1 view, as assigned below, so its listener can be removed in unbind.
   */
  private View view2131232728;

  /**
   * Holds the tv_backout view so its listener can be removed in unbind.
   */
  private View view2131232462;

  /**
   * Holds the tv_affirm view so its listener can be removed in unbind.
   */
  private View view2131232431;

  /**
   * Holds the tv_finance_info_2 view so its listener can be removed in unbind.
   */
  private View view2131232729;

  @UiThread
  public SaleCheckDetailsActivity_ViewBinding(SaleCheckDetailsActivity target) {
    // Searches from the window's decor view, so this must run after the activity has set its
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCheckDetailsActivity_ViewBinding(final SaleCheckDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The view is first found untyped, because the same reference is cast into the field, stored
    // for unbind and given a listener. The text in quotes names both the field and the method in
    // any missing-view error.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it, and fails at bind
    // time if it is not.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before calling
    // doClick, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, which lets onViewClicked branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvGuaMoney = Utils.findRequiredViewAsType(source, R.id.tv_gua_money, "field 'tvGuaMoney'", TextView.class);
    target.tvDeliveryLocation = Utils.findRequiredViewAsType(source, R.id.tv_delivery_location, "field 'tvDeliveryLocation'", TextView.class);
    target.tvLinguaMoney = Utils.findRequiredViewAsType(source, R.id.tv_lingua_money, "field 'tvLinguaMoney'", TextView.class);
    target.ivBusinessLayout = Utils.findRequiredViewAsType(source, R.id.iv_business_layout, "field 'ivBusinessLayout'", ImageView.class);
    target.tvBusinessLayout = Utils.findRequiredViewAsType(source, R.id.tv_business_layout, "field 'tvBusinessLayout'", TextView.class);
    target.llBusinessLayout = Utils.findRequiredViewAsType(source, R.id.ll_business_layout, "field 'llBusinessLayout'", LinearLayout.class);
    target.tvBusinessCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_business_check_time, "field 'tvBusinessCheckTime'", TextView.class);
    target.tvBusinessCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_business_check_man, "field 'tvBusinessCheckMan'", TextView.class);
    target.llyCheckManBusiness = Utils.findRequiredViewAsType(source, R.id.lly_check_man_business, "field 'llyCheckManBusiness'", LinearLayout.class);
    target.ivFinanceLayout = Utils.findRequiredViewAsType(source, R.id.iv_finance_layout, "field 'ivFinanceLayout'", ImageView.class);
    target.tvFinanceLayout = Utils.findRequiredViewAsType(source, R.id.tv_finance_layout, "field 'tvFinanceLayout'", TextView.class);
    // The same find, cast, store and listen sequence is used for each of the five clickable views.
    // Only the id and the stored field differ.
    view = Utils.findRequiredView(source, R.id.tv_finance_info_1, "field 'tvFinanceInfo1' and method 'onViewClicked'");
    target.tvFinanceInfo1 = Utils.castView(view, R.id.tv_finance_info_1, "field 'tvFinanceInfo1'", TextView.class);
    view2131232728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The field is typed RelativeLayout. findRequiredViewAsType fails during binding if the layout
    // uses another class under this id, so the field type and the layout must be changed together.
    target.llFinanceLayout = Utils.findRequiredViewAsType(source, R.id.ll_finance_layout, "field 'llFinanceLayout'", RelativeLayout.class);
    target.ivZhanwei = Utils.findRequiredViewAsType(source, R.id.iv_zhanwei, "field 'ivZhanwei'", ImageView.class);
    target.tvCheckTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_check_time_show, "field 'tvCheckTimeShow'", TextView.class);
    target.tvCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_check_time, "field 'tvCheckTime'", TextView.class);
    target.tvCheckManShow = Utils.findRequiredViewAsType(source, R.id.tv_check_man_show, "field 'tvCheckManShow'", TextView.class);
    target.tvCheckMan = Utils.findRequiredViewAsType(source, R.id.tv_check_man, "field 'tvCheckMan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finance_info_2, "field 'tvFinanceInfo2' and method 'onViewClicked'");
    target.tvFinanceInfo2 = Utils.castView(view, R.id.tv_finance_info_2, "field 'tvFinanceInfo2'", TextView.class);
    view2131232729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llyCheckManFinance = Utils.findRequiredViewAsType(source, R.id.lly_check_man_finance, "field 'llyCheckManFinance'", RelativeLayout.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.linerarlayout = Utils.findRequiredViewAsType(source, R.id.linerarlayout, "field 'linerarlayout'", LinearLayout.class);
    target.relContractTop = Utils.findRequiredViewAsType(source, R.id.rel_contract_top, "field 'relContractTop'", RelativeLayout.class);
    // The list is bound as an XRecyclerView from the imported library, so the layout must use that
    // class under this id.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    target.tvFuNum = Utils.findRequiredViewAsType(source, R.id.tv_fu_num, "field 'tvFuNum'", TextView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    // The backout and affirm texts below feed the same onViewClicked as the header and finance
    // views.
    view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    target.tvBackout = Utils.castView(view, R.id.tv_backout, "field 'tvBackout'", TextView.class);
    view2131232462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131232431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", TextView.class);
    target.tvFinanceRemark = Utils.findRequiredViewAsType(source, R.id.tv_finance_remark, "field 'tvFinanceRemark'", TextView.class);
    target.llBusinessRemark = Utils.findRequiredViewAsType(source, R.id.ll_business_remark, "field 'llBusinessRemark'", LinearLayout.class);
    target.llFinanceRemark = Utils.findRequiredViewAsType(source, R.id.ll_finance_remark, "field 'llFinanceRemark'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCheckDetailsActivity target = this.target;
    // A second unbind throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated call fails at the check above.
    this.target = null;

    // After these assignments the activity's bound fields are all null, and any code that runs
    // later and touches them sees null.
    target.backBtn = null;
    target.btnText = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.relTitle = null;
    target.ivSaleStatus = null;
    target.tvSupplierName = null;
    target.tvPhone = null;
    target.tvSaleNum = null;
    target.tvBilling = null;
    target.tvMoney = null;
    target.tvGuaMoney = null;
    target.tvDeliveryLocation = null;
    target.tvLinguaMoney = null;
    target.ivBusinessLayout = null;
    target.tvBusinessLayout = null;
    target.llBusinessLayout = null;
    target.tvBusinessCheckTime = null;
    target.tvBusinessCheckMan = null;
    target.llyCheckManBusiness = null;
    target.ivFinanceLayout = null;
    target.tvFinanceLayout = null;
    target.tvFinanceInfo1 = null;
    target.llFinanceLayout = null;
    target.ivZhanwei = null;
    target.tvCheckTimeShow = null;
    target.tvCheckTime = null;
    target.tvCheckManShow = null;
    target.tvCheckMan = null;
    target.tvFinanceInfo2 = null;
    target.llyCheckManFinance = null;
    target.llyTop = null;
    target.linerarlayout = null;
    target.relContractTop = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.tvFuNum = null;
    target.tvFuMoney = null;
    target.tvBackout = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;
    target.tvBusinessRemark = null;
    target.tvFinanceRemark = null;
    target.llBusinessRemark = null;
    target.llFinanceRemark = null;

    // Removes each stored view's listener and then drops the stored view. Once this runs, clicks
    // on these views no longer reach the activity, and the views stop holding listeners that
    // capture target.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131232728.setOnClickListener(null);
    view2131232728 = null;
    view2131232462.setOnClickListener(null);
    view2131232462 = null;
    view2131232431.setOnClickListener(null);
    view2131232431 = null;
    view2131232729.setOnClickListener(null);
    view2131232729 = null;
  }
}
