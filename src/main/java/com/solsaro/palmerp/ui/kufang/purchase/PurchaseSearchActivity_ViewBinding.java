/*
 * Connects the view fields of a PurchaseSearchActivity to widgets found by id in its layout, and
 * later clears them. A constructor takes the activity and a root view. It looks up each id under
 * that root, checks the widget's class and stores the widget in the matching activity field.
 * unbind then drops the activity reference and nulls each field the constructor set. The
 * activity's content view must be in place before binding, and unbind may run only once per
 * binding object.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private PurchaseSearchActivity target;

  /**
   * Short form that searches the whole window, starting from the decor view, so the activity's
   * content view must already be set or every required lookup below fails.
   */
  @UiThread
  public PurchaseSearchActivity_ViewBinding(PurchaseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a widget of another class, stops construction
   * with an IllegalStateException whose message includes the description string such as "field
   * 'tvSupplier'". The layout and these casts must therefore change together.
   */
  @UiThread
  public PurchaseSearchActivity_ViewBinding(PurchaseSearchActivity target, View source) {
    // Stored before the lookups, so the activity reference is already kept even if a later lookup
    // throws.
    this.target = target;

    // Looked up with no class check, so any View subclass under this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Example: if the view with id backBtn were a TextView, the ImageView check would throw here,
    // and backBtn and every later field would stay unassigned.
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
    // The search inputs are bound as EditText, while the supplier and shop pickers are bound as
    // TextView, so swapping an input's widget type in the layout breaks this check.
    target.edSupplierNum = Utils.findRequiredViewAsType(source, R.id.ed_supplier_num, "field 'edSupplierNum'", EditText.class);
    target.ivDelSupplierNum = Utils.findRequiredViewAsType(source, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum'", ImageView.class);
    target.edBuyNumber = Utils.findRequiredViewAsType(source, R.id.ed_buy_number, "field 'edBuyNumber'", EditText.class);
    target.ivDelBuyNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_number, "field 'ivDelBuyNumber'", ImageView.class);
    target.edPartNumber = Utils.findRequiredViewAsType(source, R.id.ed_part_number, "field 'edPartNumber'", EditText.class);
    target.ivDelPartNumber = Utils.findRequiredViewAsType(source, R.id.iv_del_part_number, "field 'ivDelPartNumber'", ImageView.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    target.ivDelPartName = Utils.findRequiredViewAsType(source, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.tvSupplierShow = Utils.findRequiredViewAsType(source, R.id.tv_supplier_show, "field 'tvSupplierShow'", TextView.class);
    target.rlSupplier = Utils.findRequiredViewAsType(source, R.id.rl_supplier, "field 'rlSupplier'", RelativeLayout.class);
    target.tvPartNumberShow = Utils.findRequiredViewAsType(source, R.id.tv_part_number_show, "field 'tvPartNumberShow'", TextView.class);
    target.rlPartNumber = Utils.findRequiredViewAsType(source, R.id.rl_part_number, "field 'rlPartNumber'", RelativeLayout.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.rlPartName = Utils.findRequiredViewAsType(source, R.id.rl_part_name, "field 'rlPartName'", RelativeLayout.class);
    target.ivDelBusinessType = Utils.findRequiredViewAsType(source, R.id.iv_del_business_type, "field 'ivDelBusinessType'", ImageView.class);
    // Any field added to the constructor needs a matching null assignment in unbind, or the
    // activity keeps holding that widget after unbinding.
    target.tvSelectBusinessType = Utils.findRequiredViewAsType(source, R.id.tv_select_business_type, "field 'tvSelectBusinessType'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, because this version is what clears the fields set
   * in the constructor.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the member can be cleared first while the activity's fields are still
    // reachable.
    PurchaseSearchActivity target = this.target;
    // A second call finds null here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields in the same order as the constructor assigned them, so the activity
    // holds no widget references once this returns.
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
    target.edPartNumber = null;
    target.ivDelPartNumber = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.shdzAddThree = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.tvSupplierShow = null;
    target.rlSupplier = null;
    target.tvPartNumberShow = null;
    target.rlPartNumber = null;
    target.tvPartNameShow = null;
    target.rlPartName = null;
    target.ivDelBusinessType = null;
    target.tvSelectBusinessType = null;
  }
}
