/*
 * Connects the three fields of WarehouseCheckPositionTopListAdapter.ViewHolder to the select icon,
 * name text and row container of its layout, and nulls them again in unbind, which throws if
 * called twice.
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

public class WarehouseCheckPositionTopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private WarehouseCheckPositionTopListAdapter.ViewHolder target;

  @UiThread
  public WarehouseCheckPositionTopListAdapter$ViewHolder_ViewBinding(
      WarehouseCheckPositionTopListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the row lacks this ID, so a missing view
    // fails when the holder is created.
    target.ivIsSelect = Utils.findRequiredViewAsType(source,
        R.id.iv_is_select, "field 'ivIsSelect'", ImageView.class);
    target.tvPortionName = Utils.findRequiredViewAsType(source,
        R.id.tv_portion_name, "field 'tvPortionName'", TextView.class);
    target.llyItem = Utils.findRequiredViewAsType(source,
        R.id.lly_item, "field 'llyItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarehouseCheckPositionTopListAdapter.ViewHolder target = this.target;
    // Checked first so a second unbind fails instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsSelect = null;
    target.tvPortionName = null;
    target.llyItem = null;
  }
}
