/*
 * Fills the view fields of PackageBoxUnPutActivity from its layout and empties them in unbind. It
 * attaches no listeners, so click, refresh and check handling must be set up by the activity after
 * binding. The decor-view constructor suits an activity after setContentView, and the two-argument
 * one accepts any root holding all the ids.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class PackageBoxUnPutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind; a null here means unbind already ran and makes a second call
   * throw.
   */
  private PackageBoxUnPutActivity target;

  @UiThread
  public PackageBoxUnPutActivity_ViewBinding(PackageBoxUnPutActivity target) {
    // Needs the content view already set, since every lookup below is required.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageBoxUnPutActivity_ViewBinding(final PackageBoxUnPutActivity target, View source) {
    this.target = target;

    // Lookups run in this order, so the first missing or mistyped view stops binding with an
    // exception and the fields after it stay unset.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // All three title bar icons are required, so the layout must contain each of them.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvLogicsName = Utils.findRequiredViewAsType(source, R.id.tv_logics_name, "field 'tvLogicsName'", TextView.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.llLogisticsInfo = Utils.findRequiredViewAsType(source, R.id.ll_logistics_info, "field 'llLogisticsInfo'", LinearLayout.class);
    target.llSendInfo = Utils.findRequiredViewAsType(source, R.id.ll_send_info, "field 'llSendInfo'", LinearLayout.class);
    target.tvAssName = Utils.findRequiredViewAsType(source, R.id.tv_ass_name, "field 'tvAssName'", TextView.class);
    target.tvBoxNumber = Utils.findRequiredViewAsType(source, R.id.tv_box_number, "field 'tvBoxNumber'", TextView.class);
    // Checked against plain RecyclerView, so the activity field may be declared as RecyclerView or
    // a supertype.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // Two separate CheckBoxes are bound, selectCheckBox here and cbCanPackage further down; each
    // needs its own id in the layout.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    // The layout must use the support library's SwipeRefreshLayout, or the type check fails.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.cbCanPackage = Utils.findRequiredViewAsType(source, R.id.cb_can_package, "field 'cbCanPackage'", CheckBox.class);
    target.tvItemCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_item_can_package, "field 'tvItemCanPackage'", TextView.class);
    target.tvJianCanPackage = Utils.findRequiredViewAsType(source, R.id.tv_jian_can_package, "field 'tvJianCanPackage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can be nulled after the guard field is cleared.
    PackageBoxUnPutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared, since the constructor attached nothing that needs detaching; this
    // lets the old view tree be freed.
    target.statusBarView = null;
    target.backBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.shdzAddThree = null;
    target.llRightBtn = null;
    target.titleLayout = null;
    target.tvLogicsName = null;
    target.tvPackageNum = null;
    target.llLogisticsInfo = null;
    target.llSendInfo = null;
    target.tvAssName = null;
    target.tvBoxNumber = null;
    target.recycleview = null;
    target.selectCheckBox = null;
    target.dctvCreate = null;
    target.swipeRefreshLayout = null;
    target.tvItem = null;
    target.tvJian = null;
    target.cbCanPackage = null;
    target.tvItemCanPackage = null;
    target.tvJianCanPackage = null;
  }
}
