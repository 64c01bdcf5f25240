/*
 * Connects the views of CarBeanRechargeListActivity's layout to its @BindView fields and routes
 * taps on tv_recharge to onViewClicked. The constructor must run after setContentView, because it
 * looks every view up under the given root. unbind undoes all of it and may be called only once.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CarBeanRechargeListActivity_ViewBinding implements Unbinder {
  private CarBeanRechargeListActivity target;

  /**
   * Kept apart from the activity field so unbind can still reach the view and remove its listener
   * after the field is cleared.
   */
  private View viewTvRecharge;

  @UiThread
  public CarBeanRechargeListActivity_ViewBinding(CarBeanRechargeListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBeanRechargeListActivity_ViewBinding(final CarBeanRechargeListActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout the lookup fails with a message naming the field, so a
    // layout mismatch surfaces at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.carBeanNum = Utils.findRequiredViewAsType(source, R.id.car_bean_num, "field 'carBeanNum'", TextView.class);
    // The view is looked up once and then cast, because the same view serves both the tvRecharge
    // field and the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    viewTvRecharge = view;
    // DebouncingOnClickListener filters repeated taps before they reach onViewClicked, on top of the
    // activity's own ClickThrottle check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBeanRechargeListActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // twice.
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
    target.carBeanNum = null;
    target.tvRecharge = null;
    target.recyclerview = null;

    // Removing the listener drops the reference it holds to the activity.
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
  }
}
