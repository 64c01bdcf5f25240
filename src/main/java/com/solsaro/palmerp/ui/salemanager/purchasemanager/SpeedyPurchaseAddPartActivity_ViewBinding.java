/*
 * Binds the views of a SpeedyPurchaseAddPartActivity layout to that activity's fields. It also
 * routes clicks on nineteen of those views to the activity's single onViewClicked(View) handler. A
 * constructor does all lookups, casts and listener wiring in one pass, so every field is set
 * before it returns. unbind() undoes that work: it nulls the activity's view fields, detaches each
 * click listener through the View references kept here, and then drops those references. The
 * binding is single-use: once unbind() has run, the target field is null and a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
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
 * Implements ButterKnife's Unbinder so the owner can release every binding with one unbind() call,
 * usually when the activity is torn down.
 */
public class SpeedyPurchaseAddPartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here as its marker that the
   * bindings were already cleared.
   */
  private SpeedyPurchaseAddPartActivity target;

  /**
   * These nineteen fields keep the clickable views themselves. unbind() can then remove their
   * listeners after it has nulled the matching fields on the activity, because it no longer
   * reaches the views through the target.
   */
  private View backBtnView;
  private View shdzAddView;
  private View ivDelPartNameView;
  private View ivDelPartNumView;
  private View tvPartBrandView;
  private View ivDelPartBrandView;
  private View editSpecView;
  private View ivDelSpecView;
  private View tvClearView;
  private View tvSearchView;
  private View rllShopCarView;
  private View dctvAppendMoneyView;
  private View dctvAffirmView;
  private View viewShopCarView;
  private View llyShopCarView;
  private View tvAppendTypeView;
  private View tvCancelView;
  private View tvConfireView;
  private View rllAppendView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window. The
   * content view must already be set, or the first required lookup throws.
   */
  @UiThread
  public SpeedyPurchaseAddPartActivity_ViewBinding(SpeedyPurchaseAddPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller pick the root view. Each R.id below must exist under source, and each view
   * must have the type asked for, or construction stops with an exception partway through.
   */
  @UiThread
  public SpeedyPurchaseAddPartActivity_ViewBinding(final SpeedyPurchaseAddPartActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the untyped lookup result while it
    // is cast, stored and given its listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source, and
    // puts the quoted description into the message to name the missing field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout type change fails here
    // and not later at first use.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on a posted reset. A second tap arriving before that reset is dropped, even when it lands on
    // a different button wired here.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        // The lambda captures the final target parameter, so each view's listener holds a
        // reference to the activity until unbind() detaches it.
        target.onViewClicked(clicked);
      }
    });
    // Plain typed lookup with no listener; findRequiredViewAsType combines the find and cast steps
    // used for the clickable views.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    // Each iv_del_* icon next to an input is wired to the shared handler, and the handler receives
    // the tapped view.
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    tvPartBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", RelativeLayout.class);
    // edit_spec is required only to be a TextView and is clickable, so any TextView subclass in
    // the layout passes the cast.
    view = Utils.findRequiredView(source, R.id.edit_spec, "field 'editSpec' and method 'onViewClicked'");
    target.editSpec = Utils.castView(view, R.id.edit_spec, "field 'editSpec'", TextView.class);
    editSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_search and tv_clear both go to the same handler as every other clickable view here; the
    // activity alone decides what each tap does.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // Both XRecyclerView lookups need that exact widget type in the layout; a plain RecyclerView
    // at this id would fail the cast.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
    // The shop-car container is clickable as a whole. Taps on its children without their own
    // listeners can therefore reach this listener.
    view = Utils.findRequiredView(source, R.id.rll_shop_car, "field 'rllShopCar' and method 'onViewClicked'");
    target.rllShopCar = Utils.castView(view, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
    rllShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_append_money, "field 'dctvAppendMoney' and method 'onViewClicked'");
    target.dctvAppendMoney = Utils.castView(view, R.id.dctv_append_money, "field 'dctvAppendMoney'", DrawableCenterTextView.class);
    dctvAppendMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // view_shop_car is stored as an untyped View, so any widget type at this id binds without a
    // cast.
    view = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar' and method 'onViewClicked'");
    target.viewShopCar = view;
    viewShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
    target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
    // lly_shop_car and view_shop_car are separate click sources. The handler sees them as
    // different views even if they overlap on screen.
    view = Utils.findRequiredView(source, R.id.lly_shop_car, "field 'llyShopCar' and method 'onViewClicked'");
    target.llyShopCar = Utils.castView(view, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
    llyShopCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    tvAppendTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Both append fields must be EditText instances; a plain TextView at these ids makes castView
    // throw.
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
    target.tvConfire = Utils.castView(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    tvConfireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // rll_append is clickable as a container, like rll_shop_car, and passes its own view to the
    // shared handler.
    view = Utils.findRequiredView(source, R.id.rll_append, "field 'rllAppend' and method 'onViewClicked'");
    target.rllAppend = Utils.castView(view, R.id.rll_append, "field 'rllAppend'", RelativeLayout.class);
    rllAppendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The two append delete icons are bound as fields only and get no listener here, so clicks on
    // them reach nothing set up in this class.
    target.ivDelAppendMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_append_money, "field 'ivDelAppendMoney'", ImageView.class);
    target.ivDelAppendCost = Utils.findRequiredViewAsType(source, R.id.iv_del_append_cost, "field 'ivDelAppendCost'", ImageView.class);
  }

  @CallSuper
  public void unbind() {
    SpeedyPurchaseAddPartActivity target = this.target;
    // A second unbind() fails loudly with IllegalStateException and does not silently repeat the
    // nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the activity is no longer referenced from here even if a
    // later step throws.
    this.target = null;

    // After this block, activity code that touches these fields meets a NullPointerException. Any
    // callback that can still run after unbind() must check them first.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivShopCar = null;
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAppendMoney = null;
    target.dctvAffirm = null;
    target.viewShopCar = null;
    target.recyclerviewShop = null;
    target.ivEmptyShopCar = null;
    target.llyShopCar = null;
    target.tvTitle = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.rllAppend = null;
    target.ivDelAppendMoney = null;
    target.ivDelAppendCost = null;

    // Removing each listener breaks the view-to-activity link through the captured target. The
    // view field is nulled next, so this binding holds no view either.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    tvPartBrandView.setOnClickListener(null);
    tvPartBrandView = null;
    ivDelPartBrandView.setOnClickListener(null);
    ivDelPartBrandView = null;
    editSpecView.setOnClickListener(null);
    editSpecView = null;
    ivDelSpecView.setOnClickListener(null);
    ivDelSpecView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    rllShopCarView.setOnClickListener(null);
    rllShopCarView = null;
    dctvAppendMoneyView.setOnClickListener(null);
    dctvAppendMoneyView = null;
    dctvAffirmView.setOnClickListener(null);
    dctvAffirmView = null;
    viewShopCarView.setOnClickListener(null);
    viewShopCarView = null;
    llyShopCarView.setOnClickListener(null);
    llyShopCarView = null;
    tvAppendTypeView.setOnClickListener(null);
    tvAppendTypeView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfireView.setOnClickListener(null);
    tvConfireView = null;
    // rll_append is the last of the nineteen listener views; after it, this object references
    // neither the activity nor any view.
    rllAppendView.setOnClickListener(null);
    rllAppendView = null;
  }
}
