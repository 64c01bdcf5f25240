/*
 * Binds the views of a OneCheckActivity to its fields and sends clicks on three of them to the
 * activity's onViewClicked. The constructor looks up each view by id in a source view, casts it to
 * the field's type and assigns it. If an id is missing or the view has the wrong type,
 * construction fails. The three clickable views are also kept in fields of this class so that
 * unbind can remove their listeners. unbind clears every bound field of the activity, detaches
 * those listeners and drops the target, so a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;
import com.solsaro.palmerp.widget.NoSRecycleView;

public class OneCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; a null value is how unbind recognises that the bindings were already
   * cleared.
   */
  private OneCheckActivity target;

  /**
   * Kept because unbind needs the exact view that received the listener, after the activity's own
   * field has been nulled.
   */
  private View shdzAddClickTarget;

  private View tvCancleClickTarget;

  private View tvAffirmClickTarget;

  @UiThread
  public OneCheckActivity_ViewBinding(OneCheckActivity target) {
    // Looks views up in the window's decor view, so the whole activity layout is searched; the
    // activity's content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneCheckActivity_ViewBinding(final OneCheckActivity target, View source) {
    this.target = target;

    // The quoted description is only used in the exception message when the view is absent or not
    // an ImageView.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvStockAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_amount_lock_top, "field 'tvStockAmountLockTop'", TextView.class);
    target.tvStockDefectiveAmountLockTop = Utils.findRequiredViewAsType(source, R.id.tv_stock_defective_amount_lock_top, "field 'tvStockDefectiveAmountLockTop'", TextView.class);
    target.rcyBusiness = Utils.findRequiredViewAsType(source, R.id.rcy_business, "field 'rcyBusiness'", NoSRecycleView.class);
    target.tvBusinessTextShow = Utils.findRequiredViewAsType(source, R.id.tv_business_text_show, "field 'tvBusinessTextShow'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Bound as a plain View, so no cast or type check happens for this field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // Fetched as a plain View first because the same instance serves both the typed field and the
    // listener registration; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickTarget = view;
    // The debouncing listener drops further clicks that arrive before the current one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivZhiliang = Utils.findRequiredViewAsType(source, R.id.iv_zhiliang, "field 'ivZhiliang'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    target.tvCangwei = Utils.findRequiredViewAsType(source, R.id.tv_cangwei, "field 'tvCangwei'", TextView.class);
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvCanAccount = Utils.findRequiredViewAsType(source, R.id.tv_can_account, "field 'tvCanAccount'", TextView.class);
    target.cclNurolm = Utils.findRequiredViewAsType(source, R.id.ccl_nurolm, "field 'cclNurolm'", PackagePartCountLayouy.class);
    target.cclCan = Utils.findRequiredViewAsType(source, R.id.ccl_can, "field 'cclCan'", PackagePartCountLayouy.class);
    target.tvNormalLoss = Utils.findRequiredViewAsType(source, R.id.tv_normal_loss, "field 'tvNormalLoss'", TextView.class);
    target.tvCanLoss = Utils.findRequiredViewAsType(source, R.id.tv_can_loss, "field 'tvCanLoss'", TextView.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    // Cancel and confirm share onViewClicked with shdz_add, so the activity must tell the three
    // apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneCheckActivity target = this.target;
    // Guards against a second unbind, or an unbind after the target was released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are cleared, so the bindings count as
    // cleared even if a later step throws.
    this.target = null;

    // Nulling the fields lets the activity stop holding on to its layout's views once it is
    // unbound.
    target.shdzAddTwo = null;
    target.tvStockAmountLockTop = null;
    target.tvStockDefectiveAmountLockTop = null;
    target.rcyBusiness = null;
    target.tvBusinessTextShow = null;
    target.shdzAddThree = null;
    target.tvShopName = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNum = null;
    target.ivZhiliang = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvWarehouse = null;
    target.tvCangwei = null;
    target.tvNormalAccount = null;
    target.tvCanAccount = null;
    target.cclNurolm = null;
    target.cclCan = null;
    target.tvNormalLoss = null;
    target.tvCanLoss = null;
    target.editBeizhu = null;
    target.tvCancle = null;
    target.tvAffirm = null;
    target.ivIsHost = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;

    // Each anonymous listener captures the activity, so removing them keeps the still-attached
    // views from keeping the activity reachable.
    shdzAddClickTarget.setOnClickListener(null);
    shdzAddClickTarget = null;
    tvCancleClickTarget.setOnClickListener(null);
    tvCancleClickTarget = null;
    tvAffirmClickTarget.setOnClickListener(null);
    tvAffirmClickTarget = null;
  }
}
