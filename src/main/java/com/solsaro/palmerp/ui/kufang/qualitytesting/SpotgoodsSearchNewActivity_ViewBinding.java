/*
 * Looks up the search screen's views in a given root view, assigns them to the fields of a
 * SpotgoodsSearchNewActivity, and routes taps on eleven of them to the activity's single
 * onViewClicked handler. The constructor does every lookup in one pass, so each listed id must
 * exist in the layout before it runs. unbind reverses the work by nulling the activity's fields
 * and detaching each listener. The two halves share state: the eleven private View fields hold
 * exactly the views that got a listener, so unbind can still reach them after the activity's own
 * fields are cleared.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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

public class SpotgoodsSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, which sets it to null
   * and uses that null to reject a second call.
   */
  private SpotgoodsSearchNewActivity target;

  /**
   * Keeps the clickable view apart from target.ivDelClient so unbind can still remove its listener
   * after nulling the activity's fields. Each of the other ...Click fields below plays the same
   * role for its view.
   */
  private View ivDelClientClick;

  private View tvPrepareStatusClick;

  private View tvClientNameClick;

  private View ivDelFuClick;

  private View ivDelOrderNumClick;

  private View tvStartDateClick;

  private View ivDelStartDateClick;

  private View tvEndDateClick;

  private View ivDelEndDateClick;

  private View tvResetClick;

  private View tvSearchClick;

  /**
   * Binds against the activity's window decor view, so ids are searched across the whole window.
   * The activity's content must already be set, or the required lookups fail.
   */
  @UiThread
  public SpotgoodsSearchNewActivity_ViewBinding(SpotgoodsSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException naming the field when the
   * id is absent or the view has the wrong class. A layout change that removes or retypes one of
   * these views therefore fails here, not later as a null field.
   */
  @UiThread
  public SpotgoodsSearchNewActivity_ViewBinding(final SpotgoodsSearchNewActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as a plain View and then cast for the field. The same View
    // object is also kept for listener removal and given the listener.
    view = Utils.findRequiredView(source,  R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    ivDelClientClick = view;
    // Every listener forwards to the same onViewClicked(v), so the activity must tell the eleven
    // sources apart by v's id. The debouncing base class drops repeated taps that arrive in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no handler are looked up and type-checked in one call. They get no listener and
    // need no extra field here.
    target.rlFuhuowei = Utils.findRequiredViewAsType(source, R.id.rl_fuhuowei, "field 'rlFuhuowei'", RelativeLayout.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    view = Utils.findRequiredView(source,  R.id.tv_prepare_status, "field 'tvPrepareStatus' and method 'onViewClicked'");
    target.tvPrepareStatus = Utils.castView(view, R.id.tv_prepare_status, "field 'tvPrepareStatus'", TextView.class);
    tvPrepareStatusClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelPrepareStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_prepare_status, "field 'ivDelPrepareStatus'", ImageView.class);
    target.rlPrepareStatusLayout = Utils.findRequiredViewAsType(source, R.id.rl_prepare_status_layout, "field 'rlPrepareStatusLayout'", RelativeLayout.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.rlClientName = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rlClientName'", RelativeLayout.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.tvFuShow = Utils.findRequiredViewAsType(source, R.id.tv_fu_show, "field 'tvFuShow'", TextView.class);
    // statusBarView is bound without a type check, so any View class in the layout satisfies it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source,  R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edFu = Utils.findRequiredViewAsType(source, R.id.ed_fu, "field 'edFu'", EditText.class);
    view = Utils.findRequiredView(source,  R.id.iv_del_fu, "field 'ivDelFu' and method 'onViewClicked'");
    target.ivDelFu = Utils.castView(view, R.id.iv_del_fu, "field 'ivDelFu'", ImageView.class);
    ivDelFuClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source,  R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    ivDelOrderNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDateName = Utils.findRequiredViewAsType(source, R.id.tv_date_name, "field 'tvDateName'", TextView.class);
    view = Utils.findRequiredView(source,  R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,  R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,  R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,  R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,  R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source,  R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClick = view;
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
    SpotgoodsSearchNewActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later step throws, the instance already counts as
    // unbound.
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released even while the activity
    // object stays referenced. Activity code that reads these fields after unbind will see null.
    target.ivDelClient = null;
    target.rlFuhuowei = null;
    target.shdzAddTwo = null;
    target.tvPrepareStatus = null;
    target.ivDelPrepareStatus = null;
    target.rlPrepareStatusLayout = null;
    target.shdzAddThree = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.rlClientName = null;
    target.tvClientNameShow = null;
    target.tvFuShow = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.edFu = null;
    target.ivDelFu = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvDateName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener holds the activity through the captured final target, so removing the
    // listeners drops that reference from the views. The saved ...Click fields are the only way to
    // reach these views now, because the matching activity fields were nulled above.
    ivDelClientClick.setOnClickListener(null);
    ivDelClientClick = null;
    tvPrepareStatusClick.setOnClickListener(null);
    tvPrepareStatusClick = null;
    tvClientNameClick.setOnClickListener(null);
    tvClientNameClick = null;
    ivDelFuClick.setOnClickListener(null);
    ivDelFuClick = null;
    ivDelOrderNumClick.setOnClickListener(null);
    ivDelOrderNumClick = null;
    tvStartDateClick.setOnClickListener(null);
    tvStartDateClick = null;
    ivDelStartDateClick.setOnClickListener(null);
    ivDelStartDateClick = null;
    tvEndDateClick.setOnClickListener(null);
    tvEndDateClick = null;
    ivDelEndDateClick.setOnClickListener(null);
    ivDelEndDateClick = null;
    tvResetClick.setOnClickListener(null);
    tvResetClick = null;
    tvSearchClick.setOnClickListener(null);
    tvSearchClick = null;
  }
}
