/*
 * Looks up fifteen views of a fragment's layout by resource id, assigns them to the fragment's
 * fields, and nulls them again in unbind. No click listener is attached, so this binding keeps no
 * View references of its own and unbind only has to clear the fragment's fields.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.TitleButtonLayout;

public class VinQueryByImgFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks the binding as already released.
   */
  private VinQueryByImgFragment target;

  @UiThread
  public VinQueryByImgFragment_ViewBinding(VinQueryByImgFragment target, View source) {
    this.target = target;

    // A missing id or a view not of the given class throws IllegalStateException, so a layout
    // without one of these views fails when it is bound, not at a later use of the field.
    target.ivBgCar = Utils.findRequiredViewAsType(source, R.id.iv_bg_car, "field 'ivBgCar'", ImageView.class);
    target.ivCanvas = Utils.findRequiredViewAsType(source, R.id.iv_canvas, "field 'ivCanvas'", ImageView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivSwitchPart = Utils.findRequiredViewAsType(source, R.id.iv_switch_part, "field 'ivSwitchPart'", ImageView.class);
    target.llPartShowSwitch = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch, "field 'llPartShowSwitch'", LinearLayout.class);
    target.tbBtns = Utils.findRequiredViewAsType(source, R.id.tb_btns, "field 'tbBtns'", TitleButtonLayout.class);
    target.rvPartName = Utils.findRequiredViewAsType(source, R.id.rv_part_name, "field 'rvPartName'", RecyclerView.class);
    // Bound with ListView as the class argument, so the layout element with this id must be a
    // ListView or a subclass of it, or the cast check throws.
    target.llAroundPart = Utils.findRequiredViewAsType(source, R.id.ll_around_part, "field 'llAroundPart'", ListView.class);
    target.llImageLayout = Utils.findRequiredViewAsType(source, R.id.ll_image_layout, "field 'llImageLayout'", LinearLayout.class);
    target.llListData = Utils.findRequiredViewAsType(source, R.id.ll_list_data, "field 'llListData'", LinearLayout.class);
    target.llPartShow = Utils.findRequiredViewAsType(source, R.id.ll_part_show, "field 'llPartShow'", LinearLayout.class);
    target.llPartShowAll = Utils.findRequiredViewAsType(source, R.id.ll_part_show_all, "field 'llPartShowAll'", LinearLayout.class);
    target.ivSwitchPartBottom = Utils.findRequiredViewAsType(source, R.id.iv_switch_part_bottom, "field 'ivSwitchPartBottom'", ImageView.class);
    target.llPartShowSwitchBottom = Utils.findRequiredViewAsType(source, R.id.ll_part_show_switch_bottom, "field 'llPartShowSwitchBottom'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryByImgFragment target = this.target;
    // Nulling target before the fields makes any repeated call throw here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigns is cleared here; a field added to one list and not the
    // other would keep its view referenced after unbind.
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
