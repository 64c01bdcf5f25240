/*
 * Connects a BuyVipActivity's fields to the views in its layout and sends clicks on the add icon
 * and the buy button to the activity's onViewClicked. The constructor looks up every view by id,
 * assigns it to the activity and keeps the two clickable views in its own fields. unbind later
 * nulls the activity's fields and detaches those two listeners. It may run only once per binding.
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
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BuyVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private BuyVipActivity target;

  /**
   * Kept only so unbind can remove the add icon's click listener; the activity's own shdzAdd field
   * is cleared separately.
   */
  private View shdzAddView;

  private View tvBuyView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public BuyVipActivity_ViewBinding(BuyVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent under source or the view has another type;
    // the quoted text names the field in that error.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // The view is fetched once untyped so that one instance can be cast into the field, remembered
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.recyclerviewtype = Utils.findRequiredViewAsType(source, R.id.recyclerviewtype, "field 'recyclerviewtype'", XRecyclerView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.cclBuyNum = Utils.findRequiredViewAsType(source, R.id.ccl_buy_num, "field 'cclBuyNum'", PackagePartCountLayouy.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    // Both buttons share onViewClicked, so the activity must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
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
    BuyVipActivity target = this.target;
    // A second unbind on the same binding fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.recyclerviewtype = null;
    target.text1 = null;
    target.tvPrice = null;
    target.cclBuyNum = null;
    target.text2 = null;
    target.tvTotalMoney = null;
    target.tvBuy = null;

    // Detaching the listeners drops their hold on the activity through the captured target, so
    // these views no longer keep it reachable.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
  }
}
