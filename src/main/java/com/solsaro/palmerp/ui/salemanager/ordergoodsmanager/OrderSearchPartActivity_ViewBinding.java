/*
 * Binds the part search screen's views to an OrderSearchPartActivity and later releases them.
 * Construction looks up each required view under a root, casts it to the type the activity field
 * expects, and stores it there. Fifteen of the views, including the back button and the
 * empty-state image, also get a debounced listener that forwards clicks to the activity's
 * onViewClicked(View). The binding keeps its own reference to each of those fifteen views, so
 * unbind() can clear the activity's fields and then remove the listeners. Only one unbind() call
 * is allowed.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderSearchPartActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; null after unbind(), which turns any repeated call into an
   * exception.
   */
  private OrderSearchPartActivity target;

  /**
   * The fifteen view fields below exist only so unbind() can detach click listeners. The
   * activity's matching fields are already null by the time the listeners are removed.
   */
  private View viewTvQuickSupplier;

  private View viewTvGjSupplier;

  private View viewBackBtn;

  private View viewLlRightBtn;

  private View viewIvDelSearchText;

  private View viewIvDelPartName;

  private View viewIvPartNamePrecise;

  private View viewIvDelPartNum;

  private View viewTvPartBrand;

  private View viewIvDelPartBrand;

  private View viewIvPartBrand;

  private View viewIvDelSpec;

  private View viewTvClear;

  private View viewTvSearch;

  private View viewIvEmpty;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be in the
   * content the activity has already set.
   */
  @UiThread
  public OrderSearchPartActivity_ViewBinding(OrderSearchPartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main-thread only. The target is final because each anonymous listener captures it to forward
   * clicks.
   */
  @UiThread
  public OrderSearchPartActivity_ViewBinding(final OrderSearchPartActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws if the id is absent. castView then throws if the view is not a TextView, so a
    // layout change fails at binding time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_quick_supplier, "field 'tvQuickSupplier' and method 'onViewClicked'");
    target.tvQuickSupplier = Utils.castView(view, R.id.tv_quick_supplier, "field 'tvQuickSupplier'", TextView.class);
    viewTvQuickSupplier = view;
    // Rapid repeat taps are dropped until the main thread runs the reset the listener posts after
    // the first click, so each tap burst reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gj_supplier, "field 'tvGjSupplier' and method 'onViewClicked'");
    target.tvGjSupplier = Utils.castView(view, R.id.tv_gj_supplier, "field 'tvGjSupplier'", TextView.class);
    viewTvGjSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back button gets no handler of its own here; it goes through onViewClicked like every
    // other clickable view, so the activity decides what back does.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    // The right-hand button container is cast to RelativeLayout, so the layout must declare that
    // type under this id or construction throws.
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    viewLlRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The title, layout and search-box views from here on are looked up and cast only; no listener
    // is attached to them.
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.relTitilelayout = Utils.findRequiredViewAsType(source, R.id.rel_titilelayout, "field 'relTitilelayout'", RelativeLayout.class);
    target.image1 = Utils.findRequiredViewAsType(source, R.id.image1, "field 'image1'", ImageView.class);
    target.editQuickSearch = Utils.findRequiredViewAsType(source, R.id.edit_quick_search, "field 'editQuickSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
    target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
    viewIvDelSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llySearchQuick = Utils.findRequiredViewAsType(source, R.id.lly_search_quick, "field 'llySearchQuick'", LinearLayout.class);
    // The part name, part number and spec edit fields are bound without listeners; each one is
    // followed by a clickable delete icon that also reports to onViewClicked.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    viewIvDelPartName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_part_name_precise, "field 'ivPartNamePrecise' and method 'onViewClicked'");
    target.ivPartNamePrecise = Utils.castView(view, R.id.iv_part_name_precise, "field 'ivPartNamePrecise'", ImageView.class);
    viewIvPartNamePrecise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    viewIvDelPartNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    viewTvPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    viewIvDelPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_part_brand, "field 'ivPartBrand' and method 'onViewClicked'");
    target.ivPartBrand = Utils.castView(view, R.id.iv_part_brand, "field 'ivPartBrand'", ImageView.class);
    viewIvPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    viewIvDelSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // The list view is bound only. Its adapter and any loading behaviour have to be set up by the
    // activity after binding.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image is clickable too, so clicks on it also arrive in onViewClicked with
    // this view as the argument.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    viewIvEmpty = view;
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
    OrderSearchPartActivity target = this.target;
    // Guards against a double unbind, which would otherwise dereference view fields that were
    // nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released first, so the activity is no longer held by the binding once unbind() has begun.
    this.target = null;

    // Clears all 28 activity fields set by the constructor, whether or not the view had a
    // listener, so the activity holds no view after unbinding.
    target.tvQuickSupplier = null;
    target.tvGjSupplier = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.relTitilelayout = null;
    target.image1 = null;
    target.editQuickSearch = null;
    target.ivDelSearchText = null;
    target.llySearchQuick = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.ivPartNamePrecise = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.ivPartBrand = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyPrecise = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;

    // Each listener captured the activity, so detaching it stops a still-referenced view from
    // keeping the activity reachable. The binding's field is then cleared too.
    viewTvQuickSupplier.setOnClickListener(null);
    viewTvQuickSupplier = null;
    viewTvGjSupplier.setOnClickListener(null);
    viewTvGjSupplier = null;
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewLlRightBtn.setOnClickListener(null);
    viewLlRightBtn = null;
    viewIvDelSearchText.setOnClickListener(null);
    viewIvDelSearchText = null;
    viewIvDelPartName.setOnClickListener(null);
    viewIvDelPartName = null;
    viewIvPartNamePrecise.setOnClickListener(null);
    viewIvPartNamePrecise = null;
    viewIvDelPartNum.setOnClickListener(null);
    viewIvDelPartNum = null;
    viewTvPartBrand.setOnClickListener(null);
    viewTvPartBrand = null;
    viewIvDelPartBrand.setOnClickListener(null);
    viewIvDelPartBrand = null;
    viewIvPartBrand.setOnClickListener(null);
    viewIvPartBrand = null;
    viewIvDelSpec.setOnClickListener(null);
    viewIvDelSpec = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvEmpty.setOnClickListener(null);
    viewIvEmpty = null;
  }
}
