/*
 * Binds the six view fields of a MyUserManageAdapter.MyViewHolder to the views with matching IDs
 * under one item view, and clears them again. The constructor records the holder as its target and
 * fills each field with a required, typed lookup. unbind() drops the target first and then nulls
 * every field, so a holder can be unbound only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyUserManageAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private MyUserManageAdapter.MyViewHolder target;

  @UiThread
  public MyUserManageAdapter$MyViewHolder_ViewBinding(MyUserManageAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife fails at bind time if the ID is absent or the view is
    // not of the requested class.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserPosition = Utils.findRequiredViewAsType(source, R.id.tv_user_position, "field 'tvUserPosition'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.ivIsOpen = Utils.findRequiredViewAsType(source, R.id.iv_is_open, "field 'ivIsOpen'", ImageView.class);
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MyUserManageAdapter.MyViewHolder target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so the binding no longer points at the holder.
    this.target = null;

    target.selectCheckBox = null;
    target.tvUserName = null;
    target.tvUserPosition = null;
    target.tvUserPhone = null;
    target.ivIsOpen = null;
    target.cvRootView = null;
  }
}
