/*
 * Assigns the views of VipYearPackageDetailsListActivity's layout to the activity's fields by id,
 * checking each view's type. No click listeners are set, so unbind only has fields to clear.
 * unbind throws IllegalStateException if called again once the bindings are cleared.
 */
package com.solsaro.palmerp.ui.erpvipbuissness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class VipYearPackageDetailsListActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private VipYearPackageDetailsListActivity target;

  @UiThread
  public VipYearPackageDetailsListActivity_ViewBinding(VipYearPackageDetailsListActivity target) {
    // Uses the window's decor view as root, so setContentView must run first, as the activity's
    // onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipYearPackageDetailsListActivity_ViewBinding(VipYearPackageDetailsListActivity target,
      View source) {
    this.target = target;

    // statusBarView is taken as a plain View with no type check. Every other lookup checks the
    // class given.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // A missing recyclerview id throws here, and the exception text names the field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled before the activity's fields are cleared.
    VipYearPackageDetailsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the activity's view fields are null. Code that reaches them later must check, as
    // getData's callbacks do for recyclerview.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
  }
}
