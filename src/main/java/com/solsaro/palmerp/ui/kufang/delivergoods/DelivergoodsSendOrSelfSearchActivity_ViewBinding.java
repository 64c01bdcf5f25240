/*
 * Binds the delivery search screen's views into fields of its activity, routes taps on ten of
 * those views to the activity's onViewClicked method, and undoes both in unbind. The constructor
 * finds each view by resource id under a root view and casts it where a concrete type is needed.
 * It also keeps each clickable view in a private field, so that unbind can detach its listener
 * later. The order of calls is fixed: construct once on the UI thread, then call unbind at most
 * once.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsSendOrSelfSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where it is set to null; a null value is what marks
   * the bindings as cleared.
   */
  private DelivergoodsSendOrSelfSearchActivity target;

  /**
   * The ten view fields hold only the views that got a click listener, so unbind can remove those
   * listeners without looking the views up again.
   */
  private View viewTvSelectSendPoint;

  private View viewIvDelOrderNum;

  private View viewTvClientName;

  private View viewIvDelClient;

  private View viewTvStartDate;

  private View viewIvDelStartDate;

  private View viewTvEndDate;

  private View viewIvDelEndDate;

  private View viewTvReset;

  private View viewTvSearch;

  @UiThread
  public DelivergoodsSendOrSelfSearchActivity_ViewBinding(DelivergoodsSendOrSelfSearchActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window; the
    // activity's layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsSendOrSelfSearchActivity_ViewBinding(
      final DelivergoodsSendOrSelfSearchActivity target, View source) {
    // Stored first so that unbind has the activity to clear and can detect a repeated call.
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text only names the field in that error.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    View view;
    // A clickable view is found once, cast to its field's type, kept in a private field and given
    // a listener; the same four steps repeat for every view bound with onViewClicked below.
    view = Utils.findRequiredView(source, R.id.tv_select_send_point, "field 'tvSelectSendPoint' and method 'onViewClicked'");
    target.tvSelectSendPoint = Utils.castView(view, R.id.tv_select_send_point, "field 'tvSelectSendPoint'", TextView.class);
    viewTvSelectSendPoint = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor passes the tapped view to this one handler, which
        // must tell the views apart by their id.
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; no listener is set on this view here, so its taps do not reach
    // onViewClicked through this binding.
    target.ivDelSelectSendPoint = Utils.findRequiredViewAsType(source, R.id.iv_del_select_send_point, "field 'ivDelSelectSendPoint'", ImageView.class);
    // Kept as a plain View, so no cast is done and only a missing id can make this lookup fail.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The order-number input is only bound here; reading or watching its text is left to the
    // activity.
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    viewIvDelOrderNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    viewTvClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    viewIvDelClient = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    viewIvDelStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    viewIvDelEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search button is the last view bound; the constructor ends after its listener is set.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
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
    DelivergoodsSendOrSelfSearchActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so even if a later step throws, the next call still
    // reports that the bindings are gone.
    this.target = null;

    // After these nulls the activity must not touch any bound field, or it gets a
    // NullPointerException.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvSelectSendPoint = null;
    target.ivDelSelectSendPoint = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvClientName = null;
    target.ivDelClient = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each anonymous listener captured the activity as final target, so removing the listeners
    // stops the views from keeping the activity reachable.
    viewTvSelectSendPoint.setOnClickListener(null);
    viewTvSelectSendPoint = null;
    viewIvDelOrderNum.setOnClickListener(null);
    viewIvDelOrderNum = null;
    viewTvClientName.setOnClickListener(null);
    viewTvClientName = null;
    viewIvDelClient.setOnClickListener(null);
    viewIvDelClient = null;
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
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
