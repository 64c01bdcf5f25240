/*
 * Connects MyInfoActivity's annotated fields to the views in its layout and wires the two click
 * targets to onViewClicked. The one-argument constructor looks everything up under the window's
 * decor view. The two-argument one does the lookups, and Utils fails if a required view is missing
 * or has the wrong type. unbind reverses this: it nulls every field in the activity and removes
 * both click listeners. It may run only once, because a second call finds target null and throws
 * IllegalStateException.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks the bindings as already cleared.
   */
  private MyInfoActivity target;

  /**
   * Kept so unbind can remove this row's click listener after the activity's own field has been
   * nulled.
   */
  private View rlUsernameLayoutView;

  private View tvLoginOutView;

  @UiThread
  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    // The decor view is the window's root, so every id in the activity's content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyInfoActivity_ViewBinding(final MyInfoActivity target, View source) {
    this.target = target;

    // Reused for the two clickable views, which are fetched once as a plain View to attach a
    // listener and then cast for the typed field.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.rlUserheadLayout = Utils.findRequiredViewAsType(source, R.id.rl_userhead_layout, "field 'rlUserheadLayout'", RelativeLayout.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.rlAccountLayout = Utils.findRequiredViewAsType(source, R.id.rl_account_layout, "field 'rlAccountLayout'", RelativeLayout.class);
    target.tvUsernameName = Utils.findRequiredViewAsType(source, R.id.tv_username_name, "field 'tvUsernameName'", TextView.class);
    // The description names both the field and the click method, so a failed lookup reports both
    // users of this id.
    view = Utils.findRequiredView(source, R.id.rl_username_layout, "field 'rlUsernameLayout' and method 'onViewClicked'");
    target.rlUsernameLayout = Utils.castView(view, R.id.rl_username_layout, "field 'rlUsernameLayout'", RelativeLayout.class);
    rlUsernameLayoutView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onViewClicked'");
    target.tvLoginOut = Utils.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserHead = Utils.findRequiredViewAsType(source, R.id.tv_user_head, "field 'tvUserHead'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind fails fast instead of touching an activity that is no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so even a failure partway through leaves this
    // binder marked as unbound.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.rlUserheadLayout = null;
    target.tvAccountName = null;
    target.rlAccountLayout = null;
    target.tvUsernameName = null;
    target.rlUsernameLayout = null;
    target.tvLoginOut = null;
    target.tvUserHead = null;

    // Listeners are removed through the saved views because the activity's matching fields were
    // set to null above.
    rlUsernameLayoutView.setOnClickListener(null);
    rlUsernameLayoutView = null;
    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;
  }
}
