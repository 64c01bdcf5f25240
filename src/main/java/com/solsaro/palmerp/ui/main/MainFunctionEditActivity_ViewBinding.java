/*
 * Binds the three views used by MainFunctionEditActivity into its fields and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * constructor accepts any root view.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MainFunctionEditActivity_ViewBinding implements Unbinder {
  private MainFunctionEditActivity target;

  @UiThread
  public MainFunctionEditActivity_ViewBinding(MainFunctionEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainFunctionEditActivity_ViewBinding(MainFunctionEditActivity target, View source) {
    this.target = target;

    // ButterKnife throws here if a view with this id is missing or has a different type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFunctionEditActivity target = this.target;
    // A second unbind call fails, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.llContentView = null;
    target.llRootView = null;
  }
}
