/*
 * Butter Knife binding for SaleContractBackOutPartSetQuickActivity. It fills the activity's view
 * fields by id and clears them in unbind. The one-argument constructor binds against the window's
 * decor view, so ids are searched across the whole window. The two-argument form accepts any root
 * view. Every lookup is required, so a layout lacking any of these ids, or declaring one with a
 * different view class, makes construction throw. After unbind the fields are null, and the
 * activity must not touch them.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class SaleContractBackOutPartSetQuickActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which also makes a second unbind fail.
   */
  private SaleContractBackOutPartSetQuickActivity target;

  /**
   * Binds against the decor view, which means the activity's content view has to be set before
   * this constructor runs, or the lookups find nothing and throw.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity_ViewBinding(SaleContractBackOutPartSetQuickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All assignments below are required lookups, so a single missing or mistyped id aborts
   * construction partway through. In that case some fields have been assigned and others have not.
   */
  @UiThread
  public SaleContractBackOutPartSetQuickActivity_ViewBinding(final SaleContractBackOutPartSetQuickActivity target, View source) {
    this.target = target;

    // Title bar views. titleNameVtText is bound separately from titleNameText and needs its own id
    // in the layout.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    // Both radio buttons and their RadioGroup are bound as separate fields; the layout must
    // declare each id with those exact classes.
    target.rbReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.rb_return_warehouse, "field 'rbReturnWarehouse'", RadioButton.class);
    target.rbReturnSupplier = Utils.findRequiredViewAsType(source, R.id.rb_return_supplier, "field 'rbReturnSupplier'", RadioButton.class);
    target.rgReturnType = Utils.findRequiredViewAsType(source, R.id.rg_return_type, "field 'rgReturnType'", RadioGroup.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    // Two LinearLayout containers, one named for the warehouse return choice and one for the
    // supplier return choice.
    target.llReturnWarehouse = Utils.findRequiredViewAsType(source, R.id.ll_return_warehouse, "field 'llReturnWarehouse'", LinearLayout.class);
    target.llReturnSupplier = Utils.findRequiredViewAsType(source, R.id.ll_return_supplier, "field 'llReturnSupplier'", LinearLayout.class);
    // Read-only part details, each bound as a plain TextView.
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    // The sale-man name text, its delete icon and its container are bound as three separate
    // fields.
    target.tvSaleManName = Utils.findRequiredViewAsType(source, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
    target.ivDelSaleManName = Utils.findRequiredViewAsType(source, R.id.iv_del_sale_man_name, "field 'ivDelSaleManName'", ImageView.class);
    target.llySaleMan = Utils.findRequiredViewAsType(source, R.id.lly_sale_man, "field 'llySaleMan'", LinearLayout.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvCreatMan = Utils.findRequiredViewAsType(source, R.id.tv_creat_man, "field 'tvCreatMan'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvSaleAmount = Utils.findRequiredViewAsType(source, R.id.tv_sale_amount, "field 'tvSaleAmount'", TextView.class);
    target.tvBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_backout_amount, "field 'tvBackoutAmount'", TextView.class);
    target.tvCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.tv_can_backout_amount, "field 'tvCanBackoutAmount'", TextView.class);
    target.ivDelBackMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_back_money, "field 'ivDelBackMoney'", ImageView.class);
    // edBackPrice is the editable price field; the other amounts around it are bound as TextView.
    target.edBackPrice = Utils.findRequiredViewAsType(source, R.id.ed_back_price, "field 'edBackPrice'", EditText.class);
    target.rlNormalLayout = Utils.findRequiredViewAsType(source, R.id.rl_normal_layout, "field 'rlNormalLayout'", RelativeLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvBackOutCause = Utils.findRequiredViewAsType(source, R.id.tv_back_out_cause, "field 'tvBackOutCause'", TextView.class);
    target.ivDelRemark = Utils.findRequiredViewAsType(source, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    // Although the name starts with tv, this field is bound as EditText, so the layout must
    // declare an EditText for this id or the lookup throws.
    target.tvBackOutRemark = Utils.findRequiredViewAsType(source, R.id.tv_back_out_remark, "field 'tvBackOutRemark'", EditText.class);
    // Both bottom actions use the project's DrawableCenterTextView class, and the layout must use
    // that class for these ids.
    target.tvBackout = Utils.findRequiredViewAsType(source, R.id.tv_backout, "field 'tvBackout'", DrawableCenterTextView.class);
    target.dctvAffirm = Utils.findRequiredViewAsType(source, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Bound with findRequiredView rather than the typed form, so this field is a plain View of
    // whatever class the layout declares.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.llyPartDetails = Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'", LinearLayout.class);
    // Count widgets for the disabled view; tvDisableDefective, next to them, is a plain TextView.
    target.cclDisableBackNum = Utils.findRequiredViewAsType(source, R.id.ccl_disable_back_num, "field 'cclDisableBackNum'", PackagePartCountLayouy.class);
    target.cclDisableScrap = Utils.findRequiredViewAsType(source, R.id.ccl_disable_scrap, "field 'cclDisableScrap'", PackagePartCountLayouy.class);
    target.tvDisableDefective = Utils.findRequiredViewAsType(source, R.id.tv_disable_defective, "field 'tvDisableDefective'", TextView.class);
    // The ids iv_select_position_1, tv_position_name_1 and tv_warehouse_1 are also bound by the
    // warehouse row holder against its own row view. Here they are searched from the decor view
    // instead.
    target.ivSelectPosition1 = Utils.findRequiredViewAsType(source, R.id.iv_select_position_1, "field 'ivSelectPosition1'", ImageView.class);
    // Containers for the sale count and amount rows, each a LinearLayout.
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    target.llySaleAmount = Utils.findRequiredViewAsType(source, R.id.lly_sale_amount, "field 'llySaleAmount'", LinearLayout.class);
    target.llyBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_backout_amount, "field 'llyBackoutAmount'", LinearLayout.class);
    target.llyCanBackoutAmount = Utils.findRequiredViewAsType(source, R.id.lly_can_backout_amount, "field 'llyCanBackoutAmount'", LinearLayout.class);
    target.tvPositionName1 = Utils.findRequiredViewAsType(source, R.id.tv_position_name_1, "field 'tvPositionName1'", TextView.class);
    target.tvWarehouse1 = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_1, "field 'tvWarehouse1'", TextView.class);
    target.ivUrgent = Utils.findRequiredViewAsType(source, R.id.iv_urgent, "field 'ivUrgent'", ImageView.class);
    // Right-hand title-bar button container and its text.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.llyDisabledView = Utils.findRequiredViewAsType(source, R.id.lly_disabled_view, "field 'llyDisabledView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutPartSetQuickActivity target = this.target;
    // Throws when the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same order they were bound.
    target.backBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.rbReturnWarehouse = null;
    target.rbReturnSupplier = null;
    target.rgReturnType = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llReturnWarehouse = null;
    target.llReturnSupplier = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvBrand = null;
    target.tvPartQuality = null;
    target.tvSaleNum = null;
    target.tvSaleManName = null;
    target.ivDelSaleManName = null;
    target.llySaleMan = null;
    target.tvSaleMan = null;
    target.tvCreatMan = null;
    target.tvSalePrice = null;
    target.tvSaleAmount = null;
    target.tvBackoutAmount = null;
    target.tvCanBackoutAmount = null;
    target.ivDelBackMoney = null;
    target.edBackPrice = null;
    target.rlNormalLayout = null;
    target.tvTotalNum = null;
    target.tvReset = null;
    target.tvBackOutCause = null;
    target.ivDelRemark = null;
    target.tvBackOutRemark = null;
    target.tvBackout = null;
    target.dctvAffirm = null;
    target.titleLayout = null;
    target.statusBarView = null;
    target.llyPartDetails = null;
    target.cclDisableBackNum = null;
    target.cclDisableScrap = null;
    target.tvDisableDefective = null;
    target.ivSelectPosition1 = null;
    target.llySaleNum = null;
    target.llySaleAmount = null;
    target.llyBackoutAmount = null;
    target.llyCanBackoutAmount = null;
    target.tvPositionName1 = null;
    target.tvWarehouse1 = null;
    target.ivUrgent = null;
    target.llRightBtn = null;
    target.btnText = null;
    target.llyBottomBtn = null;
    target.llyDisabledView = null;
  }
}
