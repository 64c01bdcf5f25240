/*
 * Binds the views of a SaleFormActivity layout to the activity's fields and routes their clicks,
 * in the ButterKnife view-binding pattern. The constructor looks up each required view by resource
 * id under a root view, casts it to the field's type, assigns it into the activity, and attaches a
 * debouncing click listener to eleven of them. Each listener forwards to the single
 * target.onViewClicked method. The clickable views are also kept in this object's own fields so
 * that unbind can detach their listeners. unbind must run once, after construction; it nulls every
 * bound activity field, then clears the listeners, and a second call throws.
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

public class SaleFormActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  private SaleFormActivity target;

  /**
   * This and the next ten fields keep the clickable views so unbind can remove their listeners
   * after the matching activity fields have been nulled.
   */
  private View shdzAddView;

  private View llySelectView;

  private View rllyTodayView;

  private View rllyYesterdayView;

  private View rllWeekView;

  private View rllMonthView;

  private View rllDateView;

  private View rllStartDateView;

  private View rllEndDateView;

  private View tvFormSearchView;

  private View ivEmptyView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   * Otherwise the required lookups in the main constructor find nothing and throw.
   */
  @UiThread
  public SaleFormActivity_ViewBinding(SaleFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is "required": a missing id, or a view of the wrong class, makes ButterKnife
   * throw. The quoted description string names the field or method in that exception message. The
   * activity is then left partly bound.
   */
  @UiThread
  public SaleFormActivity_ViewBinding(final SaleFormActivity target, View source) {
    this.target = target;

    // Reused as a scratch reference for each clickable view. It carries the found view from lookup
    // through cast, storage and listener setup.
    View view;
    // findRequiredViewAsType combines lookup and cast for views that get no listener. Clickable
    // views instead take the separate findRequiredView then castView path, so the raw View is kept
    // for unbind.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound click lands in the same method. The activity must tell the source apart by
        // v.getId(), for example R.id.rlly_today versus R.id.rll_week.
        target.onViewClicked(v);
      }
    });
    // llRightBtn is only assigned, not given a listener. Clicks on it are not routed through this
    // binding.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvSelectName = Utils.findRequiredViewAsType(source, R.id.tv_select_name, "field 'tvSelectName'", TextView.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_select_img, "field 'ivSelectImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    llySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTodayName = Utils.findRequiredViewAsType(source, R.id.tv_today_name, "field 'tvTodayName'", TextView.class);
    // Bound as a plain View with no cast, so any widget class at this id is accepted.
    target.viewToday = Utils.findRequiredView(source, R.id.view_today, "field 'viewToday'");
    // Each date-range row follows the same steps as shdz_add: find, cast to RelativeLayout,
    // remember for unbind, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rlly_today, "field 'rllyToday' and method 'onViewClicked'");
    target.rllyToday = Utils.castView(view, R.id.rlly_today, "field 'rllyToday'", RelativeLayout.class);
    rllyTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvYesterdayName = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_name, "field 'tvYesterdayName'", TextView.class);
    target.viewYesterday = Utils.findRequiredView(source, R.id.view_yesterday, "field 'viewYesterday'");
    view = Utils.findRequiredView(source, R.id.rlly_yesterday, "field 'rllyYesterday' and method 'onViewClicked'");
    target.rllyYesterday = Utils.castView(view, R.id.rlly_yesterday, "field 'rllyYesterday'", RelativeLayout.class);
    rllyYesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvWeekName = Utils.findRequiredViewAsType(source, R.id.tv_week_name, "field 'tvWeekName'", TextView.class);
    target.viewWeek = Utils.findRequiredView(source, R.id.view_week, "field 'viewWeek'");
    view = Utils.findRequiredView(source, R.id.rll_week, "field 'rllWeek' and method 'onViewClicked'");
    target.rllWeek = Utils.castView(view, R.id.rll_week, "field 'rllWeek'", RelativeLayout.class);
    rllWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMonthName = Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'tvMonthName'", TextView.class);
    target.viewMonth = Utils.findRequiredView(source, R.id.view_month, "field 'viewMonth'");
    view = Utils.findRequiredView(source, R.id.rll_month, "field 'rllMonth' and method 'onViewClicked'");
    target.rllMonth = Utils.castView(view, R.id.rll_month, "field 'rllMonth'", RelativeLayout.class);
    rllMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDateName = Utils.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tvDateName'", TextView.class);
    target.viewDate = Utils.findRequiredView(source, R.id.view_date, "field 'viewDate'");
    view = Utils.findRequiredView(source, R.id.rll_date, "field 'rllDate' and method 'onViewClicked'");
    target.rllDate = Utils.castView(view, R.id.rll_date, "field 'rllDate'", RelativeLayout.class);
    rllDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end date text views are bound without listeners. Only their enclosing rows,
    // rll_start_date and rll_end_date, receive clicks.
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    rllStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    rllEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search action is a TextView made clickable. A click reaches onViewClicked just like the
    // layout rows above.
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    tvFormSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTopDate = Utils.findRequiredViewAsType(source, R.id.lly_top_date, "field 'llyTopDate'", LinearLayout.class);
    target.tvKaiOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_kai_order_money, "field 'tvKaiOrderMoney'", TextView.class);
    target.tvOutMoney = Utils.findRequiredViewAsType(source, R.id.tv_out_money, "field 'tvOutMoney'", TextView.class);
    target.tvJiesuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan_money, "field 'tvJiesuanMoney'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvMaoli = Utils.findRequiredViewAsType(source, R.id.tv_maoli, "field 'tvMaoli'", TextView.class);
    target.tvMaolilv = Utils.findRequiredViewAsType(source, R.id.tv_maolilv, "field 'tvMaolilv'", TextView.class);
    // The element at this id must be an XRecyclerView or a subclass of it, otherwise the cast
    // check fails.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // The empty-state image is clickable too, so a tap on it also goes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only and get no listeners.
    target.horizontal = Utils.findRequiredViewAsType(source, R.id.horizontal, "field 'horizontal'", HorizontalScrollView.class);
    target.tvKaidanName = Utils.findRequiredViewAsType(source, R.id.tv_kaidan_name, "field 'tvKaidanName'", TextView.class);
    target.llyKaidan = Utils.findRequiredViewAsType(source, R.id.lly_kaidan, "field 'llyKaidan'", LinearLayout.class);
    target.llyChuku = Utils.findRequiredViewAsType(source, R.id.lly_chuku, "field 'llyChuku'", LinearLayout.class);
    target.viewChuku = Utils.findRequiredView(source, R.id.view_chuku, "field 'viewChuku'");
    target.llyYijie = Utils.findRequiredViewAsType(source, R.id.lly_yijie, "field 'llyYijie'", LinearLayout.class);
    target.llyOrder = Utils.findRequiredViewAsType(source, R.id.lly_order, "field 'llyOrder'", LinearLayout.class);
    target.viewOrder = Utils.findRequiredView(source, R.id.view_order, "field 'viewOrder'");
    target.llyMaoli = Utils.findRequiredViewAsType(source, R.id.lly_maoli, "field 'llyMaoli'", LinearLayout.class);
    target.llyMaolilv = Utils.findRequiredViewAsType(source, R.id.lly_maolilv, "field 'llyMaolilv'", LinearLayout.class);
    target.rllyTotal = Utils.findRequiredViewAsType(source, R.id.rlly_total, "field 'rllyTotal'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first. The rest of the method still works
    // through the local reference.
    SaleFormActivity target = this.target;
    // Guards against a double unbind. The second call finds null and throws instead of hitting the
    // already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views. Any activity code that reads one of
    // these fields after unbind gets a NullPointerException.
    target.backBtn = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvSelectName = null;
    target.ivSelectImg = null;
    target.llySelect = null;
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
    target.tvOutMoney = null;
    target.tvJiesuanMoney = null;
    target.tvOrderNum = null;
    target.tvMaoli = null;
    target.tvMaolilv = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.horizontal = null;
    target.tvKaidanName = null;
    target.llyKaidan = null;
    target.llyChuku = null;
    target.viewChuku = null;
    target.llyYijie = null;
    target.llyOrder = null;
    target.viewOrder = null;
    target.llyMaoli = null;
    target.llyMaolilv = null;
    target.rllyTotal = null;

    // Listeners are removed through the stored views because the activity's own fields were nulled
    // above. Each anonymous listener captured target, so clearing it breaks the view-to-activity
    // reference.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    llySelectView.setOnClickListener(null);
    llySelectView = null;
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
    // After this, every field of this object is null. The instance holds no views and cannot be
    // reused.
    ivEmptyView = null;
  }
}
