/*
 * Binds the views of the LowerShelfEdSearch1Activity layout to that activity's fields through
 * Butter Knife lookups. It also wires nine of those views to the activity's single onViewClicked
 * handler. The constructor must run on the UI thread after the layout is in place, because every
 * lookup is required and fails if its id is absent from the source tree. Each clickable view is
 * also kept in a private field, so unbind can detach its listener after the activity's fields are
 * nulled. unbind works once; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class LowerShelfEdSearch1Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that is how a repeated
   * unbind is detected.
   */
  private LowerShelfEdSearch1Activity target;

  /**
   * Clickable views are held here as well as in the activity, so unbind can still reach them to
   * clear listeners after the activity fields are nulled; each is non-null from construction until
   * unbind.
   */
  private View ivDelFuClickView;

  private View ivDelPartNameClickView;

  private View ivDelPartNumClickView;

  private View tvStartDateClickView;

  private View ivDelStartDateClickView;

  private View tvEndDateClickView;

  private View ivDelEndDateClickView;

  private View tvResetClickView;

  private View tvSearchClickView;

  @UiThread
  public LowerShelfEdSearch1Activity_ViewBinding(LowerShelfEdSearch1Activity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found; the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfEdSearch1Activity_ViewBinding(final LowerShelfEdSearch1Activity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent; the AsType form also throws if the view is not of the given class, so a layout
    // change shows up here rather than as a later null pointer.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.llPartName = Utils.findRequiredViewAsType(source, R.id.ll_part_name, "field 'llPartName'", LinearLayout.class);
    target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
    target.llPartNum = Utils.findRequiredViewAsType(source, R.id.ll_part_num, "field 'llPartNum'", LinearLayout.class);
    target.tvFuNameShow = Utils.findRequiredViewAsType(source, R.id.tv_fu_name_show, "field 'tvFuNameShow'", TextView.class);
    target.llFuName = Utils.findRequiredViewAsType(source, R.id.ll_fu_name, "field 'llFuName'", LinearLayout.class);
    // Bound as a plain View, so any view type under this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    // Reused for each clickable view: it is looked up once, cast into the activity field,
    // remembered for unbind, and then given a listener.
    View view;
    // The description names both the field and onViewClicked, so a missing id reports both
    // bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    ivDelFuClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier debounced click has
    // been released on the main thread, so a double tap does not run the handler twice; the flag
    // is shared by all such listeners, so a tap on one control can briefly block another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All nine listeners call the same method with the clicked view, so the activity has to
        // tell the controls apart from that argument.
        target.onViewClicked(clickedView);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The date is chosen by clicking a text view rather than typing into an EditText; its clear
    // icon is bound right after it.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfEdSearch1Activity target = this.target;
    // Fails fast on a second unbind, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even while the rest
    // of the method runs.
    this.target = null;

    // Nulling the activity's fields lets the view tree be collected while the activity object
    // lives on; code that reads these fields after unbind gets null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.tvPartNameShow = null;
    target.llPartName = null;
    target.tvPartNumShow = null;
    target.llPartNum = null;
    target.tvFuNameShow = null;
    target.llFuName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed through the saved views because the activity fields were just nulled;
    // each anonymous listener captures target, so leaving it attached would keep the activity
    // reachable from the view.
    ivDelFuClickView.setOnClickListener(null);
    ivDelFuClickView = null;
    ivDelPartNameClickView.setOnClickListener(null);
    ivDelPartNameClickView = null;
    ivDelPartNumClickView.setOnClickListener(null);
    ivDelPartNumClickView = null;
    tvStartDateClickView.setOnClickListener(null);
    tvStartDateClickView = null;
    ivDelStartDateClickView.setOnClickListener(null);
    ivDelStartDateClickView = null;
    tvEndDateClickView.setOnClickListener(null);
    tvEndDateClickView = null;
    ivDelEndDateClickView.setOnClickListener(null);
    ivDelEndDateClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
