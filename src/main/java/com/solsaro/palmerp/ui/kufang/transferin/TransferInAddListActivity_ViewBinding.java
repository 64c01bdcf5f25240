/*
 * Binds a TransferInAddListActivity to thirty-four views in its layout and releases them again.
 * The constructor looks up each view by id under a root view, casts it to the field's declared
 * type and stores it in the activity. No click listeners are attached, unlike the other activity
 * bindings shown, so no views are kept here. unbind clears the reference to the activity and every
 * bound field, and can run only once.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class TransferInAddListActivity_ViewBinding implements Unbinder {
  /**
   * The only state: the activity being filled, nulled by unbind to mark the bindings as cleared.
   */
  private TransferInAddListActivity target;

  @UiThread
  public TransferInAddListActivity_ViewBinding(TransferInAddListActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInAddListActivity_ViewBinding(TransferInAddListActivity target, View source) {
    this.target = target;

    // statusBarView and viewShopCar are plain View fields and skip the type cast; every other
    // lookup also checks the view's class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each findRequiredViewAsType throws IllegalStateException quoting the description string if
    // the id is missing or the view is not of the given class, so a changed layout fails at bind
    // time.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartMch = Utils.findRequiredViewAsType(source, R.id.tv_part_mch, "field 'tvPartMch'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.llyPartType = Utils.findRequiredViewAsType(source, R.id.lly_part_type, "field 'llyPartType'", LinearLayout.class);
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartNum = Utils.findRequiredViewAsType(source, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.ivDelPartBrand = Utils.findRequiredViewAsType(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    // The check accepts any TextView subclass, EditText included, because EditText extends
    // TextView.
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", TextView.class);
    target.ivDelSpec = Utils.findRequiredViewAsType(source, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
    target.tvBugNum = Utils.findRequiredViewAsType(source, R.id.tv_bug_num, "field 'tvBugNum'", TextView.class);
    target.rllShopCar = Utils.findRequiredViewAsType(source, R.id.rll_shop_car, "field 'rllShopCar'", RelativeLayout.class);
    // The cast requires the layout element to be a DrawableCenterTextView or a subclass of it.
    target.dctvAffirm = Utils.findRequiredViewAsType(source, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    target.viewShopCar = Utils.findRequiredView(source, R.id.view_shop_car, "field 'viewShopCar'");
    target.recyclerviewShop = Utils.findRequiredViewAsType(source, R.id.recyclerview_shop, "field 'recyclerviewShop'", XRecyclerView.class);
    target.ivEmptyShopCar = Utils.findRequiredViewAsType(source, R.id.iv_empty_shop_car, "field 'ivEmptyShopCar'", ImageView.class);
    target.llyShopCar = Utils.findRequiredViewAsType(source, R.id.lly_shop_car, "field 'llyShopCar'", LinearLayout.class);
    // If any earlier lookup throws, this and the other fields after the failing one stay unset.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferInAddListActivity target = this.target;
    // A second unbind throws here instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; there are no listeners to
    // detach in this binding.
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
    target.tvPartMch = null;
    target.tvWarehouse = null;
    target.llyPartType = null;
    target.edPartNum = null;
    target.ivDelPartName = null;
    target.edPartName = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.ivShopCar = null;
    target.tvBugNum = null;
    target.rllShopCar = null;
    target.dctvAffirm = null;
    target.viewShopCar = null;
    target.recyclerviewShop = null;
    target.ivEmptyShopCar = null;
    target.llyShopCar = null;
    target.selectCheckBox = null;
  }
}
