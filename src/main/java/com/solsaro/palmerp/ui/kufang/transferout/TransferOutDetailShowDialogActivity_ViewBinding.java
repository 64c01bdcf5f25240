/*
 * Looks up the activity's five views by id, stores them in its fields, and clears them in unbind.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set, as onCreate does just before ButterKnife.bind.
 */
package com.solsaro.palmerp.ui.kufang.transferout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferOutDetailShowDialogActivity_ViewBinding implements Unbinder {
  private TransferOutDetailShowDialogActivity target;

  @UiThread
  public TransferOutDetailShowDialogActivity_ViewBinding(TransferOutDetailShowDialogActivity target) {
    // The decor view holds the whole window content, so every id from the activity layout is found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferOutDetailShowDialogActivity_ViewBinding(TransferOutDetailShowDialogActivity target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, when the id is missing from the layout or the view is of
    // another class.
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferOutDetailShowDialogActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views.
    target.tvWarehouseName = null;
    target.recycleview = null;
    target.tvClear = null;
    target.llBottomView = null;
    target.llRootView = null;
  }
}
