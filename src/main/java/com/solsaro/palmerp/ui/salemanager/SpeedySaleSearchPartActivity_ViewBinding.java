/*
 * Connects the activity's layout to its view fields and sends every click on the bound clickable
 * views to the activity's single onViewClicked method, then undoes both on unbind. The constructor
 * looks up each view by id under one root view, checks it against the field's declared type and
 * stores it in the activity. For each clickable view it also keeps a private reference and
 * attaches a debouncing listener that forwards the clicked view. unbind must come after the
 * constructor and only once: it nulls the activity's fields, detaches every listener through the
 * kept references, and throws if called again.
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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpeedySaleSearchPartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and later cleared; null after unbind, and that null is what
   * marks the bindings as already cleared.
   */
  private SpeedySaleSearchPartActivity target;

  /**
   * Each of these View fields holds a view that received a click listener, so unbind can remove
   * that listener after the activity's own fields are nulled; each is set once in the constructor
   * and nulled in unbind.
   */
  private View view2131231389;

  private View view2131232328;

  private View view2131231514;

  private View view2131233007;

  private View view2131231508;

  private View view2131231029;

  private View view2131233039;

  private View view2131233421;

  private View view2131232755;

  private View view2131232611;

  private View view2131233190;

  private View view2131231525;

  private View view2131231441;

  private View view2131232254;

  private View view2131230938;

  private View view2131233529;

  private View view2131231938;

  private View view2131231358;

  private View view2131231359;

  private View view2131231357;

  private View view2131231407;

  /**
   * Binds against the whole window, so it must run after the activity has set its content view;
   * otherwise the required lookups find nothing and throw.
   */
  @UiThread
  public SpeedySaleSearchPartActivity_ViewBinding(SpeedySaleSearchPartActivity target) {
    // The decor view is the window's root, so every id in the activity's content lies somewhere
    // below it.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required: Utils throws if an id is absent under source or the view is not
   * of the expected class, and the quoted description puts the field (and method) name into that
   * error message.
   */
  @UiThread
  public SpeedySaleSearchPartActivity_ViewBinding(final SpeedySaleSearchPartActivity target,
      View source) {
    this.target = target;

    // Scratch holder, reused for each clickable view between its lookup, cast and listener setup.
    View view;
    // findRequiredViewAsType does lookup and type check in one call; it is used for views that
    // only need a field and no click handler.
    target.llyPartType = Utils.findRequiredViewAsType(source, R.id.lly_part_type, "field 'llyPartType'", LinearLayout.class);
    target.llyGoods = Utils.findRequiredViewAsType(source, R.id.lly_goods, "field 'llyGoods'", LinearLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    // For clickable views lookup and cast are split, so the untyped view can be stored for
    // listener removal while castView checks the type for the activity's field.
    view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
    target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
    view2131231389 = view;
    // DebouncingOnClickListener ignores a click that comes before the previous click's re-enable
    // has been posted to the main thread, and that gate is shared by all such listeners, so two
    // fast taps, even on two different views here, reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged, so onViewClicked has to tell the sources
        // apart by the view it receives, such as its id.
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only; no listener is attached to this check box here.
    target.cboxSpeedyOnlineSale = Utils.findRequiredViewAsType(source, R.id.cbox_speedy_online_sale, "field 'cboxSpeedyOnlineSale'", CheckBox.class);
    target.ivCarMenu = Utils.findRequiredViewAsType(source, R.id.iv_car_menu, "field 'ivCarMenu'", ImageView.class);
    // No cast is requested, so statusBarView only needs to be some View in the layout.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Same clickable pattern as above, ending in the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view2131232328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editQuickSearch = Utils.findRequiredViewAsType(source, R.id.edit_quick_search, "field 'editQuickSearch'", EditText.class);
    target.llySearchQuick = Utils.findRequiredViewAsType(source, R.id.lly_search_quick, "field 'llySearchQuick'", LinearLayout.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_part_name_precise, "field 'ivPartNamePrecise' and method 'onViewClicked'");
    target.ivPartNamePrecise = Utils.castView(view, R.id.iv_part_name_precise, "field 'ivPartNamePrecise'", ImageView.class);
    view2131231514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view2131233007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_part_brand, "field 'ivPartBrand' and method 'onViewClicked'");
    target.ivPartBrand = Utils.castView(view, R.id.iv_part_brand, "field 'ivPartBrand'", ImageView.class);
    view2131231508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edSpec is checked as a TextView, so the layout may hold a TextView or any subclass of it,
    // such as an EditText.
    view = Utils.findRequiredView(source, R.id.ed_spec, "field 'edSpec' and method 'onViewClicked'");
    target.edSpec = Utils.castView(view, R.id.ed_spec, "field 'edSpec'", TextView.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_type, "field 'tvPartType' and method 'onViewClicked'");
    target.tvPartType = Utils.castView(view, R.id.tv_part_type, "field 'tvPartType'", TextView.class);
    view2131233039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    view2131233421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_type, "field 'tvGoodsType' and method 'onViewClicked'");
    target.tvGoodsType = Utils.castView(view, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    view2131232755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Another field-only check box; any reaction to it is not set up in this binding.
    target.cboxOnlineSale = Utils.findRequiredViewAsType(source, R.id.cbox_online_sale, "field 'cboxOnlineSale'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131232611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_precise_contral, "field 'ivPreciseContral' and method 'onViewClicked'");
    target.ivPreciseContral = Utils.castView(view, R.id.iv_precise_contral, "field 'ivPreciseContral'", ImageView.class);
    view2131231525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // The layout must declare XRecyclerView itself, or a subclass, for this typed lookup to pass.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // ivEmpty is clickable and shares the one handler with every other clickable view here.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_shop_car, "field 'rllShopCar' and method 'onViewClicked'");
    target.rllShopCar = Utils.castView(view, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
    view2131232254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // DrawableCenterTextView is the project's own widget; a plain TextView in the layout would
    // fail this cast.
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    view2131230938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar' and method 'onViewClicked'");
    // viewShopCar is a plain View field, so the found view is stored without a castView check.
    target.viewShopCar = view;
    view2131233529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second XRecyclerView under a separate id, bound independently of recyclerview.
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
    target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_shop_car, "field 'llyShopCar' and method 'onViewClicked'");
    target.llyShopCar = Utils.castView(view, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
    view2131231938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    view2131231407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled first while the fields of the activity are
    // still reachable through the local.
    SpeedySaleSearchPartActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before anything else makes every later call hit the check above and throw,
    // even if a step below fails.
    this.target = null;

    // After this block any use of these fields in the activity reads null, so the activity must
    // not touch its views once unbind has run.
    target.llyPartType = null;
    target.llyGoods = null;
    target.image1 = null;
    target.ivDelSearchText = null;
    target.cboxSpeedyOnlineSale = null;
    target.ivCarMenu = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editQuickSearch = null;
    target.llySearchQuick = null;
    target.edPartName = null;
    target.ivPartNamePrecise = null;
    target.edPartNum = null;
    target.tvPartBrand = null;
    target.ivPartBrand = null;
    target.edSpec = null;
    target.tvPartType = null;
    target.tvWarehouse = null;
    target.tvGoodsType = null;
    target.cboxOnlineSale = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.ivPreciseContral = null;
    target.llyPrecise = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivShopCar = null;
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAffirm = null;
    target.viewShopCar = null;
    target.recyclerviewShop = null;
    target.ivEmptyShopCar = null;
    target.llyShopCar = null;
    target.ivDelPartName = null;
    target.ivDelPartNum = null;
    target.ivDelPartBrand = null;
    target.ivDelSpec = null;

    // Listeners are removed through the kept references because the activity's fields are already
    // null; each anonymous listener captures target, so a view that outlived the binding with its
    // listener still set would keep the activity reachable.
    view2131231389.setOnClickListener(null);
    view2131231389 = null;
    view2131232328.setOnClickListener(null);
    view2131232328 = null;
    view2131231514.setOnClickListener(null);
    view2131231514 = null;
    view2131233007.setOnClickListener(null);
    view2131233007 = null;
    view2131231508.setOnClickListener(null);
    view2131231508 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131233039.setOnClickListener(null);
    view2131233039 = null;
    view2131233421.setOnClickListener(null);
    view2131233421 = null;
    view2131232755.setOnClickListener(null);
    view2131232755 = null;
    view2131232611.setOnClickListener(null);
    view2131232611 = null;
    view2131233190.setOnClickListener(null);
    view2131233190 = null;
    view2131231525.setOnClickListener(null);
    view2131231525 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131232254.setOnClickListener(null);
    view2131232254 = null;
    view2131230938.setOnClickListener(null);
    view2131230938 = null;
    view2131233529.setOnClickListener(null);
    view2131233529 = null;
    view2131231938.setOnClickListener(null);
    view2131231938 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    // Once this last pair runs, the binding holds no views and no target; binding again needs a
    // new instance, since only the constructor fills these fields.
    view2131231407.setOnClickListener(null);
    view2131231407 = null;
  }
}
