/*
 * Connects a list-dialog activity's view fields to the views in its layout, and clears them when
 * asked. The constructor looks up seven views by resource ID and stores them in the activity's
 * fields. unbind() clears the bindings and can run only once. None of these views gets a click
 * listener here, so unbind has nothing to detach.
 */
package com.solsaro.palmerp.ui.kufang.quickdelivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class QuickListDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind call is detected.
   */
  private QuickListDialogActivity target;

  @UiThread
  public QuickListDialogActivity_ViewBinding(QuickListDialogActivity target) {
    // With no root view given, the search starts at the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickListDialogActivity_ViewBinding(QuickListDialogActivity target, View source) {
    this.target = target;

    // Fails at bind time with an exception naming the field if the ID is missing or the view is
    // not a TextView.
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
    target.tvSendUserName = Utils.findRequiredViewAsType(source, R.id.tv_send_user_name, "field 'tvSendUserName'", TextView.class);
    target.tvSendDate = Utils.findRequiredViewAsType(source, R.id.tv_send_date, "field 'tvSendDate'", TextView.class);
    // The remark field is an EditText even though its name suggests a TextView, so the activity
    // must declare it with a compatible type.
    target.tvSendRemark = Utils.findRequiredViewAsType(source, R.id.tv_send_remark, "field 'tvSendRemark'", EditText.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.ivDelSendRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_send_remark, "field 'ivDelSendRemark'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickListDialogActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendNum = null;
    target.tvSendUserName = null;
    target.tvSendDate = null;
    target.tvSendRemark = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.ivDelSendRemark = null;
  }
}
