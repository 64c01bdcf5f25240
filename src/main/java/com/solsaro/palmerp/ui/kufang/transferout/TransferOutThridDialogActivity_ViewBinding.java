/*
 * Binds the views of TransferOutThridDialogActivity's layout to its fields and routes clicks on
 * twelve of them to the activity's single onViewClicked(View). Each clickable view is stored both
 * on the activity and in a private field of this binding. The debounced listener it gets holds the
 * final target. That private reference lets unbind() detach the listener later. Other views are
 * only looked up and typed. unbind() clears every activity field first and then removes the twelve
 * listeners. It may run only once.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferOutThridDialogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); null marks a binding already cleared.
   */
  private TransferOutThridDialogActivity target;

  /**
   * These twelve fields each keep a view that carries a listener from this binding, so unbind()
   * can set that listener to null and stop the view from holding the activity.
   */
  private View rlLogicCompanyClick;
  private View ivDelLogicCompanyClick;
  private View ivAddClientClick;
  private View tvLuxianClick;
  private View tvLogisticPayTypeClick;
  private View ivLogisticsPayExplainClick;
  private View llYunfeiXiankuanClick;
  private View llYunfeiGuazhangClick;
  private View rlSendUserClick;
  private View tvSendTimeClick;
  private View tvClearClick;
  private View tvAddClick;

  @UiThread
  public TransferOutThridDialogActivity_ViewBinding(TransferOutThridDialogActivity target) {
    // Uses the decor view as the search root, which has the content only after setContentView, so
    // call this constructor after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutThridDialogActivity_ViewBinding(final TransferOutThridDialogActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source. The text names both the field and
    // the handler so that error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.rl_logic_company, "field 'rlLogicCompany' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, so the view with this id must be a
    // TextView or a subclass.
    target.rlLogicCompany = Utils.castView(view, R.id.rl_logic_company, "field 'rlLogicCompany'", TextView.class);
    rlLogicCompanyClick = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls the same handler, so onViewClicked must tell them apart by
        // v's id. Adding a clickable view means adding a case there too.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logic_company, "field 'ivDelLogicCompany' and method 'onViewClicked'");
    target.ivDelLogicCompany = Utils.castView(view, R.id.iv_del_logic_company, "field 'ivDelLogicCompany'", ImageView.class);
    ivDelLogicCompanyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up and typed but given no listener, so it has no entry among the click fields and
    // unbind() only nulls its activity field.
    target.rlLogicSelect = Utils.findRequiredViewAsType(source, R.id.rl_logic_select, "field 'rlLogicSelect'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    ivAddClientClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_luxian, "field 'tvLuxian' and method 'onViewClicked'");
    target.tvLuxian = Utils.castView(view, R.id.tv_luxian, "field 'tvLuxian'", TextView.class);
    tvLuxianClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain typed lookups like this one throw on a missing id or a wrong type, just as the
    // clickable ones do.
    target.ivXlu = Utils.findRequiredViewAsType(source, R.id.iv_xlu, "field 'ivXlu'", ImageView.class);
    target.llyLuxian = Utils.findRequiredViewAsType(source, R.id.lly_luxian, "field 'llyLuxian'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType' and method 'onViewClicked'");
    target.tvLogisticPayType = Utils.castView(view, R.id.tv_logistic_pay_type, "field 'tvLogisticPayType'", TextView.class);
    tvLogisticPayTypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain' and method 'onViewClicked'");
    target.ivLogisticsPayExplain = Utils.castView(view, R.id.iv_logistics_pay_explain, "field 'ivLogisticsPayExplain'", ImageView.class);
    ivLogisticsPayExplainClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These input fields are only bound here; reading their text is left to the activity.
    target.etHuizhidan = Utils.findRequiredViewAsType(source, R.id.et_huizhidan, "field 'etHuizhidan'", EditText.class);
    target.etWuliufei = Utils.findRequiredViewAsType(source, R.id.et_wuliufei, "field 'etWuliufei'", EditText.class);
    target.tvYunfeiTips = Utils.findRequiredViewAsType(source, R.id.tv_yunfei_tips, "field 'tvYunfeiTips'", TextView.class);
    // The radio button and its surrounding layout are bound separately, and only the layout below
    // gets the click listener, so taps on the row reach onViewClicked through ll_yunfei_xiankuan.
    target.rbYunfeiXiankuan = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_xiankuan, "field 'rbYunfeiXiankuan'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan' and method 'onViewClicked'");
    target.llYunfeiXiankuan = Utils.castView(view, R.id.ll_yunfei_xiankuan, "field 'llYunfeiXiankuan'", LinearLayout.class);
    llYunfeiXiankuanClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same arrangement as the pair above: the button is typed only, and its row ll_yunfei_guazhang
    // carries the listener.
    target.rbYunfeiGuazhang = Utils.findRequiredViewAsType(source, R.id.rb_yunfei_guazhang, "field 'rbYunfeiGuazhang'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang' and method 'onViewClicked'");
    target.llYunfeiGuazhang = Utils.castView(view, R.id.ll_yunfei_guazhang, "field 'llYunfeiGuazhang'", LinearLayout.class);
    llYunfeiGuazhangClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFahuorenShow = Utils.findRequiredViewAsType(source, R.id.tv_fahuoren_show, "field 'tvFahuorenShow'", TextView.class);
    target.textview1 = Utils.findRequiredViewAsType(source, R.id.textview1, "field 'textview1'", TextView.class);
    target.tvSendUser = Utils.findRequiredViewAsType(source, R.id.tv_send_user, "field 'tvSendUser'", TextView.class);
    // The click goes on the surrounding row rather than on tv_send_user, so a tap anywhere in the
    // row reaches the handler.
    view = Utils.findRequiredView(source, R.id.rl_send_user, "field 'rlSendUser' and method 'onViewClicked'");
    target.rlSendUser = Utils.castView(view, R.id.rl_send_user, "field 'rlSendUser'", RelativeLayout.class);
    rlSendUserClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSendTimeName = Utils.findRequiredViewAsType(source, R.id.tv_send_time_name, "field 'tvSendTimeName'", TextView.class);
    // Unlike the row above, the time text view itself is clickable, while tv_send_time_name is
    // only bound.
    view = Utils.findRequiredView(source, R.id.tv_send_time, "field 'tvSendTime' and method 'onViewClicked'");
    target.tvSendTime = Utils.castView(view, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    tvSendTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    // Bound as a RecyclerView only; its adapter and layout manager are not set up here.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two lookups bind container layouts and attach no listeners.
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutThridDialogActivity target = this.target;
    // Calling unbind() twice throws here, before any listener field is dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is caught by the check above.
    this.target = null;

    // The activity's fields are nulled before the listeners are removed. The listener views stay
    // reachable through this binding's own fields.
    target.rlLogicCompany = null;
    target.ivDelLogicCompany = null;
    target.rlLogicSelect = null;
    target.ivAddClient = null;
    target.tvLuxian = null;
    target.ivXlu = null;
    target.llyLuxian = null;
    target.tvLogisticPayType = null;
    target.ivLogisticsPayExplain = null;
    target.etHuizhidan = null;
    target.etWuliufei = null;
    target.tvYunfeiTips = null;
    target.rbYunfeiXiankuan = null;
    target.llYunfeiXiankuan = null;
    target.rbYunfeiGuazhang = null;
    target.llYunfeiGuazhang = null;
    target.tvFahuorenShow = null;
    target.textview1 = null;
    target.tvSendUser = null;
    target.rlSendUser = null;
    target.tvSendTimeName = null;
    target.tvSendTime = null;
    target.etBeizhu = null;
    target.imageRecycleview = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llContentView = null;
    target.llRootView = null;

    // Removing the listener breaks the link from the view back to the activity captured by the
    // anonymous listener. The field is then nulled so this binding no longer holds the view.
    rlLogicCompanyClick.setOnClickListener(null);
    rlLogicCompanyClick = null;
    ivDelLogicCompanyClick.setOnClickListener(null);
    ivDelLogicCompanyClick = null;
    ivAddClientClick.setOnClickListener(null);
    ivAddClientClick = null;
    tvLuxianClick.setOnClickListener(null);
    tvLuxianClick = null;
    tvLogisticPayTypeClick.setOnClickListener(null);
    tvLogisticPayTypeClick = null;
    ivLogisticsPayExplainClick.setOnClickListener(null);
    ivLogisticsPayExplainClick = null;
    llYunfeiXiankuanClick.setOnClickListener(null);
    llYunfeiXiankuanClick = null;
    llYunfeiGuazhangClick.setOnClickListener(null);
    llYunfeiGuazhangClick = null;
    rlSendUserClick.setOnClickListener(null);
    rlSendUserClick = null;
    tvSendTimeClick.setOnClickListener(null);
    tvSendTimeClick = null;
    tvClearClick.setOnClickListener(null);
    tvClearClick = null;
    // The last of the twelve listeners. After this, neither the views nor this binding refer to
    // the activity.
    tvAddClick.setOnClickListener(null);
    tvAddClick = null;
  }
}
