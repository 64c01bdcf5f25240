/*
 * Binds the views of AdjustPositionActivity's layout into the activity's fields by resource id. It
 * also gives six clickable views debounced listeners that all forward to the activity's single
 * onViewClicked handler. The constructor resolves every view at once and throws on the first id
 * that is absent or has the wrong class, so a layout mismatch surfaces when the screen opens.
 * unbind reverses the work: it clears the target's view fields and detaches the listeners, and it
 * may run only once per binding.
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

/**
 * Holds the activity until unbind. It also keeps, separately, each view that received a click
 * listener, so those listeners can be detached later.
 */
public class AdjustPositionActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private AdjustPositionActivity target;

  /**
   * Kept apart from the target's field for the same view. unbind nulls the target's fields before
   * detaching listeners, and the activity may also reassign its own field.
   */
  private View shdzAddTwoClick;
  private View ivSelectPositionClick;
  private View shdzAddClick;
  private View tvNewCangweiClick;
  private View tvCancleClick;
  private View tvAffirmClick;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view. Before that the ids are not found and the required lookups throw.
   */
  @UiThread
  public AdjustPositionActivity_ViewBinding(AdjustPositionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdjustPositionActivity_ViewBinding(final AdjustPositionActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view. The view is found untyped so the same object
    // can be cast into the target field and also be given a listener.
    View view;
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly_1, "field 'lly1'", LinearLayout.class);
    target.lly2 = Utils.findRequiredViewAsType(source, R.id.lly_2, "field 'lly2'", LinearLayout.class);
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
    view = Utils.findRequiredView(source, R.id.shdz_add_two, "field 'shdzAddTwo' and method 'onViewClicked'");
    target.shdzAddTwo = Utils.castView(view, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    shdzAddTwoClick = view;
    // The debouncing base ignores further clicks, on this or any other debounced view, until a
    // re-enable it posts to the main thread has run, so a quick double tap calls the handler once.
    // All six listeners pass the clicked view, so the activity tells them apart by id. For
    // example, a tap on tv_affirm arrives as onViewClicked with a view whose id is R.id.tv_affirm.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the final constructor parameter, not this.target. Clearing this.target
        // therefore does not stop the call; only removing the listener in unbind does.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_position, "field 'ivSelectPosition' and method 'onViewClicked'");
    target.ivSelectPosition = Utils.castView(view, R.id.iv_select_position, "field 'ivSelectPosition'", ImageView.class);
    ivSelectPositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editZhengchang = Utils.findRequiredViewAsType(source, R.id.edit_zhengchang, "field 'editZhengchang'", EditText.class);
    target.editCanci = Utils.findRequiredViewAsType(source, R.id.edit_canci, "field 'editCanci'", EditText.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    // Looked up without a type, so any View subclass is accepted here.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClick = view;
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
    target.tvCangwei = Utils.findRequiredViewAsType(source, R.id.tv_cangwei, "field 'tvCangwei'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_cangwei, "field 'tvNewCangwei' and method 'onViewClicked'");
    target.tvNewCangwei = Utils.castView(view, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    tvNewCangweiClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNormalAccount = Utils.findRequiredViewAsType(source, R.id.tv_normal_account, "field 'tvNormalAccount'", TextView.class);
    target.tvCanciAccount = Utils.findRequiredViewAsType(source, R.id.tv_canci_account, "field 'tvCanciAccount'", TextView.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Throws if the binding was already cleared. Overrides must call this version, as the CallSuper
   * annotation marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdjustPositionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so any later call is rejected by the check above.
    this.target = null;

    // Drops the activity's references to all 32 bound views, in the order they were bound.
    target.ivIsHost = null;
    target.ivScanPart = null;
    target.lly1 = null;
    target.lly2 = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;
    target.shdzAddTwo = null;
    target.ivSelectPosition = null;
    target.editZhengchang = null;
    target.editCanci = null;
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
    target.tvCangwei = null;
    target.tvNewCangwei = null;
    target.tvNormalAccount = null;
    target.tvCanciAccount = null;
    target.editBeizhu = null;
    target.tvCancle = null;
    target.tvAffirm = null;

    // Each listener holds the activity through its captured reference, so removing it from the
    // view breaks the chain from view to activity. The binding's own reference is dropped
    // afterwards. All six are non-null here, because a constructor that threw never produced a
    // binding to unbind.
    shdzAddTwoClick.setOnClickListener(null);
    shdzAddTwoClick = null;
    ivSelectPositionClick.setOnClickListener(null);
    ivSelectPositionClick = null;
    shdzAddClick.setOnClickListener(null);
    shdzAddClick = null;
    tvNewCangweiClick.setOnClickListener(null);
    tvNewCangweiClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    tvAffirmClick.setOnClickListener(null);
    tvAffirmClick = null;
  }
}
