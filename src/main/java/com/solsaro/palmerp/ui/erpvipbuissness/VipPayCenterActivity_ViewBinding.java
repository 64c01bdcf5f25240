/*
 * Binds the views of a VipPayCenterActivity layout to the activity's fields. It also routes taps
 * on the two payment selectors and the buy view to the activity's onViewClicked. The constructor
 * looks up each view by id under a root view, checking its type. It keeps the three clickable
 * views in its own fields as well. unbind must run at most once after binding; it clears every
 * activity field it set and detaches the three click listeners.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VipPayCenterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private VipPayCenterActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view. The activity field holds the
   * same instance cast to ImageView.
   */
  private View alipaySelectView;
  private View wxpaySelectView;
  private View buyView;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have its content
   * view set; otherwise the required lookups throw.
   */
  @UiThread
  public VipPayCenterActivity_ViewBinding(VipPayCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipPayCenterActivity_ViewBinding(final VipPayCenterActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field, and the method for clickable views. It appears in
    // the exception thrown when the id is missing from the layout or the view has the wrong type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.iv_alipay_select, "field 'ivAlipaySelect' and method 'onViewClicked'");
    target.ivAlipaySelect = Utils.castView(view, R.id.iv_alipay_select, "field 'ivAlipaySelect'", ImageView.class);
    alipaySelectView = view;
    // The debouncing listener ignores further taps until a re-enable, posted after a handled tap,
    // has run on the main thread. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views call the same onViewClicked, which has to tell them apart by
        // clickedView's id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wxpay_select, "field 'ivWxpaySelect' and method 'onViewClicked'");
    target.ivWxpaySelect = Utils.castView(view, R.id.iv_wxpay_select, "field 'ivWxpaySelect'", ImageView.class);
    wxpaySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    buyView = view;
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
    // The target is copied to a local and the field nulled before anything is cleared, so a later
    // unbind sees null and throws instead of clearing twice.
    VipPayCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvOrderNo = null;
    target.tvOrderType = null;
    target.tvSpec = null;
    target.tvGoodsNum = null;
    target.tvCreateTime = null;
    target.tvMoney = null;
    target.ivAlipaySelect = null;
    target.ivWxpaySelect = null;
    target.tvBuy = null;

    // Listener removal goes through the saved views because the activity's fields were nulled just
    // above.
    alipaySelectView.setOnClickListener(null);
    alipaySelectView = null;
    wxpaySelectView.setOnClickListener(null);
    wxpaySelectView = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
