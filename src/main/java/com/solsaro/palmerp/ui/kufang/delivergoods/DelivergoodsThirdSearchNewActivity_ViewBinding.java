/*
 * Finds each view of the delivered-goods search screen by resource id inside a root view, stores
 * it into the matching field of the activity, and attaches a click listener to thirteen of them.
 * Every listener forwards the clicked view to the activity's single onViewClicked method, so that
 * method has to branch on the view's id. The binding keeps its own references to the clickable
 * views so that unbind can detach their listeners later. The expected order is to construct the
 * binding once the layout is in place and then call unbind exactly once, because a second call
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsThirdSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it, and null is how unbind
   * recognises a binding that has already been released.
   */
  private DelivergoodsThirdSearchNewActivity target;

  /**
   * Each view that gets a click listener is also held here, apart from the activity field. unbind
   * nulls the activity fields first, so these references are the only way it can still reach the
   * views to remove their listeners.
   */
  private View tvClaimNameClickView;
  private View ivDelClaimClickView;
  private View ivDelOrderNumClickView;
  private View tvClientNameClickView;
  private View ivDelClientClickView;
  private View tvLogisticsClickView;
  private View ivDelLogisticsClickView;
  private View tvStartDateClickView;
  private View ivDelStartDateClickView;
  private View tvEndDateClickView;
  private View ivDelEndDateClickView;
  private View tvResetClickView;
  private View tvSearchClickView;

  /**
   * Binds against the window's decor view, so it can only find the views after the activity's
   * content view has been set. Called earlier, the required lookups throw.
   */
  @UiThread
  public DelivergoodsThirdSearchNewActivity_ViewBinding(DelivergoodsThirdSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Each required lookup throws if its id is not in that tree,
   * and the quoted description names the field, and the method where one is involved, in that
   * error message.
   */
  @UiThread
  public DelivergoodsThirdSearchNewActivity_ViewBinding(final DelivergoodsThirdSearchNewActivity target, View source) {
    this.target = target;

    // This local is reused for every clickable view. The raw view is found once, cast into the
    // activity field, remembered for unbind, and then given its listener.
    View view;
    // Views with no click handling are found and type-checked in one step. If the layout holds a
    // different view class under this id, the call fails at bind time instead of at first use.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // The description names both the field and onViewClicked because this one view is bound to
    // both.
    view = Utils.findRequiredView(source, R.id.tv_claim_name, "field 'tvClaimName' and method 'onViewClicked'");
    target.tvClaimName = Utils.castView(view, R.id.tv_claim_name, "field 'tvClaimName'", TextView.class);
    tvClaimNameClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before the main thread has re-enabled
    // clicks after the previous one. A fast double tap therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The view itself is passed on, so the activity tells the thirteen click sources apart
        // only by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_claim, "field 'ivDelClaim' and method 'onViewClicked'");
    target.ivDelClaim = Utils.castView(view, R.id.iv_del_claim, "field 'ivDelClaim'", ImageView.class);
    ivDelClaimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here down to the order-number field, views are bound with no listener. They are only
    // stored for the activity to use.
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.rlClientName = Utils.findRequiredViewAsType(source, R.id.rl_client_name, "field 'rlClientName'", LinearLayout.class);
    target.tvLogisticsShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_show, "field 'tvLogisticsShow'", TextView.class);
    target.rlLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rlLogistics'", RelativeLayout.class);
    // statusBarView is the one field kept as a plain View, so no type cast is applied to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The order-number input is bound without a listener. Only ivDelOrderNum, bound next, reacts
    // to clicks.
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    ivDelOrderNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client, "field 'ivDelClient' and method 'onViewClicked'");
    target.ivDelClient = Utils.castView(view, R.id.iv_del_client, "field 'ivDelClient'", ImageView.class);
    ivDelClientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // Reset and search go through the same onViewClicked entry point as the other twelve clickable
    // views, so a new id handled there needs a branch of its own.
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

  /**
   * Releases the activity's view references and then the listeners. A second call finds target
   * already null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdSearchNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any field, so if a later step throws, a repeat call is still
    // rejected by the check above.
    this.target = null;

    // Every bound field of the activity is nulled, including the views with no listener, so the
    // activity holds no view from this binding afterwards.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.tvClaimName = null;
    target.ivDelClaim = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.tvClientNameShow = null;
    target.rlClientName = null;
    target.tvLogisticsShow = null;
    target.rlLogistics = null;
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
    target.tvLogistics = null;
    target.ivDelLogistics = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener is removed before its reference is dropped. The anonymous listeners capture
    // the activity, so a view with a listener still attached would keep the activity reachable
    // through it.
    tvClaimNameClickView.setOnClickListener(null);
    tvClaimNameClickView = null;
    ivDelClaimClickView.setOnClickListener(null);
    ivDelClaimClickView = null;
    ivDelOrderNumClickView.setOnClickListener(null);
    ivDelOrderNumClickView = null;
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    ivDelClientClickView.setOnClickListener(null);
    ivDelClientClickView = null;
    tvLogisticsClickView.setOnClickListener(null);
    tvLogisticsClickView = null;
    ivDelLogisticsClickView.setOnClickListener(null);
    ivDelLogisticsClickView = null;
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
