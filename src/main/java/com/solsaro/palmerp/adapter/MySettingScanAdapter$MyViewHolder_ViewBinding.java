/*
 * Resolves the three row views of MySettingScanAdapter.MyViewHolder by id and class into its
 * fields. unbind clears them again and throws if called a second time.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MySettingScanAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MySettingScanAdapter.MyViewHolder target;

  @UiThread
  public MySettingScanAdapter$MyViewHolder_ViewBinding(MySettingScanAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySettingScanAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a later unbind call fail.
    this.target = null;

    target.ivSelect = null;
    target.tvItemName = null;
    target.llRootView = null;
  }
}
