/*
 * Connects the fields of WarehouseManageListActivity to the views of its layout, and later
 * disconnects them. The constructor looks up each view id under a root view, casts it to the
 * field's declared type and stores it on the activity. unbind reverses this by nulling the same
 * fields. The stored target reference marks whether the bindings are live, so binding must come
 * first and unbind may run only once. All of this work is meant for the UI thread.
 */
package com.solsaro.palmerp.ui.kufang.warehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

/**
 * Implements Unbinder so that the owner can release every view reference through a single unbind
 * call.
 */
public class WarehouseManageListActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; a null value means the bindings have
   * already been cleared.
   */
  private WarehouseManageListActivity target;

  @UiThread
  public WarehouseManageListActivity_ViewBinding(WarehouseManageListActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's view tree, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseManageListActivity_ViewBinding(WarehouseManageListActivity target, View source) {
    // Each lookup throws if the id is missing or if the view is of another class. The quoted field
    // text is used only in that error message.
    this.target = target;

    // statusBarView is stored as a plain View with no cast, so a view of any class under this id
    // is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    target.llWareHouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.ivDelContent = Utils.findRequiredViewAsType(source, R.id.iv_del_content, "field 'ivDelContent'", ImageView.class);
    target.llSearchLayout = Utils.findRequiredViewAsType(source, R.id.ll_search_layout, "field 'llSearchLayout'", LinearLayout.class);
    target.tvPositionNum = Utils.findRequiredViewAsType(source, R.id.tv_position_num, "field 'tvPositionNum'", TextView.class);
    // Both add buttons must be the custom DrawableCenterTextView; a plain TextView under these ids
    // fails the cast.
    target.tvAddWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_add_warehouse, "field 'tvAddWarehouse'", DrawableCenterTextView.class);
    target.tvAddPosition = Utils.findRequiredViewAsType(source, R.id.tv_add_position, "field 'tvAddPosition'", DrawableCenterTextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.cvWareHouse = Utils.findRequiredViewAsType(source, R.id.cv_ware_house, "field 'cvWareHouse'", RecyclerView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    // The main list must be an XRecyclerView, while cvWareHouse above is a plain RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivAddBottom = Utils.findRequiredViewAsType(source, R.id.iv_add_bottom, "field 'ivAddBottom'", ImageView.class);
    target.llPrint = Utils.findRequiredViewAsType(source, R.id.ll_print, "field 'llPrint'", LinearLayout.class);
    target.ivZhuangxiangdan = Utils.findRequiredViewAsType(source, R.id.iv_zhuangxiangdan, "field 'ivZhuangxiangdan'", ImageView.class);
    target.ivFahuotie = Utils.findRequiredViewAsType(source, R.id.iv_fahuotie, "field 'ivFahuotie'", ImageView.class);
    target.ivChukudan = Utils.findRequiredViewAsType(source, R.id.iv_chukudan, "field 'ivChukudan'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivQuotation = Utils.findRequiredViewAsType(source, R.id.iv_quotation, "field 'ivQuotation'", ImageView.class);
    target.rlPrintLayout = Utils.findRequiredViewAsType(source, R.id.rl_print_layout, "field 'rlPrintLayout'", RelativeLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  /**
   * Marked CallSuper so that a subclass override must still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local before clearing it, so the nulling below can still reach the
    // activity.
    WarehouseManageListActivity target = this.target;
    // A second call ends here with an exception rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is set back to null here, so the activity keeps no
    // references to its views after unbinding.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.editSearchContent = null;
    target.ivDelContent = null;
    target.llSearchLayout = null;
    target.tvPositionNum = null;
    target.tvAddWarehouse = null;
    target.tvAddPosition = null;
    target.llBottomView = null;
    target.cvWareHouse = null;
    target.llWareHouseSelectShow = null;
    target.recyclerview = null;
    target.shdzAddTwo = null;
    target.ivAddBottom = null;
    target.llPrint = null;
    target.ivZhuangxiangdan = null;
    target.ivFahuotie = null;
    target.ivChukudan = null;
    target.ivAdd = null;
    target.ivQuotation = null;
    target.rlPrintLayout = null;
    target.ivEmpty = null;
  }
}
