/*
 * Looks up the views of PartMaintainEditActivity by id, stores them in the activity's fields, and
 * sends clicks on five of them to the activity's onViewClicked. Those five are the delete icon,
 * the title button, and the part name, brand and vehicle text views. Each clickable view is also
 * kept in a field of its own so that unbind can detach its listener after the activity fields are
 * cleared. The binding is made once in a constructor and released once by unbind. A second unbind
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PartMaintainEditActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind. A null value is how unbind detects that it
   * has already run.
   */
  private PartMaintainEditActivity target;

  /**
   * This field and the four like it each hold one clickable view so unbind can remove its
   * listener. The listener keeps a reference to the activity through the captured target.
   */
  private View view2131231360;

  private View view2131230797;

  private View view2131233018;

  private View view2131233044;

  private View view2131233007;

  @UiThread
  public PartMaintainEditActivity_ViewBinding(PartMaintainEditActivity target) {
    // The decor view is the root of the whole window, so every lookup below searches the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainEditActivity_ViewBinding(final PartMaintainEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_del_part_number, "field 'ivDelPartNumber' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change to another view
    // type fails here at bind time and not later at use.
    target.ivDelPartNumber = Utils.castView(view, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    view2131231360 = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // reset, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast or type check is done.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call. These views get no click
    // listener here.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etPartNumber = Utils.findRequiredViewAsType(source, R.id.et_part_number, "field 'etPartNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_part_name, "field 'tvPartName' and method 'onViewClicked'");
    target.tvPartName = Utils.castView(view, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    view2131233018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view2131233007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_vehicle, "field 'tvPartVehicle' and method 'onViewClicked'");
    target.tvPartVehicle = Utils.castView(view, R.id.tv_part_vehicle, "field 'tvPartVehicle'", TextView.class);
    view2131233044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last lookup. Any required id missing above throws before the constructor reaches
    // this point.
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainEditActivity target = this.target;
    // Calling unbind twice reaches this check, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that even a partial unbind marks the binding as released.
    this.target = null;

    target.ivDelPartNumber = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etPartNumber = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvPartVehicle = null;
    target.imageRecycleview = null;

    // Removing each listener drops the reference to the activity held by the anonymous class.
    // Nulling the field then releases the view itself.
    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131233018.setOnClickListener(null);
    view2131233018 = null;
    view2131233007.setOnClickListener(null);
    view2131233007 = null;
    view2131233044.setOnClickListener(null);
    view2131233044 = null;
  }
}
