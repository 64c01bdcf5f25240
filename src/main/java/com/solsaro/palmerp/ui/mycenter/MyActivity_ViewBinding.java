/*
 * Binds MyActivity's main container FrameLayout, found in the given view or, with the one-argument
 * constructor, in the window's decor view, and assigns it to the activity; unbind clears the
 * field.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyActivity_ViewBinding implements Unbinder {
  private MyActivity target;

  @UiThread
  public MyActivity_ViewBinding(MyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivity_ViewBinding(MyActivity target, View source) {
    this.target = target;

    // A missing or wrongly typed view makes this lookup throw instead of leaving the field null.
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mainContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivity target = this.target;
    // Unbinding works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContainer = null;
  }
}
