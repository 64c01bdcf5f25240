/*
 * Looks up the widgets of an activity's layout by resource id, stores each one in the matching
 * field of the given activity, and wires fifteen of them so that a tap calls the activity's single
 * onViewClicked method. The constructor does every lookup in one pass. It throws if any id is
 * missing or points at a widget of the wrong type, so the layout must already be inflated when the
 * binding is built. The fifteen ...ClickView fields keep their own references to the tappable
 * views. unbind nulls the activity's fields first and then uses these references to detach the
 * listeners.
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

public class DelivergoodsThirdHistorySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. That null is how a second unbind
   * call is detected and rejected.
   */
  private DelivergoodsThirdHistorySearchActivity target;

  /**
   * Private references to the fifteen tappable views, one per listener set in the constructor.
   * unbind still needs them after it has nulled the activity's fields. Each stays non-null from
   * construction until unbind.
   */
  private View ivDelClientNameClickView;
  private View ivDelLogisticsClickView;
  private View tvSelectStatusClickView;
  private View ivDelSendNumClickView;
  private View tvSendUserNameClickView;
  private View ivDelSendUserNameClickView;
  private View tvClientNameClickView;
  private View ivDelGoodsNumClickView;
  private View tvLogisticsCompanyClickView;
  private View tvGoodsStartDateClickView;
  private View ivDelGoodsStartDateClickView;
  private View tvGoodsEndDateClickView;
  private View ivGoodsEndDateClickView;
  private View tvResetClickView;
  private View tvSearchClickView;

  @UiThread
  public DelivergoodsThirdHistorySearchActivity_ViewBinding(
      DelivergoodsThirdHistorySearchActivity target) {
    // Uses the window's decor view as the lookup root, so each id is searched for across the whole
    // activity window. If setContentView has not yet run, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view for the lookups. target is final because every anonymous click
   * listener below captures it.
   */
  @UiThread
  public DelivergoodsThirdHistorySearchActivity_ViewBinding(
      final DelivergoodsThirdHistorySearchActivity target, View source) {
    this.target = target;

    // Reused for each tappable widget. It holds the untyped view long enough to cast it into the
    // activity field and to record it in the matching ClickView field.
    View view;
    // Throws with an exception message containing this description when the id is not under
    // source. A removed or renamed id therefore fails at construction instead of leaving a null
    // field.
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    // castView throws if the view found for this id is not an ImageView. The description string is
    // used in that error message.
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    ivDelClientNameClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives before it re-enables itself on the main
    // thread, so a fast double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every tappable widget routes to this same method and passes in the tapped view. The
        // handler has only v to tell the fifteen widgets apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound for reading only. findRequiredViewAsType does the lookup and the type check in one
    // call, and no listener is attached.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_status, "field 'tvSelectStatus' and method 'onViewClicked'");
    target.tvSelectStatus = Utils.castView(view, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    tvSelectStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a click listener, unlike ivDelClientName and ivDelSendNum, so taps on this
    // view are not routed to onViewClicked through this class.
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    // Bound as EditText so that the activity can read and clear its text directly.
    target.edSendNum = Utils.findRequiredViewAsType(source, R.id.ed_send_num, "field 'edSendNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_send_num, "field 'ivDelSendNum' and method 'onViewClicked'");
    target.ivDelSendNum = Utils.castView(view, R.id.iv_del_send_num, "field 'ivDelSendNum'", ImageView.class);
    ivDelSendNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_user_name, "field 'tvSendUserName' and method 'onViewClicked'");
    target.tvSendUserName = Utils.castView(view, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
    tvSendUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_send_user_name, "field 'ivDelSendUserName' and method 'onViewClicked'");
    target.ivDelSendUserName = Utils.castView(view, R.id.iv_del_send_user_name, "field 'ivDelSendUserName'", ImageView.class);
    ivDelSendUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    // Also bound without a listener, like ivDelSelectStatus. The same applies to tvSelectShop and
    // the two ...Show labels that follow.
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.tvClientNameShow = Utils.findRequiredViewAsType(source, R.id.tv_client_name_show, "field 'tvClientNameShow'", TextView.class);
    target.llClientName = Utils.findRequiredViewAsType(source, R.id.ll_client_name, "field 'llClientName'", LinearLayout.class);
    target.tvLogisticsCompanyShow = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company_show, "field 'tvLogisticsCompanyShow'", TextView.class);
    target.llLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.ll_logistics_company, "field 'llLogisticsCompany'", LinearLayout.class);
    // Stored as a plain View, so only the presence of this id is checked and not the widget type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The same find, cast, record and listen sequence as above. The ClickView assignment has to
    // come before view is reassigned for the next widget, or the reference needed by unbind is
    // lost.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Second text input, bound the same way as edSendNum and without a listener.
    target.edGoodsNum = Utils.findRequiredViewAsType(source, R.id.ed_goods_num, "field 'edGoodsNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_goods_num, "field 'ivDelGoodsNum' and method 'onViewClicked'");
    target.ivDelGoodsNum = Utils.castView(view, R.id.iv_del_goods_num, "field 'ivDelGoodsNum'", ImageView.class);
    ivDelGoodsNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany' and method 'onViewClicked'");
    target.tvLogisticsCompany = Utils.castView(view, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    tvLogisticsCompanyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_start_date, "field 'tvGoodsStartDate' and method 'onViewClicked'");
    target.tvGoodsStartDate = Utils.castView(view, R.id.tv_goods_start_date, "field 'tvGoodsStartDate'", TextView.class);
    tvGoodsStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_goods_start_date, "field 'ivDelGoodsStartDate' and method 'onViewClicked'");
    target.ivDelGoodsStartDate = Utils.castView(view, R.id.iv_del_goods_start_date, "field 'ivDelGoodsStartDate'", ImageView.class);
    ivDelGoodsStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goods_end_date, "field 'tvGoodsEndDate' and method 'onViewClicked'");
    target.tvGoodsEndDate = Utils.castView(view, R.id.tv_goods_end_date, "field 'tvGoodsEndDate'", TextView.class);
    tvGoodsEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods_end_date, "field 'ivGoodsEndDate' and method 'onViewClicked'");
    target.ivGoodsEndDate = Utils.castView(view, R.id.iv_goods_end_date, "field 'ivGoodsEndDate'", ImageView.class);
    ivGoodsEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two tappable widgets use the same handler. Whatever each one triggers is decided
    // inside onViewClicked, not here.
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
  }

  /**
   * CallSuper obliges any override to call this implementation. Without that call, the fields and
   * listeners below would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdHistorySearchActivity target = this.target;
    // A second call finds target already nulled by the first call and throws IllegalStateException
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 34 activity fields set in the constructor, so the activity stops holding the views
    // through them.
    target.ivDelClientName = null;
    target.ivDelLogistics = null;
    target.shdzAddTwo = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.edSendNum = null;
    target.ivDelSendNum = null;
    target.tvSendUserName = null;
    target.ivDelSendUserName = null;
    target.shdzAddThree = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.tvClientNameShow = null;
    target.llClientName = null;
    target.tvLogisticsCompanyShow = null;
    target.llLogisticsCompany = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.edGoodsNum = null;
    target.ivDelGoodsNum = null;
    target.tvLogisticsCompany = null;
    target.tvGoodsStartDate = null;
    target.ivDelGoodsStartDate = null;
    target.tvGoodsEndDate = null;
    target.ivGoodsEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Removing each listener drops the anonymous listener object that captured the activity.
    // Otherwise any view that outlives the activity would keep the activity reachable. Each
    // reference is then nulled so that the binding also releases the view.
    ivDelClientNameClickView.setOnClickListener(null);
    ivDelClientNameClickView = null;
    ivDelLogisticsClickView.setOnClickListener(null);
    ivDelLogisticsClickView = null;
    tvSelectStatusClickView.setOnClickListener(null);
    tvSelectStatusClickView = null;
    ivDelSendNumClickView.setOnClickListener(null);
    ivDelSendNumClickView = null;
    tvSendUserNameClickView.setOnClickListener(null);
    tvSendUserNameClickView = null;
    ivDelSendUserNameClickView.setOnClickListener(null);
    ivDelSendUserNameClickView = null;
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    ivDelGoodsNumClickView.setOnClickListener(null);
    ivDelGoodsNumClickView = null;
    tvLogisticsCompanyClickView.setOnClickListener(null);
    tvLogisticsCompanyClickView = null;
    tvGoodsStartDateClickView.setOnClickListener(null);
    tvGoodsStartDateClickView = null;
    ivDelGoodsStartDateClickView.setOnClickListener(null);
    ivDelGoodsStartDateClickView = null;
    tvGoodsEndDateClickView.setOnClickListener(null);
    tvGoodsEndDateClickView = null;
    ivGoodsEndDateClickView.setOnClickListener(null);
    ivGoodsEndDateClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    // The search widget is the last of the fifteen. Any tappable widget added to the constructor
    // needs a matching pair of lines here.
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
