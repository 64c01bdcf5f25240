/*
 * Connects FormStatisticsActivity's view fields to the views in a layout tree and sends clicks on
 * seven of those views to its onViewClicked method. The constructor looks up every required id
 * under one source view and stores it in the activity's field. For each clickable view it also
 * keeps its own reference, so unbind can remove the listener later. unbind undoes all of this
 * exactly once: it clears the activity fields, then detaches and drops the listeners. Binding must
 * come after the activity's content is in place, because every lookup is required and fails when
 * an id is not found.
 */
package com.solsaro.palmerp.ui.formstatistics;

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

/**
 * Implements Unbinder so the caller can release every binding through one unbind call; one
 * instance serves one activity.
 */
public class FormStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which uses the null state to refuse a
   * second call.
   */
  private FormStatisticsActivity target;

  /**
   * Kept only so unbind can detach this view's click listener after the activity field is already
   * null; the other view fields below do the same for their views.
   */
  private View viewTvBranchShop;

  private View viewTvSearchType;

  private View viewTvSearchDate;

  private View viewRllStartDate;

  private View viewRllEndDate;

  private View viewTvFormSearch;

  private View viewTvMore;

  @UiThread
  public FormStatisticsActivity_ViewBinding(FormStatisticsActivity target) {
    // Binds against the window's decor view, so lookups search the whole window; the content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormStatisticsActivity_ViewBinding(final FormStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // If tv_branch_shop is missing, this description string becomes part of the exception message,
    // so a failed bind names both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.tv_branch_shop, "field 'tvBranchShop' and method 'onViewClicked'");
    // castView checks the found view against TextView and fails with the field description when
    // the type differs.
    target.tvBranchShop = Utils.castView(view, R.id.tv_branch_shop, "field 'tvBranchShop'", TextView.class);
    viewTvBranchShop = view;
    // All seven listeners forward to the same onViewClicked, which tells them apart by view id;
    // the debouncing base class drops further clicks until its re-enable, posted to the main
    // thread, runs, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    viewTvSearchType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_date, "field 'tvSearchDate' and method 'onViewClicked'");
    target.tvSearchDate = Utils.castView(view, R.id.tv_search_date, "field 'tvSearchDate'", TextView.class);
    viewTvSearchDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call; statusBarView needs no cast because its field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvFormStartDate = Utils.findRequiredViewAsType(source, R.id.tv_form_start_date, "field 'tvFormStartDate'", TextView.class);
    // The rll_start_date row is bound as a RelativeLayout and is the view that takes the click,
    // not tvFormStartDate.
    view = Utils.findRequiredView(source, R.id.rll_start_date, "field 'rllStartDate' and method 'onViewClicked'");
    target.rllStartDate = Utils.castView(view, R.id.rll_start_date, "field 'rllStartDate'", RelativeLayout.class);
    viewRllStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFormEndDate = Utils.findRequiredViewAsType(source, R.id.tv_form_end_date, "field 'tvFormEndDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rll_end_date, "field 'rllEndDate' and method 'onViewClicked'");
    target.rllEndDate = Utils.castView(view, R.id.rll_end_date, "field 'rllEndDate'", RelativeLayout.class);
    viewRllEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_form_search, "field 'tvFormSearch' and method 'onViewClicked'");
    target.tvFormSearch = Utils.castView(view, R.id.tv_form_search, "field 'tvFormSearch'", TextView.class);
    viewTvFormSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The textview1 to textview18 fields alternate with the value fields; each is a required
    // TextView, so removing any of these ids from the layout makes the whole bind fail.
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.tvCaigouDanshu = Utils.findRequiredViewAsType(source, R.id.tv_caigou_danshu, "field 'tvCaigouDanshu'", TextView.class);
    target.textview2 = Utils.findRequiredViewAsType(source, R.id.textview2, "field 'textview2'", TextView.class);
    target.tvCaigouZonge = Utils.findRequiredViewAsType(source, R.id.tv_caigou_zonge, "field 'tvCaigouZonge'", TextView.class);
    target.textview3 = Utils.findRequiredViewAsType(source, R.id.textview3, "field 'textview3'", TextView.class);
    target.tvCaigouChengben = Utils.findRequiredViewAsType(source, R.id.tv_caigou_chengben, "field 'tvCaigouChengben'", TextView.class);
    target.textview4 = Utils.findRequiredViewAsType(source, R.id.textview4, "field 'textview4'", TextView.class);
    target.tvXiaoshouDanshu = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_danshu, "field 'tvXiaoshouDanshu'", TextView.class);
    target.textview5 = Utils.findRequiredViewAsType(source, R.id.textview5, "field 'textview5'", TextView.class);
    target.tvXiaoshouZonge = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_zonge, "field 'tvXiaoshouZonge'", TextView.class);
    target.textview6 = Utils.findRequiredViewAsType(source, R.id.textview6, "field 'textview6'", TextView.class);
    target.tvXiaoshouMaoli = Utils.findRequiredViewAsType(source, R.id.tv_xiaoshou_maoli, "field 'tvXiaoshouMaoli'", TextView.class);
    target.textview7 = Utils.findRequiredViewAsType(source, R.id.textview7, "field 'textview7'", TextView.class);
    target.tvFukuanZonge = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_zonge, "field 'tvFukuanZonge'", TextView.class);
    target.textview8 = Utils.findRequiredViewAsType(source, R.id.textview8, "field 'textview8'", TextView.class);
    target.tvShoukuanZonge = Utils.findRequiredViewAsType(source, R.id.tv_shoukuan_zonge, "field 'tvShoukuanZonge'", TextView.class);
    target.textview9 = Utils.findRequiredViewAsType(source, R.id.textview9, "field 'textview9'", TextView.class);
    target.tvFeiyongZonge = Utils.findRequiredViewAsType(source, R.id.tv_feiyong_zonge, "field 'tvFeiyongZonge'", TextView.class);
    // Lookup order does not change the result, since each call searches by its own id; tv_more is
    // the last of the seven views whose listener unbind must remove.
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textview10 = Utils.findRequiredViewAsType(source, R.id.textview10, "field 'textview10'", TextView.class);
    target.tvYingfuZonge = Utils.findRequiredViewAsType(source, R.id.tv_yingfu_zonge, "field 'tvYingfuZonge'", TextView.class);
    target.textview11 = Utils.findRequiredViewAsType(source, R.id.textview11, "field 'textview11'", TextView.class);
    target.tvYufuYue = Utils.findRequiredViewAsType(source, R.id.tv_yufu_yue, "field 'tvYufuYue'", TextView.class);
    target.textview12 = Utils.findRequiredViewAsType(source, R.id.textview12, "field 'textview12'", TextView.class);
    target.tvYingfuChae = Utils.findRequiredViewAsType(source, R.id.tv_yingfu_chae, "field 'tvYingfuChae'", TextView.class);
    target.textview13 = Utils.findRequiredViewAsType(source, R.id.textview13, "field 'textview13'", TextView.class);
    target.tvYingshouZonge = Utils.findRequiredViewAsType(source, R.id.tv_yingshou_zonge, "field 'tvYingshouZonge'", TextView.class);
    target.textview14 = Utils.findRequiredViewAsType(source, R.id.textview14, "field 'textview14'", TextView.class);
    target.tvYushouYue = Utils.findRequiredViewAsType(source, R.id.tv_yushou_yue, "field 'tvYushouYue'", TextView.class);
    target.textview15 = Utils.findRequiredViewAsType(source, R.id.textview15, "field 'textview15'", TextView.class);
    target.tvYingshouChae = Utils.findRequiredViewAsType(source, R.id.tv_yingshou_chae, "field 'tvYingshouChae'", TextView.class);
    target.textview16 = Utils.findRequiredViewAsType(source, R.id.textview16, "field 'textview16'", TextView.class);
    target.tvYingsYingfChae = Utils.findRequiredViewAsType(source, R.id.tv_yings_yingf_chae, "field 'tvYingsYingfChae'", TextView.class);
    target.textview17 = Utils.findRequiredViewAsType(source, R.id.textview17, "field 'textview17'", TextView.class);
    target.tvYinhangYue = Utils.findRequiredViewAsType(source, R.id.tv_yinhang_yue, "field 'tvYinhangYue'", TextView.class);
    target.textview18 = Utils.findRequiredViewAsType(source, R.id.textview18, "field 'textview18'", TextView.class);
    target.tvKucunjine = Utils.findRequiredViewAsType(source, R.id.tv_kucunjine, "field 'tvKucunjine'", TextView.class);
  }

  /**
   * Because of CallSuper, subclasses that override unbind must call this version so the activity
   * fields and listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    FormStatisticsActivity target = this.target;
    // A second unbind finds target already null and throws at once instead of running the reset
    // again on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the field resets, so the check above still catches a repeat call
    // even if a later step throws.
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so those fields read null
    // after unbind.
    target.tvBranchShop = null;
    target.tvSearchType = null;
    target.tvSearchDate = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvFormStartDate = null;
    target.rllStartDate = null;
    target.tvFormEndDate = null;
    target.rllEndDate = null;
    target.tvFormSearch = null;
    target.textview1 = null;
    target.tvCaigouDanshu = null;
    target.textview2 = null;
    target.tvCaigouZonge = null;
    target.textview3 = null;
    target.tvCaigouChengben = null;
    target.textview4 = null;
    target.tvXiaoshouDanshu = null;
    target.textview5 = null;
    target.tvXiaoshouZonge = null;
    target.textview6 = null;
    target.tvXiaoshouMaoli = null;
    target.textview7 = null;
    target.tvFukuanZonge = null;
    target.textview8 = null;
    target.tvShoukuanZonge = null;
    target.textview9 = null;
    target.tvFeiyongZonge = null;
    target.tvMore = null;
    target.textview10 = null;
    target.tvYingfuZonge = null;
    target.textview11 = null;
    target.tvYufuYue = null;
    target.textview12 = null;
    target.tvYingfuChae = null;
    target.textview13 = null;
    target.tvYingshouZonge = null;
    target.textview14 = null;
    target.tvYushouYue = null;
    target.textview15 = null;
    target.tvYingshouChae = null;
    target.textview16 = null;
    target.tvYingsYingfChae = null;
    target.textview17 = null;
    target.tvYinhangYue = null;
    target.textview18 = null;
    target.tvKucunjine = null;

    // Removing the listeners matters because each anonymous listener captures the activity, and a
    // view that outlived unbind would otherwise keep the activity reachable. Setting the view
    // fields to null then releases this binding's own hold on the views.
    viewTvBranchShop.setOnClickListener(null);
    viewTvBranchShop = null;
    viewTvSearchType.setOnClickListener(null);
    viewTvSearchType = null;
    viewTvSearchDate.setOnClickListener(null);
    viewTvSearchDate = null;
    viewRllStartDate.setOnClickListener(null);
    viewRllStartDate = null;
    viewRllEndDate.setOnClickListener(null);
    viewRllEndDate = null;
    viewTvFormSearch.setOnClickListener(null);
    viewTvFormSearch = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
