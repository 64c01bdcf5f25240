/*
 * Connects the views of the part-edit screen to the fields of SpeedySaleEditPartActivity and sends
 * their clicks to that activity. The two-argument constructor finds each required view by id under
 * source, casts it to the field's type and stores it on the target. Nine of the views also get a
 * DebouncingOnClickListener that forwards to onViewClicked or onViewClickedNews. Each of those
 * nine views is also kept in a private field so that unbind can detach its listener. The
 * constructor must run after the layout exists, and unbind may run only once: it nulls every
 * target field and listener, and a second call throws.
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

public class SpeedySaleEditPartActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value means the bindings are already cleared,
   * which is the check unbind relies on.
   */
  private SpeedySaleEditPartActivity target;

  /**
   * This field and the eight after it keep each clickable view so that unbind can remove its
   * listener. They are set only in the constructor and are nulled again in unbind.
   */
  private View delPriceClickView;

  private View delPurchasePriceClickView;

  private View wareHouseNameClickView;

  private View positionNameClickView;

  private View warehouseClickView;

  private View supplierNameClickView;

  private View delSupplierNameClickView;

  private View cancleClickView;

  private View editClickView;

  @UiThread
  public SpeedySaleEditPartActivity_ViewBinding(SpeedySaleEditPartActivity target) {
    // Searches from the window's decor view, so any id in the activity's window is found;
    // setContentView must already have run or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedySaleEditPartActivity_ViewBinding(final SpeedySaleEditPartActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field text is used only in that error message.
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    // Fetched untyped first because the same view is used twice: cast into the field and used as
    // the host for the click listener.
    view = Utils.findRequiredView(source, R.id.iv_del_price, "field 'ivDelPrice' and method 'onViewClicked'");
    target.ivDelPrice = Utils.castView(view, R.id.iv_del_price, "field 'ivDelPrice'", ImageView.class);
    // Kept so that unbind can later detach the listener installed just below.
    delPriceClickView = view;
    // Debouncing means repeated clicks that arrive before the listener re-enables are dropped, so
    // rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, so one handler method can serve several views and
        // tell them apart by v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice' and method 'onViewClicked'");
    target.ivDelPurchasePrice = Utils.castView(view, R.id.iv_del_purchase_price, "field 'ivDelPurchasePrice'", ImageView.class);
    delPurchasePriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relView = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'relView'", RelativeLayout.class);
    // The warehouse-name and position-name views go to onViewClickedNews, a separate handler from
    // the one the other seven clickable views use.
    view = Utils.findRequiredView(source, R.id.tv_ware_house_name, "field 'tvWareHouseName' and method 'onViewClickedNews'");
    target.tvWareHouseName = Utils.castView(view, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    wareHouseNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNews(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position_name, "field 'tvPositionName' and method 'onViewClickedNews'");
    target.tvPositionName = Utils.castView(view, R.id.tv_position_name, "field 'tvPositionName'", TextView.class);
    positionNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickedNews(v);
      }
    });
    // From here the bindings are plain fields with no listener. Editable inputs such as discount,
    // final price, remark and price are cast to EditText, and a layout that uses a different
    // widget for those ids fails at bind time.
    target.tvChengPrice = Utils.findRequiredViewAsType(source, R.id.tv_cheng_price, "field 'tvChengPrice'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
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
    target.tvPrintBrand = Utils.findRequiredViewAsType(source, R.id.tv_print_brand, "field 'tvPrintBrand'", TextView.class);
    target.tvPrintSpec = Utils.findRequiredViewAsType(source, R.id.tv_print_spec, "field 'tvPrintSpec'", TextView.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.ivDelBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_brand, "field 'ivDelBrand'", ImageView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvOtherName = Utils.findRequiredViewAsType(source, R.id.tv_other_name, "field 'tvOtherName'", TextView.class);
    // PackagePartCountLayouy is a project widget, so the layout element with this id must be that class or
    // a subclass or the cast throws.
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
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // tv_warehouse is a different id from tv_ware_house_name. This one goes to onViewClicked,
    // while the other goes to onViewClickedNews.
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    warehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyReceivePosition = Utils.findRequiredViewAsType(source, R.id.lly_receive_position, "field 'llyReceivePosition'", LinearLayout.class);
    target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
    target.llyCanReturn = Utils.findRequiredViewAsType(source, R.id.lly_can_return, "field 'llyCanReturn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    supplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    delSupplierNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    // The id and the field both use the spelling "pruchase"; if either is renamed alone, the
    // lookup or the assignment fails.
    target.edPruchasePrice = Utils.findRequiredViewAsType(source, R.id.ed_pruchase_price, "field 'edPruchasePrice'", EditText.class);
    target.tvPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.tv_purchase_money, "field 'tvPurchaseMoney'", TextView.class);
    target.llyPurchasePrice = Utils.findRequiredViewAsType(source, R.id.lly_purchase_price, "field 'llyPurchasePrice'", LinearLayout.class);
    // The cancel and edit buttons share onViewClicked with the delete icons, warehouse and
    // supplier views. The handler distinguishes them only by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call super so that these fields and listeners are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleEditPartActivity target = this.target;
    // Guards against a second unbind: the reference is already null, so the call fails instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds the
    // activity even while the clearing below runs.
    this.target = null;

    // Every view field is nulled so the activity stops referencing views of a layout that is going
    // away.
    target.ivUrgent = null;
    target.ivDelPrice = null;
    target.ivDelPurchasePrice = null;
    target.relView = null;
    target.tvWareHouseName = null;
    target.tvPositionName = null;
    target.tvChengPrice = null;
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
    target.tvPrintBrand = null;
    target.tvPrintSpec = null;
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
    target.text2 = null;
    target.tvWarehouse = null;
    target.llyReceivePosition = null;
    target.cboxIsBackout = null;
    target.llyCanReturn = null;
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.llySupplier = null;
    target.edPruchasePrice = null;
    target.tvPurchaseMoney = null;
    target.llyPurchasePrice = null;
    target.tvCancle = null;
    target.tvEdit = null;

    // Each listener is removed first because it captures target. The view field is then nulled so
    // that neither this object nor the views keep the activity reachable.
    delPriceClickView.setOnClickListener(null);
    delPriceClickView = null;
    delPurchasePriceClickView.setOnClickListener(null);
    delPurchasePriceClickView = null;
    wareHouseNameClickView.setOnClickListener(null);
    wareHouseNameClickView = null;
    positionNameClickView.setOnClickListener(null);
    positionNameClickView = null;
    warehouseClickView.setOnClickListener(null);
    warehouseClickView = null;
    supplierNameClickView.setOnClickListener(null);
    supplierNameClickView = null;
    delSupplierNameClickView.setOnClickListener(null);
    delSupplierNameClickView = null;
    cancleClickView.setOnClickListener(null);
    cancleClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
