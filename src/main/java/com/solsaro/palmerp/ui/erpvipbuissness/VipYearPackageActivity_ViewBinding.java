/*
 * Looks up the views of VipYearPackageActivity's layout by id and assigns them to the activity's
 * fields. Taps on btnText and bugVip go through debouncing listeners to onViewClicked. Those two
 * views are also held here so unbind can detach their listeners after nulling every activity
 * field. A second unbind throws IllegalStateException.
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

public class VipYearPackageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind nulls it first, which is how a repeated call
   * is detected.
   */
  private VipYearPackageActivity target;

  /**
   * Same instances as target.btnText and target.bugVip. They are kept because the activity's
   * fields are cleared before the listeners are removed.
   */
  private View btnTextView;
  private View bugVipView;

  @UiThread
  public VipYearPackageActivity_ViewBinding(VipYearPackageActivity target) {
    // Lookups start at the window's decor view, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipYearPackageActivity_ViewBinding(final VipYearPackageActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    // btnText is clickable here, unlike in the other bindings, because VipYearPackageActivity
    // lists R.id.btnText in its @OnClick.
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    btnTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The description names both the field and the method, so a missing bug_vip id reports exactly
    // which binding failed.
    view = Utils.findRequiredView(source, R.id.bug_vip, "field 'bugVip' and method 'onViewClicked'");
    target.bugVip = Utils.castView(view, R.id.bug_vip, "field 'bugVip'", TextView.class);
    bugVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Fetched with a type check, so a layout whose recyclerview id is not an XRecyclerView fails
    // here rather than at first use.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VipYearPackageActivity target = this.target;
    // Fails fast on a repeated unbind instead of touching the activity again.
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
    target.bugVip = null;
    target.recyclerview = null;

    // Listeners are removed through the saved views, which also drops the anonymous listeners'
    // references to the activity.
    btnTextView.setOnClickListener(null);
    btnTextView = null;
    bugVipView.setOnClickListener(null);
    bugVipView = null;
  }
}
