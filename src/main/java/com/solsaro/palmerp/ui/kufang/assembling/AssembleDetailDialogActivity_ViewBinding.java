/*
 * Binds six views of AssembleDetailDialogActivity: two LinearLayouts, two TextViews, a
 * RecyclerView and a DrawableCenterTextView. Each lookup is required, so a missing id or a view of
 * another type fails at construction. unbind sets all six fields back to null.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class AssembleDetailDialogActivity_ViewBinding implements Unbinder {
  private AssembleDetailDialogActivity target;

  @UiThread
  public AssembleDetailDialogActivity_ViewBinding(AssembleDetailDialogActivity target) {
    // The one-argument form binds against the activity's decor view, so the ids are searched
    // across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssembleDetailDialogActivity_ViewBinding(final AssembleDetailDialogActivity target, View source) {
    this.target = target;

    target.llContentView = Utils.findRequiredViewAsType(source, R.id.ll_content_view, "field 'llContentView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.tvYingbeiNum = Utils.findRequiredViewAsType(source, R.id.tv_yingbei_num, "field 'tvYingbeiNum'", TextView.class);
    target.tvFenpeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fenpei_num, "field 'tvFenpeiNum'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssembleDetailDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // again.
    this.target = null;

    // Setting the fields to null lets the views be collected while the activity object itself
    // lives on.
    target.llContentView = null;
    target.llRootView = null;
    target.tvYingbeiNum = null;
    target.tvFenpeiNum = null;
    target.recycleview = null;
    target.dctvCreate = null;
  }
}
