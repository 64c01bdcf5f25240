/*
 * Fills eighteen fields of a fragment with views found by id in its layout, and clears them again
 * on unbind. No listeners are attached, so unbind only has the fragment's fields to reset.
 * Construction belongs on the UI thread once the layout under source exists; a missing id or a
 * view of another class makes the matching lookup throw.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.TitleButtonLayout;

public class OrderVinQueryByImgFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; that null is what rejects a second unbind.
   */
  private OrderVinQueryByImgFragment target;

  @UiThread
  public OrderVinQueryByImgFragment_ViewBinding(OrderVinQueryByImgFragment target, View source) {
    this.target = target;

    // Lookups run in this fixed order, and the first absent or mistyped id stops the constructor
    // with an error naming the field from the quoted string, leaving every later field unset.
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.relCarPng = Utils.findRequiredViewAsType(source, R.id.rel_car_png, "field 'relCarPng'", RelativeLayout.class);
    target.ivBgCar = Utils.findRequiredViewAsType(source, R.id.iv_bg_car, "field 'ivBgCar'", ImageView.class);
    target.ivCanvas = Utils.findRequiredViewAsType(source, R.id.iv_canvas, "field 'ivCanvas'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivSwitchPart = Utils.findRequiredViewAsType(source, R.id.iv_switch_part, "field 'ivSwitchPart'", ImageView.class);
    target.llPartShowSwitch = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch, "field 'llPartShowSwitch'", LinearLayout.class);
    target.tbBtns = Utils.findRequiredViewAsType(source, R.id.tb_btns, "field 'tbBtns'", TitleButtonLayout.class);
    target.rvPartName = Utils.findRequiredViewAsType(source, R.id.rv_part_name, "field 'rvPartName'", RecyclerView.class);
    // The cast follows the class argument, here ListView, so the fragment field must be declared
    // with a type that accepts it.
    target.llAroundPart = Utils.findRequiredViewAsType(source, R.id.ll_around_part, "field 'llAroundPart'", ListView.class);
    target.llImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_layout, "field 'llImageLayout'", LinearLayout.class);
    target.llListData = Utils.findRequiredViewAsType(source, R.id.ll_list_data, "field 'llListData'", LinearLayout.class);
    target.llPartShow = Utils.findRequiredViewAsType(source, R.id.ll_part_show, "field 'llPartShow'", LinearLayout.class);
    target.llPartShowAll = Utils.findRequiredViewAsType(source, R.id.ll_part_show_all, "field 'llPartShowAll'", LinearLayout.class);
    target.ivSwitchPartBottom = Utils.findRequiredViewAsType(source, R.id.iv_switch_part_bottom, "field 'ivSwitchPartBottom'", ImageView.class);
    target.llPartShowSwitchBottom = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch_bottom, "field 'llPartShowSwitchBottom'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", RelativeLayout.class);
  }

  /**
   * Any subclass overriding unbind must call this version, or the eighteen fields stay filled.
   */
  @CallSuper
  public void unbind() {
    // Taking a local copy and clearing this.target before the resets makes any later call fail the
    // null check.
    OrderVinQueryByImgFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every field to null keeps the fragment from holding views of a layout that is
    // being torn down.
    target.ivEmpty = null;
    target.tvCarDetails = null;
    target.relCarPng = null;
    target.ivBgCar = null;
    target.ivCanvas = null;
    target.llEmpty = null;
    target.ivSwitchPart = null;
    target.llPartShowSwitch = null;
    target.tbBtns = null;
    target.rvPartName = null;
    target.llAroundPart = null;
    target.llImageLayout = null;
    target.llListData = null;
    target.llPartShow = null;
    target.llPartShowAll = null;
    target.ivSwitchPartBottom = null;
    target.llPartShowSwitchBottom = null;
    target.slidingLayout = null;
  }
}
