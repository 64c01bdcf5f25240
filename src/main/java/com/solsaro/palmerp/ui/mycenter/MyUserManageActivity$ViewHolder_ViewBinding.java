/*
 * Connects each view field of MyUserManageActivity.ViewHolder to a view in the dialog layout, and
 * clears those fields again on unbind. The constructor assigns every field from source by resource
 * id, passing a label that names the field and the widget class it expects.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyUserManageActivity$ViewHolder_ViewBinding implements Unbinder {
  private MyUserManageActivity.ViewHolder target;

  @UiThread
  public MyUserManageActivity$ViewHolder_ViewBinding(MyUserManageActivity.ViewHolder target,
      View source) {
    this.target = target;

    // Each line pairs one @BindView id in ViewHolder with its field, so a field added there needs
    // a matching line here and another in unbind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_code_show, "field 'tvCodeShow'", TextView.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserManageActivity.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call fails this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvPhoneNum = null;
    target.tvCodeName = null;
    target.ivCode = null;
    target.etCode = null;
    target.tvCodeShow = null;
    target.btnGetCode = null;
    target.etPhoneCode = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
