/*
 * Sets a row holder's name text and its clickable container from one row view and clears both in
 * unbind. A second unbind throws, because the stored holder is already null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class BanCiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BanCiAdapter.ViewHolder target;

  @UiThread
  public BanCiAdapter$ViewHolder_ViewBinding(BanCiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, when either id is missing under source or belongs to a view of
    // another class.
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.llHouseName = Utils.findRequiredViewAsType(source, R.id.ll_house_name, "field 'llHouseName'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BanCiAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWareHouseName = null;
    target.llHouseName = null;
  }
}
