/*
 * Binds the 37 view fields of AdjustmentWarehouseActivity by resource id. Eight of them get a
 * debounced click listener that forwards the clicked view to the activity's onViewClicked. The
 * delete icons, amount fields, printer controls and the shdzAdd icons are bound as fields only, so
 * any reaction to them has to be set up by the activity itself. The constructor does all lookups
 * up front and throws on the first missing id or wrong class. unbind may run once and undoes both
 * the fields and the listeners.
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
 * Besides the target, remembers the eight views that got listeners so unbind can detach exactly
 * those.
 */
public class AdjustmentWarehouseActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard there treats as already cleared.
   */
  private AdjustmentWarehouseActivity target;

  /**
   * One field per clickable view, kept apart from the target's own field for the same view because
   * unbind nulls those first.
   */
  private View tvOldWarehouseClick;
  private View tvOldPositionClick;
  private View tvNewWarehouseClick;
  private View ivScanNewWarehouseClick;
  private View tvNewPositionClick;
  private View ivSelectNewPositionClick;
  private View tvCancleClick;
  private View tvAffirmClick;

  /**
   * Searches the decor view, so it must run after setContentView. Ids from a layout not yet set
   * are not found, and the lookup throws.
   */
  @UiThread
  public AdjustmentWarehouseActivity_ViewBinding(AdjustmentWarehouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding follows the order of the lookups below. A missing id or wrong class throws
   * IllegalStateException at that lookup, leaving the fields before it set and those after it
   * untouched.
   */
  @UiThread
  public AdjustmentWarehouseActivity_ViewBinding(final AdjustmentWarehouseActivity target,
      View source) {
    this.target = target;

    // Holds each clickable view found untyped, so one object is both cast into the field and given
    // the listener.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // shdzAdd and shdzAddTwo are bound only as fields here; unlike the clickable views below, they
    // get no listener from this class.
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivZhiliang = Utils.findRequiredViewAsType(source, R.id.iv_zhiliang, "field 'ivZhiliang'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly_1, "field 'lly1'", LinearLayout.class);
    // Each clickable view is found untyped, cast into the target field, remembered for unbind,
    // then given a listener. The cast throws if the layout gives this id a view that is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_old_warehouse, "field 'tvOldWarehouse' and method 'onViewClicked'");
    target.tvOldWarehouse = Utils.castView(view, R.id.tv_old_warehouse, "field 'tvOldWarehouse'", TextView.class);
    tvOldWarehouseClick = view;
    // All eight listeners call the same onViewClicked, so the activity must branch on the view's
    // id. The debouncing base ignores further clicks on any debounced view until its posted
    // re-enable has run, so a double tap on tv_old_warehouse reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured here, not the field. It still reaches
        // the activity after unbind clears the field, until the listener itself is removed.
        target.onViewClicked(v);
      }
    });
    // The delete icons are bound with no listener, so taps on them are not routed to onViewClicked
    // by this class.
    target.ivDelOldWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_old_warehouse, "field 'ivDelOldWarehouse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_old_position, "field 'tvOldPosition' and method 'onViewClicked'");
    target.tvOldPosition = Utils.castView(view, R.id.tv_old_position, "field 'tvOldPosition'", TextView.class);
    tvOldPositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelOldPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_old_position, "field 'ivDelOldPosition'", ImageView.class);
    target.tvAdjustmentCanNormal = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_can_normal, "field 'tvAdjustmentCanNormal'", TextView.class);
    target.tvAdjustmentCanDefective = Utils.findRequiredViewAsType(source, R.id.tv_adjustment_can_defective, "field 'tvAdjustmentCanDefective'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_warehouse, "field 'tvNewWarehouse' and method 'onViewClicked'");
    target.tvNewWarehouse = Utils.castView(view, R.id.tv_new_warehouse, "field 'tvNewWarehouse'", TextView.class);
    tvNewWarehouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelNewWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_del_new_warehouse, "field 'ivDelNewWarehouse'", ImageView.class);
    // An ImageView, unlike the text views around it, so the cast here checks for ImageView.
    view = Utils.findRequiredView(source, R.id.iv_scan_new_warehouse, "field 'ivScanNewWarehouse' and method 'onViewClicked'");
    target.ivScanNewWarehouse = Utils.castView(view, R.id.iv_scan_new_warehouse, "field 'ivScanNewWarehouse'", ImageView.class);
    ivScanNewWarehouseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_position, "field 'tvNewPosition' and method 'onViewClicked'");
    target.tvNewPosition = Utils.castView(view, R.id.tv_new_position, "field 'tvNewPosition'", TextView.class);
    tvNewPositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivDelNewPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_new_position, "field 'ivDelNewPosition'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_select_new_position, "field 'ivSelectNewPosition' and method 'onViewClicked'");
    target.ivSelectNewPosition = Utils.castView(view, R.id.iv_select_new_position, "field 'ivSelectNewPosition'", ImageView.class);
    ivSelectNewPositionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edAmountNormal = Utils.findRequiredViewAsType(source, R.id.ed_amount_normal, "field 'edAmountNormal'", EditText.class);
    target.edAmountDefective = Utils.findRequiredViewAsType(source, R.id.ed_amount_defective, "field 'edAmountDefective'", EditText.class);
    // cclPrinterNum must be a PackagePartCountLayouy in the layout, or the typed lookup throws.
    target.cboxPrinter = Utils.findRequiredViewAsType(source, R.id.cbox_printer, "field 'cboxPrinter'", CheckBox.class);
    target.cclPrinterNum = Utils.findRequiredViewAsType(source, R.id.ccl_printer_num, "field 'cclPrinterNum'", PackagePartCountLayouy.class);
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
    // Bound after the listeners are attached. Its place in the order only matters when an earlier
    // lookup throws and leaves this field unset.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivDelAmountNormal = Utils.findRequiredViewAsType(source, R.id.iv_del_amount_normal, "field 'ivDelAmountNormal'", ImageView.class);
    target.ivDelAmountDefective = Utils.findRequiredViewAsType(source, R.id.iv_del_amount_defective, "field 'ivDelAmountDefective'", ImageView.class);
  }

  /**
   * A second call throws. Overrides must call through, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    AdjustmentWarehouseActivity target = this.target;
    // Rejects a repeated call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the guard rejects any later call.
    this.target = null;

    // Nulls all 37 view fields of the activity, matching the constructor's list one for one.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPartNum = null;
    target.ivZhiliang = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.lly1 = null;
    target.tvOldWarehouse = null;
    target.ivDelOldWarehouse = null;
    target.tvOldPosition = null;
    target.ivDelOldPosition = null;
    target.tvAdjustmentCanNormal = null;
    target.tvAdjustmentCanDefective = null;
    target.tvNewWarehouse = null;
    target.ivDelNewWarehouse = null;
    target.ivScanNewWarehouse = null;
    target.tvNewPosition = null;
    target.ivDelNewPosition = null;
    target.ivSelectNewPosition = null;
    target.edAmountNormal = null;
    target.edAmountDefective = null;
    target.cboxPrinter = null;
    target.cclPrinterNum = null;
    target.tvCancle = null;
    target.tvAffirm = null;
    target.shdzAddThree = null;
    target.ivDelAmountNormal = null;
    target.ivDelAmountDefective = null;

    // Detaches each of the eight listeners, which hold the activity, then drops the binding's own
    // view reference. All eight are non-null here, because a constructor that threw never produced
    // a binding to unbind.
    tvOldWarehouseClick.setOnClickListener(null);
    tvOldWarehouseClick = null;
    tvOldPositionClick.setOnClickListener(null);
    tvOldPositionClick = null;
    tvNewWarehouseClick.setOnClickListener(null);
    tvNewWarehouseClick = null;
    ivScanNewWarehouseClick.setOnClickListener(null);
    ivScanNewWarehouseClick = null;
    tvNewPositionClick.setOnClickListener(null);
    tvNewPositionClick = null;
    ivSelectNewPositionClick.setOnClickListener(null);
    ivSelectNewPositionClick = null;
    tvCancleClick.setOnClickListener(null);
    tvCancleClick = null;
    tvAffirmClick.setOnClickListener(null);
    tvAffirmClick = null;
  }
}
