/*
 * Wires a PurchaseFormActivity to its layout the way Butter Knife expects. The constructor looks
 * up each required view by id, casts it and stores it in the activity's fields. For eleven
 * clickable views it also installs a debouncing listener that forwards every tap to the activity's
 * single onViewClicked(View) handler. Those clickable views are kept in this object's own fields
 * so that unbind() can still reach them after the activity's references are cleared. unbind() may
 * run only once: it nulls every bound field and detaches all listeners, and a second call throws.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * Holds the link between one activity instance and its views from construction until unbind();
 * target is non-null for exactly that span.
 */
public class PurchaseFormActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); its null state is what makes a
   * repeated unbind() throw.
   */
  private PurchaseFormActivity target;

  /**
   * Each ...View field holds a view that got a click listener, so unbind() can remove that
   * listener; views bound without a listener are not kept here.
   */
  private View shdzAddView;

  private View rllyTodayView;

  private View rllyYesterdayView;

  private View rllWeekView;

  private View rllMonthView;

  private View rllDateView;

  private View rllStartDateView;

  private View rllEndDateView;

  private View tvFormSearchView;

  private View ivEmptyView;

  private View llySelectView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window
   * can be found; the content view must already be set, or the required lookups below fail.
   */
  @UiThread
  public PurchaseFormActivity_ViewBinding(PurchaseFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. findRequiredView throws IllegalStateException naming the quoted
   * field description when an id is absent, and castView throws when the view is not the expected
   * class. A layout change that drops or retypes any of these ids therefore stops the activity at
   * binding time.
   */
  @UiThread
  public PurchaseFormActivity_ViewBinding(final PurchaseFormActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is looked up untyped first, so the same
    // object can be cast into the activity field and also stored untyped for unbind().
    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // Every listener calls the same onViewClicked(View) with the tapped view, so the activity must
    // tell the controls apart by id; the debouncing base class ignores a tap that comes too
    // quickly after the one just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by this listener, so each listener
        // keeps the activity reachable from its view until unbind() clears it.
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTodayName = Utils.findRequiredViewAsType(source, R.id.tv_today_name, "field 'tvTodayName'", TextView.class);
    // viewToday is bound as a plain View with no cast, so any view type under that id is accepted.
    target.viewToday = Utils.findRequiredView(source, R.id.view_today, "field 'viewToday'");
    // Each of the five period selectors (today, yesterday, week, month, date) pairs a label, a
    // plain view and a clickable RelativeLayout; only the RelativeLayout receives clicks.
    view = Utils.findRequiredView(source, R.id.rlly_today, "field 'rllyToday' and method 'onViewClicked'");
    target.rllyToday = Utils.castView(view, R.id.rlly_today, "field 'rllyToday'", RelativeLayout.class);
    rllyTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYesterdayName = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_name, "field 'tvYesterdayName'", TextView.class);
    target.viewYesterday = Utils.findRequiredView(source, R.id.view_yesterday, "field 'viewYesterday'");
    view = Utils.findRequiredView(source, R.id.rlly_yesterday, "field 'rllyYesterday' and method 'onViewClicked'");
    target.rllyYesterday = Utils.castView(view, R.id.rlly_yesterday, "field 'rllyYesterday'", RelativeLayout.class);
    rllyYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeekName = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'tvWeekName'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.rll_week, "field 'rllWeek' and method 'onViewClicked'");
    target.rllWeek = Utils.castView(view, R.id.rll_week, "field 'rllWeek'", RelativeLayout.class);
    rllWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'tvMonthName'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.rll_month, "field 'rllMonth' and method 'onViewClicked'");
    target.rllMonth = Utils.castView(view, R.id.rll_month, "field 'rllMonth'", RelativeLayout.class);
    rllMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDateName = Utils.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tvDateName'", TextView.class);
    target.viewDate = Utils.findRequiredView(source, R.id.view_date, "field 'viewDate'");
    view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
    target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
    rllDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The start and end date rows follow the same pattern, but without the extra plain view.
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    rllStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    rllEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvFormSearch is both bound and clickable, unlike the six TextViews below it, which get no
    // listener here.
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    tvFormSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
    target.tvKaiOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_kai_order_money, "field 'tvKaiOrderMoney'", TextView.class);
    target.tvInMoney = Utils.findRequiredViewAsType(source, R.id.tv_in_money, "field 'tvInMoney'", TextView.class);
    target.tvJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_money, "field 'tvJiesuanMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvXiangshu = Utils.findRequiredViewAsType(source, R.id.tv_xiangshu, "field 'tvXiangshu'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // ivEmpty is clickable too, so a tap on the empty-state image reaches onViewClicked like any
    // other control.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.horizontalscroll = Utils.findRequiredViewAsType(source, R.id.horizontalscroll, "field 'horizontalscroll'", HorizontalScrollView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    llySelectView = view;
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
    PurchaseFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity no longer holds these
    // views; code that runs after unbind must not touch these fields.
    target.backBtn = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTodayName = null;
    target.viewToday = null;
    target.rllyToday = null;
    target.tvYesterdayName = null;
    target.viewYesterday = null;
    target.rllyYesterday = null;
    target.tvWeekName = null;
    target.viewWeek = null;
    target.rllWeek = null;
    target.tvMonthName = null;
    target.viewMonth = null;
    target.rllMonth = null;
    target.tvDateName = null;
    target.viewDate = null;
    target.rllDate = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.llyTopDate = null;
    target.tvKaiOrderMoney = null;
    target.tvInMoney = null;
    target.tvJiesuanMoney = null;
    target.tvOrderNum = null;
    target.tvXiangshu = null;
    target.tvPartNum = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.horizontalscroll = null;
    target.tvSelectName = null;
    target.ivSelectImg = null;
    target.llySelect = null;

    // Listeners are detached through the stored views, because the activity fields were just
    // cleared; removing them drops each listener's captured reference to the activity.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    rllyTodayView.setOnClickListener(null);
    rllyTodayView = null;
    rllyYesterdayView.setOnClickListener(null);
    rllyYesterdayView = null;
    rllWeekView.setOnClickListener(null);
    rllWeekView = null;
    rllMonthView.setOnClickListener(null);
    rllMonthView = null;
    rllDateView.setOnClickListener(null);
    rllDateView = null;
    rllStartDateView.setOnClickListener(null);
    rllStartDateView = null;
    rllEndDateView.setOnClickListener(null);
    rllEndDateView = null;
    tvFormSearchView.setOnClickListener(null);
    tvFormSearchView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    llySelectView.setOnClickListener(null);
    llySelectView = null;
  }
}
