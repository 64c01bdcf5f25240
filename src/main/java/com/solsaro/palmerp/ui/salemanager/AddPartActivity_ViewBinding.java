/*
 * Looks up the views of an AddPartActivity layout by resource id, stores them in the activity's
 * fields, and attaches click listeners to sixteen of them. Each listener forwards to the
 * activity's onViewClicked method. Binding happens once, in the constructor, and unbind reverses
 * it by nulling the activity's fields and detaching every listener. After unbind, this object
 * holds no references, and a second unbind call fails. Between those two calls the activity can
 * use its view fields directly.
 */
package com.solsaro.palmerp.ui.salemanager;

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
 * Holds the bound activity plus one raw View per clickable element, so that unbind can later
 * detach listeners without going through the activity's fields.
 */
public class AddPartActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind; the null value is what marks the
   * bindings as already cleared.
   */
  private AddPartActivity target;

  /**
   * Each of these keeps the same instance that received a listener, even where the activity's
   * field holds it cast to a narrower type.
   */
  private View viewShopCarClick;
  private View shdzAddClick;
  private View ivDelPartNameClick;
  private View ivDelPartNumClick;
  private View tvPartBrandClick;
  private View ivDelPartBrandClick;
  private View ivDelSpecClick;
  private View tvClearClick;
  private View tvSearchClick;
  private View rllShopCarClick;
  private View dctvAffirmClick;
  private View dctvAppendMoneyClick;
  private View tvAppendTypeClick;
  private View tvCancelClick;
  private View tvConfireClick;
  private View rllAppendClick;

  @UiThread
  public AddPartActivity_ViewBinding(AddPartActivity target) {
    // Uses the window's decor view as the search root, so ids are resolved across the whole window
    // content, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartActivity_ViewBinding(final AddPartActivity target, View source) {
    this.target = target;

    // Reused scratch variable for the elements that need both a typed field and a listener.
    View view;
    // findRequiredViewAsType finds the view and casts it in one call, failing with the quoted
    // field description if the view has another type.
    target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
    // Only this element is kept as a plain View, so no cast is applied before the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar' and method 'onViewClicked'");
    target.viewShopCar = view;
    viewShopCarClick = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap
    // does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike every other listener here, this one calls the no-argument onViewClicked, so the
        // activity must declare both overloads.
        target.onViewClicked();
      }
    });
    // statusBarView is bound as a plain View with no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // For clickable elements the lookup and the cast are split: the raw view is kept for the
    // listener while castView checks the type for the activity's field.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets the single handler tell elements apart, for example by its
        // id.
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The brand entry is a TextView with a click handler rather than an EditText, unlike the name,
    // number and spec fields around it.
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    tvPartBrandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPartBrand = Utils.findRequiredViewAsType(source, R.id.lly_part_brand, "field 'llyPartBrand'", LinearLayout.class);
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // Both lists here are XRecyclerView instances; their adapters are not set by this binding.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_shop_car, "field 'rllShopCar' and method 'onViewClicked'");
    target.rllShopCar = Utils.castView(view, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
    rllShopCarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // dctvAffirm and dctvAppendMoney are cast to the project's DrawableCenterTextView, so changing
    // their layout tags to a plain TextView would make castView throw.
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
    target.llyShopCar = Utils.findRequiredViewAsType(source, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.dctv_append_money, "field 'dctvAppendMoney' and method 'onViewClicked'");
    target.dctvAppendMoney = Utils.castView(view, R.id.dctv_append_money, "field 'dctvAppendMoney'", DrawableCenterTextView.class);
    dctvAppendMoneyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    tvAppendTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite the tv prefix, tvAppendMoney and tvAppendCost are bound as EditText, so the
    // activity's fields must be declared with that type.
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
    target.tvConfire = Utils.castView(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    tvConfireClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last clickable element is a RelativeLayout; like the others it forwards to
    // onViewClicked(v).
    view = Utils.findRequiredView(source, R.id.rll_append, "field 'rllAppend' and method 'onViewClicked'");
    target.rllAppend = Utils.castView(view, R.id.rll_append, "field 'rllAppend'", RelativeLayout.class);
    rllAppendClick = view;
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
    // Copies target to a local so the field can be cleared first while the activity's fields are
    // still reachable.
    AddPartActivity target = this.target;
    // A second call, or a call after construction failed partway, finds null here and throws
    // instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means any later call sees the cleared state
    // even if a step below throws.
    this.target = null;

    // Nulling every view field drops the activity's references to the view tree; after this point
    // any use of these fields in the activity gets a NullPointerException.
    target.ivEmptyShopCar = null;
    target.viewShopCar = null;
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
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAffirm = null;
    target.recyclerviewShop = null;
    target.llyShopCar = null;
    target.ivShopCar = null;
    target.dctvAppendMoney = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.rllAppend = null;

    // Listeners are detached through the saved raw views because the activity's fields were
    // already nulled above; each anonymous listener captures the activity, so removing it ends
    // that reference too.
    viewShopCarClick.setOnClickListener(null);
    viewShopCarClick = null;
    shdzAddClick.setOnClickListener(null);
    shdzAddClick = null;
    ivDelPartNameClick.setOnClickListener(null);
    ivDelPartNameClick = null;
    ivDelPartNumClick.setOnClickListener(null);
    ivDelPartNumClick = null;
    tvPartBrandClick.setOnClickListener(null);
    tvPartBrandClick = null;
    ivDelPartBrandClick.setOnClickListener(null);
    ivDelPartBrandClick = null;
    ivDelSpecClick.setOnClickListener(null);
    ivDelSpecClick = null;
    tvClearClick.setOnClickListener(null);
    tvClearClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
    rllShopCarClick.setOnClickListener(null);
    rllShopCarClick = null;
    dctvAffirmClick.setOnClickListener(null);
    dctvAffirmClick = null;
    dctvAppendMoneyClick.setOnClickListener(null);
    dctvAppendMoneyClick = null;
    tvAppendTypeClick.setOnClickListener(null);
    tvAppendTypeClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    tvConfireClick.setOnClickListener(null);
    tvConfireClick = null;
    // Each saved view is cleared right after its listener is removed, leaving this object with no
    // view or activity references once unbind returns.
    rllAppendClick.setOnClickListener(null);
    rllAppendClick = null;
  }
}
