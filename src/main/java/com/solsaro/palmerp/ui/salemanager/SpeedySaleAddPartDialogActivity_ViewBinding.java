/*
 * Looks up every view the add-part dialog activity needs in an inflated hierarchy, stores each
 * into the activity's fields, and wires nine of them to the activity's click handlers through
 * ButterKnife's debouncing listener. Construction must run on the main thread after the layout is
 * in place, because each lookup is required and fails on a missing id or a wrong widget type. The
 * nine clickable views are also kept in this object's own fields. unbind() first clears every
 * field on the activity, then uses those kept views to detach the listeners, so the binding and
 * the activity share the view references until then.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

/**
 * One instance serves one activity, and unbind() may succeed only once per instance; a second call
 * throws.
 */
public class SpeedySaleAddPartDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first by unbind(); a null here is how unbind() recognises
   * that the bindings were already released.
   */
  private SpeedySaleAddPartDialogActivity target;

  /**
   * This and the eight fields below hold the raw views that received click listeners, separate
   * from the typed references on the activity, so unbind() can still reach them after it has
   * nulled the activity's fields.
   */
  private View ivDelPriceClickView;

  private View ivDelPurchasePriceClickView;

  private View tvWareHouseNameClickView;

  private View tvPositionNameClickView;

  private View tvWarehouseClickView;

  private View tvSupplierNameClickView;

  private View ivDelSupplierNameClickView;

  private View tvCancleClickView;

  private View tvEditClickView;

  @UiThread
  public SpeedySaleAddPartDialogActivity_ViewBinding(SpeedySaleAddPartDialogActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // are found; the content must already be set, otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Every id below must exist under source, or the lookup
   * throws IllegalStateException naming the field in the quoted description. Anything assigned
   * before that point stays in place, including listeners already attached.
   */
  @UiThread
  public SpeedySaleAddPartDialogActivity_ViewBinding(final SpeedySaleAddPartDialogActivity target,
      View source) {
    // Stored first so unbind() knows which activity's fields to clear.
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first and cast afterwards, so the same untyped
    // reference can carry the listener and be remembered for removal.
    view = Utils.findRequiredView(source, R.id.iv_del_price, "field 'ivDelPrice' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view found for this id is not an ImageView or a
    // subclass of it.
    target.ivDelPrice = Utils.castView(view, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    ivDelPriceClickView = view;
    // The debouncing listener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That flag is shared by all such listeners, so two rapid taps
    // on different bound views deliver only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Several views route to this same onViewClicked, so the activity must tell them apart
        // from the view passed in, not from which listener fired.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice' and method 'onViewClicked'");
    target.ivDelPurchasePrice = Utils.castView(view, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
    ivDelPurchasePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.llyDialogView = Utils.findRequiredViewAsType(source, R.id.lly_dialog_view, "field 'llyDialogView'", LinearLayout.class);
    // The two name views go to onViewClickedNews instead of onViewClicked, so changing either
    // handler's signature affects a different subset of the clickable views.
    view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClickedNews'");
    target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    tvWareHouseNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedNews(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClickedNews'");
    target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    tvPositionNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClickedNews(clickedView);
      }
    });
    target.tvChengPrice = Utils.findRequiredViewAsType(source, R.id.tv_cheng_price, "field 'tvChengPrice'", TextView.class);
    target.tvPrintBrand = Utils.findRequiredViewAsType(source, R.id.tv_print_brand, "field 'tvPrintBrand'", TextView.class);
    target.tvPrintSpec = Utils.findRequiredViewAsType(source, R.id.tv_print_spec, "field 'tvPrintSpec'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The class passed last must match the widget in the layout. This one is EditText, so if the
    // layout used a plain TextView for this id, construction would throw.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", EditText.class);
    target.ivDelDiscount = Utils.findRequiredViewAsType(source, R.id.iv_del_discount, "field 'ivDelDiscount'", ImageView.class);
    target.tvDiscountJia = Utils.findRequiredViewAsType(source, R.id.tv_discount_jia, "field 'tvDiscountJia'", TextView.class);
    target.tvDiscountE = Utils.findRequiredViewAsType(source, R.id.tv_discount_e, "field 'tvDiscountE'", TextView.class);
    target.tvFinalPrice = Utils.findRequiredViewAsType(source, R.id.tv_final_price, "field 'tvFinalPrice'", EditText.class);
    target.ivDelFinalPrice = Utils.findRequiredViewAsType(source, R.id.iv_del_final_price, "field 'ivDelFinalPrice'", ImageView.class);
    target.tvFinalFee = Utils.findRequiredViewAsType(source, R.id.tv_final_fee, "field 'tvFinalFee'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    target.llDiacountLayout = Utils.findRequiredViewAsType(source, R.id.ll_diacount_layout, "field 'llDiacountLayout'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivDelBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    // PackagePartCountLayouy is the app's own widget class, and the layout must use that class or a
    // subclass for the cast to succeed.
    target.cclEditNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_num, "field 'cclEditNum'", PackagePartCountLayouy.class);
    target.ivPartTag = Utils.findRequiredViewAsType(source, R.id.iv_part_tag, "field 'ivPartTag'", ImageView.class);
    target.tvBenAmount = Utils.findRequiredViewAsType(source, R.id.tv_ben_amount, "field 'tvBenAmount'", TextView.class);
    target.tvZongAmount = Utils.findRequiredViewAsType(source, R.id.tv_zong_amount, "field 'tvZongAmount'", TextView.class);
    target.llyBen = Utils.findRequiredViewAsType(source, R.id.lly_ben, "field 'llyBen'", LinearLayout.class);
    target.tvMuName = Utils.findRequiredViewAsType(source, R.id.tv_mu_name, "field 'tvMuName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.tvSaleAmountMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount_money, "field 'tvSaleAmountMoney'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.rllyLast = Utils.findRequiredViewAsType(source, R.id.rlly_last, "field 'rllyLast'", RelativeLayout.class);
    target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
    target.llyCanReturn = Utils.findRequiredViewAsType(source, R.id.lly_can_return, "field 'llyCanReturn'", LinearLayout.class);
    target.cboxIsUrgent = Utils.findRequiredViewAsType(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    target.llyUrgent = Utils.findRequiredViewAsType(source, R.id.lly_urgent, "field 'llyUrgent'", LinearLayout.class);
    target.cclEditUrgentNum = Utils.findRequiredViewAsType(source, R.id.ccl_edit_urgent_num, "field 'cclEditUrgentNum'", PackagePartCountLayouy.class);
    // tv_warehouse is a different id from tv_ware_house_name above, and it is sent to
    // onViewClicked, not onViewClickedNews.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    tvWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llyUrgentSet = Utils.findRequiredViewAsType(source, R.id.lly_urgent_set, "field 'llyUrgentSet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    tvSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    ivDelSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.edPruchasePrice = Utils.findRequiredViewAsType(source, R.id.ed_pruchase_price, "field 'edPruchasePrice'", EditText.class);
    target.tvPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_purchase_money, "field 'tvPurchaseMoney'", TextView.class);
    target.llyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.lly_purchase_price, "field 'llyPurchasePrice'", LinearLayout.class);
    // Cancel and edit are the last clickable views bound. If either id is missing, the listeners
    // attached above stay attached even though the constructor throws.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvSupplierTips = Utils.findRequiredViewAsType(source, R.id.tv_supplier_tips, "field 'tvSupplierTips'", TextView.class);
    target.tvOfferTips = Utils.findRequiredViewAsType(source, R.id.tv_offer_tips, "field 'tvOfferTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleAddPartDialogActivity target = this.target;
    // A second unbind() call sees the null stored by the first one and throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before any other clearing, so the guard above trips on every repeat call.
    this.target = null;

    // All 52 view fields on the activity are nulled, so the activity no longer holds these views;
    // any code in the activity that reads them afterwards gets null.
    target.ivDelPrice = null;
    target.ivDelPurchasePrice = null;
    target.llyDialogView = null;
    target.tvWareHouseName = null;
    target.tvPositionName = null;
    target.tvChengPrice = null;
    target.tvPrintBrand = null;
    target.tvPrintSpec = null;
    target.ivArrow = null;
    target.tvDiscount = null;
    target.ivDelDiscount = null;
    target.tvDiscountJia = null;
    target.tvDiscountE = null;
    target.tvFinalPrice = null;
    target.ivDelFinalPrice = null;
    target.tvFinalFee = null;
    target.tvRemark = null;
    target.ivDelRemark = null;
    target.llDiacountLayout = null;
    target.rlRootView = null;
    target.ivDelBrand = null;
    target.ivDelSpec = null;
    target.tvOtherName = null;
    target.cclEditNum = null;
    target.ivPartTag = null;
    target.tvBenAmount = null;
    target.tvZongAmount = null;
    target.llyBen = null;
    target.tvMuName = null;
    target.tvPrice = null;
    target.tvSaleAmountMoney = null;
    target.text1 = null;
    target.tvLastTime = null;
    target.tvOldPrice = null;
    target.rllyLast = null;
    target.cboxIsBackout = null;
    target.llyCanReturn = null;
    target.cboxIsUrgent = null;
    target.llyUrgent = null;
    target.cclEditUrgentNum = null;
    target.tvWarehouse = null;
    target.llyUrgentSet = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.llySupplier = null;
    target.edPruchasePrice = null;
    target.tvPurchaseMoney = null;
    target.llyPurchasePrice = null;
    target.tvCancle = null;
    target.tvEdit = null;
    target.tvSupplierTips = null;
    target.tvOfferTips = null;

    // Listeners are removed through the remembered raw views because the activity's typed fields
    // were just nulled. Removing them drops each anonymous listener's hold on the activity.
    ivDelPriceClickView.setOnClickListener(null);
    ivDelPriceClickView = null;
    ivDelPurchasePriceClickView.setOnClickListener(null);
    ivDelPurchasePriceClickView = null;
    tvWareHouseNameClickView.setOnClickListener(null);
    tvWareHouseNameClickView = null;
    tvPositionNameClickView.setOnClickListener(null);
    tvPositionNameClickView = null;
    tvWarehouseClickView.setOnClickListener(null);
    tvWarehouseClickView = null;
    tvSupplierNameClickView.setOnClickListener(null);
    tvSupplierNameClickView = null;
    ivDelSupplierNameClickView.setOnClickListener(null);
    ivDelSupplierNameClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    tvEditClickView.setOnClickListener(null);
    tvEditClickView = null;
  }
}
