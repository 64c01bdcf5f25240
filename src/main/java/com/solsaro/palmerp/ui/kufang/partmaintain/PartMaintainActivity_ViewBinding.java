/*
 * Binds PartMaintainActivity's fragment container from its layout and nulls it on unbind. The
 * lookup is required, so a layout without main_container fails at construction with a message
 * naming the field. unbind clears the stored target first and throws if called again.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartMaintainActivity_ViewBinding implements Unbinder {
  private PartMaintainActivity target;

  @UiThread
  public PartMaintainActivity_ViewBinding(PartMaintainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainActivity_ViewBinding(PartMaintainActivity target, View source) {
    this.target = target;

    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
  }

  @CallSuper
  public void unbind() {
    PartMaintainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
  }
}
