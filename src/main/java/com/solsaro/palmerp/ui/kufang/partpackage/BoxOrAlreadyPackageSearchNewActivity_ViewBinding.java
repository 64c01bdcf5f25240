/*
 * Binds the views of an activity's search form to that activity's fields, and sends clicks on
 * twelve of them to its single onViewClicked handler. The constructor finds each view by resource
 * id under a source view, casts it to the field's type and stores it on the target. The clickable
 * views are also kept in private fields, so unbind can detach their listeners after the target's
 * fields are cleared. unbind releases everything and works once per binding; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class BoxOrAlreadyPackageSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields, and set to null there, so it also marks
   * whether the bindings were already cleared.
   */
  private BoxOrAlreadyPackageSearchNewActivity target;

  /**
   * This and the following private View fields each hold one view that got a click listener. They
   * are needed because unbind nulls the matching activity fields before it removes the listeners.
   */
  private View viewTvLogisticName;

  private View viewIvDelLogistics;

  private View viewTvSelectStatus;

  private View viewTvClientName;

  private View viewIvDelClient;

  private View viewIvDelFu;

  private View viewTvStartDate;

  private View viewIvDelStartDate;

  private View viewTvEndDate;

  private View viewIvDelEndDate;

  private View viewTvReset;

  private View viewTvSearch;

  @UiThread
  public BoxOrAlreadyPackageSearchNewActivity_ViewBinding(
      BoxOrAlreadyPackageSearchNewActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's current layout. Call it after the content view is set, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. A required lookup that finds nothing throws, and the
   * quoted description string names the missing field in that error.
   */
  @UiThread
  public BoxOrAlreadyPackageSearchNewActivity_ViewBinding(
      final BoxOrAlreadyPackageSearchNewActivity target, View source) {
    this.target = target;

    // Reused scratch reference for views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType finds and casts in one step, so a missing view or a view of the wrong
    // class fails here.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three , "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two , "field 'shdzAddTwo'", ImageView.class);
    // Clickable views take two steps. The raw view is found once, cast for the typed field, and
    // the same reference is then kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_logistic_name , "field 'tvLogisticName' and method 'onViewClicked'");
    target.tvLogisticName = Utils.castView(view, R.id.tv_logistic_name , "field 'tvLogisticName'", TextView.class);
    viewTvLogisticName = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap does not
    // run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same method with itself as v, so onViewClicked must
        // branch on v's id to tell, say, the logistics name from its delete icon.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics , "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics , "field 'ivDelLogistics'", ImageView.class);
    viewIvDelLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_status , "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status , "field 'tvSelectStatus'", TextView.class);
    viewTvSelectStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the field is assigned here; no click listener is attached to this view in this binding.
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status , "field 'ivDelSelectStatus'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number , "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number , "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name , "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name , "field 'ivDelPartName'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop , "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop , "field 'tvSelectShop'", TextView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show , "field 'tvClientNameShow'", TextView.class);
    target.rlClientName = Utils.findRequiredViewAsType(source, R.id.rl_client_name , "field 'rlClientName'", RelativeLayout.class);
    target.tvLogisticNameShow = Utils.findRequiredViewAsType(source, R.id.tv_logistic_name_show , "field 'tvLogisticNameShow'", TextView.class);
    target.rlLogisticName = Utils.findRequiredViewAsType(source, R.id.rl_logistic_name , "field 'rlLogisticName'", RelativeLayout.class);
    target.tvPartNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_part_number_show , "field 'tvPartNumberShow'", TextView.class);
    target.rlPartNumber = Utils.findRequiredViewAsType(source, R.id.rl_part_number , "field 'rlPartNumber'", RelativeLayout.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show , "field 'tvPartNameShow'", TextView.class);
    target.rlPartName = Utils.findRequiredViewAsType(source, R.id.rl_part_name , "field 'rlPartName'", RelativeLayout.class);
    // Bound as a plain View with no cast, so the layout may use any view class for this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView , "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn , "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText , "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add , "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn , "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText , "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText , "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout , "field 'titleLayout'", LinearLayout.class);
    // The client name text and its delete icon follow the same find, cast, keep and listen pattern
    // as the logistics pair above.
    view = Utils.findRequiredView(source, R.id.tv_client_name , "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name , "field 'tvClientName'", TextView.class);
    viewTvClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client , "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client , "field 'ivDelClient'", ImageView.class);
    viewIvDelClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text field itself gets no listener; only its delete icon below is routed to
    // onViewClicked.
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu , "field 'edFu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_fu , "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu , "field 'ivDelFu'", ImageView.class);
    viewIvDelFu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The start and end date views and their delete icons all funnel into onViewClicked, so the
    // date pick and clear logic lives there.
    view = Utils.findRequiredView(source, R.id.tv_start_date , "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date , "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date , "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date , "field 'ivDelStartDate'", ImageView.class);
    viewIvDelStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date , "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date , "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date , "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date , "field 'ivDelEndDate'", ImageView.class);
    viewIvDelEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search buttons also use the shared handler, which must tell them apart by id like
    // every other click.
    view = Utils.findRequiredView(source, R.id.tv_reset , "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset , "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search , "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search , "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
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
    // The target is copied to a local before the field is nulled, so the activity's fields can
    // still be cleared through it below.
    BoxOrAlreadyPackageSearchNewActivity target = this.target;
    // A null target means unbind already ran on this binding, so a repeat call fails loudly
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a nested or later unbind call hits the check above.
    this.target = null;

    // Nulling each view field stops the activity from holding views after unbinding. Any later
    // read of these fields in the activity yields null, so code running after unbind must not
    // touch them.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvLogisticName = null;
    target.ivDelLogistics = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.tvClientNameShow = null;
    target.rlClientName = null;
    target.tvLogisticNameShow = null;
    target.rlLogisticName = null;
    target.tvPartNumberShow = null;
    target.rlPartNumber = null;
    target.tvPartNameShow = null;
    target.rlPartName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed through the private copies because the target's fields are already
    // null. Each anonymous listener refers to the activity, so detaching it lets a surviving view
    // stop holding the activity.
    viewTvLogisticName.setOnClickListener(null);
    viewTvLogisticName = null;
    viewIvDelLogistics.setOnClickListener(null);
    viewIvDelLogistics = null;
    viewTvSelectStatus.setOnClickListener(null);
    viewTvSelectStatus = null;
    viewTvClientName.setOnClickListener(null);
    viewTvClientName = null;
    viewIvDelClient.setOnClickListener(null);
    viewIvDelClient = null;
    viewIvDelFu.setOnClickListener(null);
    viewIvDelFu = null;
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewIvDelStartDate.setOnClickListener(null);
    viewIvDelStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewIvDelEndDate.setOnClickListener(null);
    viewIvDelEndDate = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    // The search button is the last clickable view; after this the binding holds no views and no
    // activity.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
