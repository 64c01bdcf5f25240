/*
 * Binds the new-order detail screen's views into a NewOrderDetailsActivity and connects twenty of
 * them to its onViewClicked handler. These views include the title bar, the part search and VIN
 * tab rows, the vehicle factory, brand and series pickers, the part number or name field, the
 * reset and search buttons, and the VIN text entry area. The constructor looks up each id below
 * the given root view. When a view is clickable, it casts the view to its field type, stores it,
 * keeps a separate handle and attaches a debouncing listener that forwards the tapped view. unbind
 * must run at most once after a successful construction. It nulls every activity field it set,
 * then detaches each listener through the kept handles, which releases the captured activity.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class NewOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; non-null from construction until unbind, which sets it to null and uses that
   * to reject a repeated call.
   */
  private NewOrderDetailsActivity target;

  /**
   * One handle per view that got a listener; the handle names do not always follow the field
   * names, for example llyConditionClickView holds the view stored in llyConditionView.
   */
  private View backBtnClickView;
  private View llRightBtnClickView;
  private View relPartSearchClickView;
  private View relVinQuickClickView;
  private View relVinPictureGroupClickView;
  private View relVinConditionClickView;
  private View relVinPngClickView;
  private View relVinPngShowClickView;
  private View tvCarFactoryClickView;
  private View tvCarBrandClickView;
  private View tvCarSeriesClickView;
  private View tvPartNumOrNameClickView;
  private View ivDelNumOrNameClickView;
  private View tvResetClickView;
  private View tvSearchClickView;
  private View llyConditionClickView;
  private View ivCleanClickView;
  private View ivCameraClickView;
  private View relVinTextClickView;
  private View llyVinClickView;

  @UiThread
  public NewOrderDetailsActivity_ViewBinding(NewOrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so every required id below must be in the
    // content view the activity has already set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderDetailsActivity_ViewBinding(final NewOrderDetailsActivity target, View source) {
    // Set before any lookup, so a failure partway through leaves target assigned and the click
    // handles set only up to the failing view.
    this.target = target;

    View view;
    // Unlike the order list screen, backBtn here is clickable, and shdzAdd a few lines below is
    // only looked up with no listener.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // The debouncing listener ignores extra taps until the main thread's next message, so one
    // burst of taps on a view gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Each of the twenty listeners passes only the tapped view to the same method, so the
        // activity tells them apart through v.
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_btn, "field 'llRightBtn' and method 'onViewClicked'");
    // In this activity llRightBtn is typed as RelativeLayout; castView throws an
    // IllegalStateException naming the field if the layout's view under this id is another class.
    target.llRightBtn = Utils.castView(view, R.id.ll_right_btn, "field 'llRightBtn'", RelativeLayout.class);
    llRightBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    // The id and field spelling relTitilelayout must stay matched to the layout's id; renaming
    // only one side breaks the lookup at run time.
    target.relTitilelayout = Utils.findRequiredViewAsType(source, R.id.rel_titilelayout, "field 'relTitilelayout'", RelativeLayout.class);
    target.tvPartSearch = Utils.findRequiredViewAsType(source, R.id.tv_part_search, "field 'tvPartSearch'", TextView.class);
    target.ivPartSearch = Utils.findRequiredViewAsType(source, R.id.iv_part_search, "field 'ivPartSearch'", ImageView.class);
    target.viewPartSearch = Utils.findRequiredView(source, R.id.view_part_search, "field 'viewPartSearch'");
    // The part search row follows the same pattern as the four VIN rows after it: a text, an icon
    // and a companion view are only looked up, and the enclosing row gets the click listener.
    view = Utils.findRequiredView(source, R.id.rel_part_search, "field 'relPartSearch' and method 'onViewClicked'");
    target.relPartSearch = Utils.castView(view, R.id.rel_part_search, "field 'relPartSearch'", RelativeLayout.class);
    relPartSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // VIN quick row: the same text, icon and companion-view set as the part search row, with the
    // row itself clickable.
    target.tvVinQuick = Utils.findRequiredViewAsType(source, R.id.tv_vin_quick, "field 'tvVinQuick'", TextView.class);
    target.ivVinQuick = Utils.findRequiredViewAsType(source, R.id.iv_vin_quick, "field 'ivVinQuick'", ImageView.class);
    target.viewVinQuick = Utils.findRequiredView(source, R.id.view_vin_quick, "field 'viewVinQuick'");
    view = Utils.findRequiredView(source, R.id.rel_vin_quick, "field 'relVinQuick' and method 'onViewClicked'");
    target.relVinQuick = Utils.castView(view, R.id.rel_vin_quick, "field 'relVinQuick'", RelativeLayout.class);
    relVinQuickClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVinPictureGroup = Utils.findRequiredViewAsType(source, R.id.tv_vin_picture_group, "field 'tvVinPictureGroup'", TextView.class);
    target.ivVinPictureGroup = Utils.findRequiredViewAsType(source, R.id.iv_vin_picture_group, "field 'ivVinPictureGroup'", ImageView.class);
    target.viewVinPictureGroup = Utils.findRequiredView(source, R.id.view_vin_picture_group, "field 'viewVinPictureGroup'");
    view = Utils.findRequiredView(source, R.id.rel_vin_picture_group, "field 'relVinPictureGroup' and method 'onViewClicked'");
    target.relVinPictureGroup = Utils.castView(view, R.id.rel_vin_picture_group, "field 'relVinPictureGroup'", RelativeLayout.class);
    relVinPictureGroupClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVinCondition = Utils.findRequiredViewAsType(source, R.id.tv_vin_condition, "field 'tvVinCondition'", TextView.class);
    target.ivVinCondition = Utils.findRequiredViewAsType(source, R.id.iv_vin_condition, "field 'ivVinCondition'", ImageView.class);
    target.viewVinCondition = Utils.findRequiredView(source, R.id.view_vin_condition, "field 'viewVinCondition'");
    view = Utils.findRequiredView(source, R.id.rel_vin_condition, "field 'relVinCondition' and method 'onViewClicked'");
    target.relVinCondition = Utils.castView(view, R.id.rel_vin_condition, "field 'relVinCondition'", RelativeLayout.class);
    relVinConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVinPng = Utils.findRequiredViewAsType(source, R.id.tv_vin_png, "field 'tvVinPng'", TextView.class);
    target.ivVinPng = Utils.findRequiredViewAsType(source, R.id.iv_vin_png, "field 'ivVinPng'", ImageView.class);
    target.viewVinPng = Utils.findRequiredView(source, R.id.view_vin_png, "field 'viewVinPng'");
    view = Utils.findRequiredView(source, R.id.rel_vin_png, "field 'relVinPng' and method 'onViewClicked'");
    target.relVinPng = Utils.castView(view, R.id.rel_vin_png, "field 'relVinPng'", RelativeLayout.class);
    relVinPngClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other tab rows, the VIN picture show row binds no icon, only a text and a
    // companion view before the clickable row.
    target.tvVinPngShow = Utils.findRequiredViewAsType(source, R.id.tv_vin_png_show, "field 'tvVinPngShow'", TextView.class);
    target.viewVinPngShow = Utils.findRequiredView(source, R.id.view_vin_png_show, "field 'viewVinPngShow'");
    view = Utils.findRequiredView(source, R.id.rel_vin_png_show, "field 'relVinPngShow' and method 'onViewClicked'");
    target.relVinPngShow = Utils.castView(view, R.id.rel_vin_png_show, "field 'relVinPngShow'", RelativeLayout.class);
    relVinPngShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The factory, brand and series texts are themselves clickable, with no enclosing row, so a
    // tap on the text reaches onViewClicked directly.
    view = Utils.findRequiredView(source, R.id.tv_car_factory, "field 'tvCarFactory' and method 'onViewClicked'");
    target.tvCarFactory = Utils.castView(view, R.id.tv_car_factory, "field 'tvCarFactory'", TextView.class);
    tvCarFactoryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_brand, "field 'tvCarBrand' and method 'onViewClicked'");
    target.tvCarBrand = Utils.castView(view, R.id.tv_car_brand, "field 'tvCarBrand'", TextView.class);
    tvCarBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_series, "field 'tvCarSeries' and method 'onViewClicked'");
    target.tvCarSeries = Utils.castView(view, R.id.tv_car_series, "field 'tvCarSeries'", TextView.class);
    tvCarSeriesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The part number or name text and its delete icon are wired separately, so the handler gets
    // two distinct views for the field and for clearing it.
    view = Utils.findRequiredView(source, R.id.tv_part_num_or_name, "field 'tvPartNumOrName' and method 'onViewClicked'");
    target.tvPartNumOrName = Utils.castView(view, R.id.tv_part_num_or_name, "field 'tvPartNumOrName'", TextView.class);
    tvPartNumOrNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_num_or_name, "field 'ivDelNumOrName' and method 'onViewClicked'");
    target.ivDelNumOrName = Utils.castView(view, R.id.iv_del_num_or_name, "field 'ivDelNumOrName'", ImageView.class);
    ivDelNumOrNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search both go through the same onViewClicked, so any order of steps between them
    // is left to the activity's handler.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A listener on the whole condition container means taps on its non-clickable children can
    // also reach onViewClicked with this container as v.
    view = Utils.findRequiredView(source, R.id.lly_condition_view, "field 'llyConditionView' and method 'onViewClicked'");
    target.llyConditionView = Utils.castView(view, R.id.lly_condition_view, "field 'llyConditionView'", LinearLayout.class);
    llyConditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // view1 is bound as a plain View with no type check, so any view class under that id is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    // searchEdit is typed as TextView, so castView accepts any TextView subclass the layout places
    // under this id.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", TextView.class);
    // The clean and camera icons sit next to the search text and are both wired to the shared
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'ivClean' and method 'onViewClicked'");
    target.ivClean = Utils.castView(view, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    ivCleanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    ivCameraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvInputSize is looked up with no listener, between the camera icon and the clickable VIN
    // text row.
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_vin_text, "field 'relVinText' and method 'onViewClicked'");
    target.relVinText = Utils.castView(view, R.id.rel_vin_text, "field 'relVinText'", RelativeLayout.class);
    relVinTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // As with the condition container, the whole VIN container is clickable, and its handle is
    // stored as llyVinClickView.
    view = Utils.findRequiredView(source, R.id.lly_vin_view, "field 'llyVinView' and method 'onViewClicked'");
    target.llyVinView = Utils.castView(view, R.id.lly_vin_view, "field 'llyVinView'", LinearLayout.class);
    llyVinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // orderFragment is only looked up as a FrameLayout and gets no listener; it is the last
    // lookup, so the constructor finishes here.
    target.orderFragment = Utils.findRequiredViewAsType(source, R.id.order_fragment, "field 'orderFragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the nulling below can still reach the activity after the field is
    // cleared.
    NewOrderDetailsActivity target = this.target;
    // A repeat call after a successful unbind fails here, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, including the non-clickable ones, so the activity
    // keeps no view from this layout after unbind.
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.relTitilelayout = null;
    target.tvPartSearch = null;
    target.ivPartSearch = null;
    target.viewPartSearch = null;
    target.relPartSearch = null;
    target.tvVinQuick = null;
    target.ivVinQuick = null;
    target.viewVinQuick = null;
    target.relVinQuick = null;
    target.tvVinPictureGroup = null;
    target.ivVinPictureGroup = null;
    target.viewVinPictureGroup = null;
    target.relVinPictureGroup = null;
    target.tvVinCondition = null;
    target.ivVinCondition = null;
    target.viewVinCondition = null;
    target.relVinCondition = null;
    target.tvVinPng = null;
    target.ivVinPng = null;
    target.viewVinPng = null;
    target.relVinPng = null;
    target.tvVinPngShow = null;
    target.viewVinPngShow = null;
    target.relVinPngShow = null;
    target.tvCarFactory = null;
    target.tvCarBrand = null;
    target.tvCarSeries = null;
    target.tvPartNumOrName = null;
    target.ivDelNumOrName = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.llyConditionView = null;
    target.view1 = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.ivCamera = null;
    target.tvInputSize = null;
    target.relVinText = null;
    target.llyVinView = null;
    target.orderFragment = null;

    // Listeners are removed through the stored handles because the activity fields above are
    // already null; each handle is then nulled so this object drops the views too.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    llRightBtnClickView.setOnClickListener(null);
    llRightBtnClickView = null;
    relPartSearchClickView.setOnClickListener(null);
    relPartSearchClickView = null;
    relVinQuickClickView.setOnClickListener(null);
    relVinQuickClickView = null;
    relVinPictureGroupClickView.setOnClickListener(null);
    relVinPictureGroupClickView = null;
    relVinConditionClickView.setOnClickListener(null);
    relVinConditionClickView = null;
    relVinPngClickView.setOnClickListener(null);
    relVinPngClickView = null;
    relVinPngShowClickView.setOnClickListener(null);
    relVinPngShowClickView = null;
    tvCarFactoryClickView.setOnClickListener(null);
    tvCarFactoryClickView = null;
    tvCarBrandClickView.setOnClickListener(null);
    tvCarBrandClickView = null;
    tvCarSeriesClickView.setOnClickListener(null);
    tvCarSeriesClickView = null;
    tvPartNumOrNameClickView.setOnClickListener(null);
    tvPartNumOrNameClickView = null;
    ivDelNumOrNameClickView.setOnClickListener(null);
    ivDelNumOrNameClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    // The condition and VIN container handles are cleared along with the others; a handle left
    // unset by a failed construction would throw a NullPointerException at this point.
    llyConditionClickView.setOnClickListener(null);
    llyConditionClickView = null;
    ivCleanClickView.setOnClickListener(null);
    ivCleanClickView = null;
    ivCameraClickView.setOnClickListener(null);
    ivCameraClickView = null;
    relVinTextClickView.setOnClickListener(null);
    relVinTextClickView = null;
    llyVinClickView.setOnClickListener(null);
    llyVinClickView = null;
  }
}
