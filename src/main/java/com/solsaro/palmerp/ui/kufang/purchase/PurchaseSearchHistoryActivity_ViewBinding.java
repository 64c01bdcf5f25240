/*
 * Connects the view fields of a PurchaseSearchHistoryActivity to widgets found by id in its
 * layout, and clears them again on request. Binding runs once in a constructor: each id is
 * resolved under a root view, type-checked against the field's class and stored into the activity.
 * unbind releases the activity reference first and then nulls every field the constructor
 * assigned. The content view must exist before construction, and unbind must not be called twice
 * on the same binding.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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

public class PurchaseSearchHistoryActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which makes a second unbind detectable.
   */
  private PurchaseSearchHistoryActivity target;

  /**
   * Short form that uses the window's decor view as the search root, so it only works after the
   * activity has set its content view.
   */
  @UiThread
  public PurchaseSearchHistoryActivity_ViewBinding(PurchaseSearchHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All lookups are required. If an id is absent under source, or its widget is not of the
   * requested class, an IllegalStateException naming the field via the description string ends
   * construction. Fields after the failing one stay unassigned.
   */
  @UiThread
  public PurchaseSearchHistoryActivity_ViewBinding(PurchaseSearchHistoryActivity target, View source) {
    // Set before any lookup, so the activity reference is kept even when a lookup below throws.
    this.target = target;

    // The only lookup here without a class check, so this field accepts any View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.ivDelSupplier = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    target.edSupplierNum = Utils.findRequiredViewAsType(source, R.id.ed_supplier_num, "field 'edSupplierNum'", EditText.class);
    target.ivDelSupplierNum = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum'", ImageView.class);
    target.edBuyNumber = Utils.findRequiredViewAsType(source, R.id.ed_buy_number, "field 'edBuyNumber'", EditText.class);
    target.ivDelBuyNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_number, "field 'ivDelBuyNumber'", ImageView.class);
    // The out-warehouse and creator choices are bound as TextView rather than EditText, so they
    // are checked against the TextView class, unlike the typed supplier-number and buy-number
    // fields above.
    target.tvSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_select_out_warehouse, "field 'tvSelectOutWarehouse'", TextView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.ivDelCreateName = Utils.findRequiredViewAsType(source, R.id.iv_del_create_name, "field 'ivDelCreateName'", ImageView.class);
    // The only field bound as CheckBox, so the view under this id has to be a CheckBox or a
    // subclass of it.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    // Start and end dates are held in TextViews, each paired with its own ImageView from an
    // iv_del_ id, so the cast check rejects an ImageView placed under either date id.
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // The *Show labels from here on are each bound separately as TextView; a layout that drops any
    // one of them fails construction.
    target.tvSupplierNameShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name_show, "field 'tvSupplierNameShow'", TextView.class);
    target.tvSupplierNumShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_num_show, "field 'tvSupplierNumShow'", TextView.class);
    target.tvBuyNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_buy_number_show, "field 'tvBuyNumberShow'", TextView.class);
    target.tvOutWarehouseShow = Utils.findRequiredViewAsType(source, R.id.tv_out_warehouse_show, "field 'tvOutWarehouseShow'", TextView.class);
    target.tvCreateNameShow = Utils.findRequiredViewAsType(source, R.id.tv_create_name_show, "field 'tvCreateNameShow'", TextView.class);
    target.tvDataShow = Utils.findRequiredViewAsType(source, R.id.tv_data_show, "field 'tvDataShow'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.ivDelBusinessType = Utils.findRequiredViewAsType(source, R.id.iv_del_business_type, "field 'ivDelBusinessType'", ImageView.class);
    target.tvSelectBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_select_business_type, "field 'tvSelectBusinessType'", TextView.class);
    target.ivSelectOutWarehouse = Utils.findRequiredViewAsType(source, R.id.iv_select_out_warehouse, "field 'ivSelectOutWarehouse'", ImageView.class);
    // The last lookup. A field added to this list also needs its null assignment in unbind.
    target.rlSupplier = Utils.findRequiredViewAsType(source, R.id.rl_supplier, "field 'rlSupplier'", RelativeLayout.class);
  }

  /**
   * Overriding subclasses must call this, since only this version releases the fields bound above.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the member can be cleared before the fields are released.
    PurchaseSearchHistoryActivity target = this.target;
    // A second call reaches this check with null and throws instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields as the constructor, in the same order, leaving the activity with no
    // widget references.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.edSupplierNum = null;
    target.ivDelSupplierNum = null;
    target.edBuyNumber = null;
    target.ivDelBuyNumber = null;
    target.tvSelectOutWarehouse = null;
    target.tvCreateName = null;
    target.ivDelCreateName = null;
    target.selectCheckBox = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvSupplierNameShow = null;
    target.tvSupplierNumShow = null;
    target.tvBuyNumberShow = null;
    target.tvOutWarehouseShow = null;
    target.tvCreateNameShow = null;
    target.tvDataShow = null;
    target.shdzAddThree = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.ivDelBusinessType = null;
    target.tvSelectBusinessType = null;
    target.ivSelectOutWarehouse = null;
    // The last field cleared, matching the last one bound; the two lists must stay in step when
    // either is changed.
    target.rlSupplier = null;
  }
}
