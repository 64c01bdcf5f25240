/*
 * Binds an activity's layout views to its fields and sends taps on 18 of those views to the
 * activity's `onViewClicked(View)`, using the ButterKnife runtime helpers. A constructor must run
 * first: it looks up each view by resource id under a root view, checks its type and stores it in
 * the activity. For every clickable view it also keeps the raw view in a private field and
 * attaches a debouncing click listener. `unbind()` reverses this one time only: it clears the
 * activity's fields, detaches those listeners and drops the stored views, so the activity and its
 * views no longer reference each other through this object.
 */
package com.solsaro.palmerp.ui.salemanager;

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

/**
 * One instance is tied to one activity. It is bound by a constructor and released by a single
 * `unbind()` call; a second call throws.
 */
public class SpeedySaleDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set at the start of the main constructor and
   * cleared at the start of `unbind()`, and that null check is what stops a second release.
   */
  private SpeedySaleDetailsNewActivity target;

  /**
   * The same view as `target.backBtn`, kept here so `unbind()` can remove its listener even after
   * the activity's field has been cleared. The 17 private `...View` fields below do the same for
   * the other clickable views.
   */
  private View backBtnView;

  private View ivPrinterView;

  private View shdzAddView;

  private View ivSaleUnfoldView;

  private View ivCallPhoneView;

  private View llyTopView;

  private View llySearchView;

  private View ivGjSearchView;

  private View ivEmptyView;

  private View dctvAppendMoneyView;

  private View tvBackoutView;

  private View dctvAffirmView;

  private View relDdBgView;

  private View ivScanSaleView;

  private View ivScanDeliverView;

  private View ivScanPartView;

  private View relClientView;

  private View ivEpcSearchView;

  /**
   * Searches the whole window under the decor view. The activity's content must already be in
   * place, or the first required lookup fails.
   */
  @UiThread
  public SpeedySaleDetailsNewActivity_ViewBinding(SpeedySaleDetailsNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root, so only views under `source` can be found. Lookups run in a
   * fixed order, and the first missing or mistyped view throws and leaves the rest unbound.
   */
  @UiThread
  public SpeedySaleDetailsNewActivity_ViewBinding(final SpeedySaleDetailsNewActivity target,
      View source) {
    // This is assigned before any lookup, so `unbind()` can still run after a constructor that
    // only partly succeeded.
    this.target = target;

    // A scratch slot reused for each clickable view. It carries the untyped view from the lookup
    // to the cast, the stored reference and the listener.
    View view;
    // Display-only views are found and type-checked in one call. ButterKnife throws
    // `IllegalStateException` when the id is absent, and the quoted text names the field in that
    // message.
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tv_input, "field 'tvInput'", TextView.class);
    // Clickable views take two steps: an untyped required lookup, whose message names both the
    // field and `onViewClicked`, and then `castView`. `castView` throws if the view is not an
    // `ImageView`.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // This view is only released through this field in `unbind()`. Skipping this assignment would
    // make `unbind()` fail on a null reference.
    backBtnView = view;
    // `DebouncingOnClickListener` drops a click when an earlier click is still within its
    // re-enable window. That window is shared across these listeners, so two of these views tapped
    // at almost the same moment produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures `target`. Because every view in this file calls this
        // same method, the activity can only tell them apart by the `v` it receives.
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_printer, "field 'ivPrinter' and method 'onViewClicked'");
    target.ivPrinter = Utils.castView(view, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    ivPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are only stored. Nothing else in this object refers to them, so
    // `unbind()` only has to null the activity's field.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.relTitle = Utils.findRequiredViewAsType(source, R.id.rel_title, "field 'relTitle'", RelativeLayout.class);
    target.ivSaleStatus = Utils.findRequiredViewAsType(source, R.id.iv_sale_status, "field 'ivSaleStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_sale_unfold, "field 'ivSaleUnfold' and method 'onViewClicked'");
    target.ivSaleUnfold = Utils.castView(view, R.id.iv_sale_unfold, "field 'ivSaleUnfold'", ImageView.class);
    ivSaleUnfoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_call_phone, "field 'ivCallPhone' and method 'onViewClicked'");
    target.ivCallPhone = Utils.castView(view, R.id.iv_call_phone, "field 'ivCallPhone'", ImageView.class);
    ivCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvBilling = Utils.findRequiredViewAsType(source, R.id.tv_billing, "field 'tvBilling'", TextView.class);
    // The field takes any `View`, so the lookup skips the type check and `findRequiredView` is
    // used alone.
    target.viewTopBottom = Utils.findRequiredView(source, R.id.view_top_bottom, "field 'viewTopBottom'");
    view = Utils.findRequiredView(source, R.id.lly_top, "field 'llyTop' and method 'onViewClicked'");
    target.llyTop = Utils.castView(view, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    llyTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.llySendType = Utils.findRequiredViewAsType(source, R.id.lly_send_type, "field 'llySendType'", LinearLayout.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvGuazhangType = Utils.findRequiredViewAsType(source, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llyLogistics = Utils.findRequiredViewAsType(source, R.id.lly_logistics, "field 'llyLogistics'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lly_search, "field 'llySearch' and method 'onViewClicked'");
    target.llySearch = Utils.castView(view, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
    llySearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gj_search, "field 'ivGjSearch' and method 'onViewClicked'");
    target.ivGjSearch = Utils.castView(view, R.id.iv_gj_search, "field 'ivGjSearch'", ImageView.class);
    ivGjSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `XRecyclerView` comes from a third-party library. If the layout inflates a different class
    // under this id, the type check throws here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvProfitLv = Utils.findRequiredViewAsType(source, R.id.tv_profit_lv, "field 'tvProfitLv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_append_money, "field 'dctvAppendMoney' and method 'onViewClicked'");
    // These three bottom-bar views are checked as `DrawableCenterTextView`, not as `TextView`. The
    // layout must declare that widget class for the cast to pass.
    target.dctvAppendMoney = Utils.castView(view, R.id.dctv_append_money, "field 'dctvAppendMoney'", DrawableCenterTextView.class);
    dctvAppendMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_backout, "field 'tvBackout' and method 'onViewClicked'");
    // The name starts with `tv`, but this view must also be a `DrawableCenterTextView`. A plain
    // `TextView` at this id fails the cast.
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
    // `relAffirm` and `llyBottomBtn` are containers with no listener. Only the buttons inside them
    // forward clicks.
    target.relAffirm = Utils.findRequiredViewAsType(source, R.id.rel_affirm, "field 'relAffirm'", RelativeLayout.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_dd_bg, "field 'relDdBg' and method 'onViewClicked'");
    target.relDdBg = Utils.castView(view, R.id.rel_dd_bg, "field 'relDdBg'", RelativeLayout.class);
    relDdBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three scan icons each forward to the same handler with their own view, like the other
    // clickable views.
    view = Utils.findRequiredView(source, R.id.iv_scan_sale, "field 'ivScanSale' and method 'onViewClicked'");
    target.ivScanSale = Utils.castView(view, R.id.iv_scan_sale, "field 'ivScanSale'", ImageView.class);
    ivScanSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_deliver, "field 'ivScanDeliver' and method 'onViewClicked'");
    target.ivScanDeliver = Utils.castView(view, R.id.iv_scan_deliver, "field 'ivScanDeliver'", ImageView.class);
    ivScanDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_part, "field 'ivScanPart' and method 'onViewClicked'");
    target.ivScanPart = Utils.castView(view, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    ivScanPartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relContractTop = Utils.findRequiredViewAsType(source, R.id.rel_contract_top, "field 'relContractTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_client, "field 'relClient' and method 'onViewClicked'");
    target.relClient = Utils.castView(view, R.id.rel_client, "field 'relClient'", RelativeLayout.class);
    relClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPartSearch = Utils.findRequiredViewAsType(source, R.id.lly_part_search, "field 'llyPartSearch'", LinearLayout.class);
    target.tvFuNum = Utils.findRequiredViewAsType(source, R.id.tv_fu_num, "field 'tvFuNum'", TextView.class);
    target.tvFuMoney = Utils.findRequiredViewAsType(source, R.id.tv_fu_money, "field 'tvFuMoney'", TextView.class);
    target.linerarlayout = Utils.findRequiredViewAsType(source, R.id.linerarlayout, "field 'linerarlayout'", LinearLayout.class);
    // This is the last binding. If every lookup before it succeeded, all 48 activity fields and
    // all 18 private view fields are set once this block finishes.
    view = Utils.findRequiredView(source, R.id.iv_epc_search, "field 'ivEpcSearch' and method 'onViewClicked'");
    target.ivEpcSearch = Utils.castView(view, R.id.iv_epc_search, "field 'ivEpcSearch'", ImageView.class);
    ivEpcSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The value is copied to a local so the field can be nulled at once, before any other work. A
    // second call then finds null and throws.
    SpeedySaleDetailsNewActivity target = this.target;
    // The message says the bindings were cleared, but this also fires if `unbind()` is called
    // again after a constructor failed and the object was kept.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so the activity no longer holds the view tree after
    // release. Code in the activity that reads these fields later gets null.
    target.tvInput = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivPrinter = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.relTitle = null;
    target.ivSaleStatus = null;
    target.ivSaleUnfold = null;
    target.tvSupplierName = null;
    target.tvPhone = null;
    target.ivCallPhone = null;
    target.tvSaleNum = null;
    target.tvBilling = null;
    target.viewTopBottom = null;
    target.llyTop = null;
    target.tvLogistics = null;
    target.tvPosition = null;
    target.tvDate = null;
    target.llySendType = null;
    target.tvLogisticsName = null;
    target.tvGuazhangType = null;
    target.tvMoney = null;
    target.llyLogistics = null;
    target.llySearch = null;
    target.ivGjSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvProfitLv = null;
    target.dctvAppendMoney = null;
    target.tvBackout = null;
    target.dctvAffirm = null;
    target.relAffirm = null;
    target.llyBottomBtn = null;
    target.relDdBg = null;
    target.ivScanSale = null;
    target.ivScanDeliver = null;
    target.ivScanPart = null;
    target.relContractTop = null;
    target.relClient = null;
    target.llyPartSearch = null;
    target.tvFuNum = null;
    target.tvFuMoney = null;
    target.linerarlayout = null;
    target.ivEpcSearch = null;

    // Detaching each listener matters because the listener keeps a reference to the activity. A
    // view that outlives the activity would otherwise keep it reachable and could still call
    // `onViewClicked` on it.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    ivPrinterView.setOnClickListener(null);
    ivPrinterView = null;
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    ivSaleUnfoldView.setOnClickListener(null);
    ivSaleUnfoldView = null;
    ivCallPhoneView.setOnClickListener(null);
    ivCallPhoneView = null;
    llyTopView.setOnClickListener(null);
    llyTopView = null;
    llySearchView.setOnClickListener(null);
    llySearchView = null;
    ivGjSearchView.setOnClickListener(null);
    ivGjSearchView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    dctvAppendMoneyView.setOnClickListener(null);
    dctvAppendMoneyView = null;
    tvBackoutView.setOnClickListener(null);
    tvBackoutView = null;
    dctvAffirmView.setOnClickListener(null);
    dctvAffirmView = null;
    relDdBgView.setOnClickListener(null);
    relDdBgView = null;
    ivScanSaleView.setOnClickListener(null);
    ivScanSaleView = null;
    ivScanDeliverView.setOnClickListener(null);
    ivScanDeliverView = null;
    ivScanPartView.setOnClickListener(null);
    ivScanPartView = null;
    relClientView.setOnClickListener(null);
    relClientView = null;
    // After this line this object holds no views and no activity. It can only throw if used again.
    ivEpcSearchView.setOnClickListener(null);
    ivEpcSearchView = null;
  }
}
