/*
 * Connects each view-bound field of PackageBoxUnPutShowActivity to its view by id, and clears
 * those fields again on unbind. The one-argument constructor uses the activity window's decor view
 * as the root, so every id must exist somewhere in the layout set by setContentView. unbind may be
 * called only once, and the field assignments in both methods must match the @BindView fields of
 * the activity.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PackageBoxUnPutShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; becomes null on unbind and then serves as the
   * "already cleared" marker.
   */
  private PackageBoxUnPutShowActivity target;

  @UiThread
  public PackageBoxUnPutShowActivity_ViewBinding(PackageBoxUnPutShowActivity target) {
    // The decor view contains the whole window, so a lookup can find ids in both the title bar and
    // the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageBoxUnPutShowActivity_ViewBinding(PackageBoxUnPutShowActivity target, View source) {
    this.target = target;

    // This is the only view looked up without a cast, because its field is declared as a plain
    // View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class. The
    // quoted field name appears only in that error message.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvItemCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_item_can_package, "field 'tvItemCanPackage'", TextView.class);
    target.tvJianCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_jian_can_package, "field 'tvJianCanPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutShowActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer holds on
    // to the activity.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvAssName = null;
    target.recycleview = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvItemCanPackage = null;
    target.tvJianCanPackage = null;
  }
}
