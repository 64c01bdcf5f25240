/*
 * Binds the group row's view holder fields to the views in its layout, and releases them later.
 * The constructor finds each view by resource id and throws if a view is missing or has the wrong
 * type. unbind nulls the same fields, and it may run only once per binding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DispatchListGroupAdapter$MyGroupViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind. After that it is null, which marks the binding as cleared.
   */
  private DispatchListGroupAdapter.MyGroupViewHolder target;

  @UiThread
  public DispatchListGroupAdapter$MyGroupViewHolder_ViewBinding(
      DispatchListGroupAdapter.MyGroupViewHolder target, View source) {
    this.target = target;

    // Each lookup passes the field's name, so a missing or mistyped view fails with a message that
    // names that field.
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class
        );
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class
        );
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class
        );
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class
        );
    target.llOrderList = Utils.findRequiredViewAsType(source, R.id.ll_order_list, "field 'llOrderList'", LinearLayout.class
        );
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class
        );
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchListGroupAdapter.MyGroupViewHolder target = this.target;
    // A second call to unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpand = null;
    target.tvStatus = null;
    target.tvGarageName = null;
    target.cvRootView = null;
    target.llOrderList = null;
    target.llRootView = null;
    target.selectCheckBox = null;
  }
}
