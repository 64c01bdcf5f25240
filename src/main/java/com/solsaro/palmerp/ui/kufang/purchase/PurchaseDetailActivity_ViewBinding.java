/*
 * Binds the 29 view fields of PurchaseDetailActivity to views found by id, and releases them on
 * unbind. Each field is looked up under a root view and, unless it is statusBarView, checked
 * against its class. A missing id or a class mismatch throws IllegalStateException naming the
 * field. The default root is the window's decor view, so the activity's content must already be
 * set. unbind runs once and leaves every field null.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;

public class PurchaseDetailActivity_ViewBinding implements Unbinder {
  private PurchaseDetailActivity target;

  @UiThread
  public PurchaseDetailActivity_ViewBinding(PurchaseDetailActivity target) {
    // The decor view covers the title bar and the content, so both sets of ids are found from one
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailActivity_ViewBinding(final PurchaseDetailActivity target, View source) {
    // The target is kept so that unbind can clear exactly these fields.
    this.target = target;

    // All lookups are required, so every id below must exist in the inflated layout, including
    // views the activity hides.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvNumberTotal = Utils.findRequiredViewAsType(source, R.id.tv_number_total, "field 'tvNumberTotal'", TextView.class);
    target.tvCanNum = Utils.findRequiredViewAsType(source, R.id.tv_can_num, "field 'tvCanNum'", TextView.class);
    target.tvFeiNum = Utils.findRequiredViewAsType(source, R.id.tv_fei_num, "field 'tvFeiNum'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The view must be the XRecyclerView from the com.jcodecraeer library. A plain RecyclerView at
    // this id fails the class check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // selectCheckBox must be a CheckBox, so the layout cannot swap it for an image-based tick
    // without changing this line.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvItemSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_item_select_num, "field 'tvItemSelectNum'", TextView.class);
    target.tvItemSelectNumShow = Utils.findRequiredViewAsType(source, R.id.tv_item_select_num_show, "field 'tvItemSelectNumShow'", TextView.class);
    // dctvCreate and tvEnter, two lines below, are both checked as DrawableCenterTextView, so a
    // plain TextView at either id throws.
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.ivScanPart = Utils.findRequiredViewAsType(source, R.id.iv_scan_part, "field 'ivScanPart'", ImageView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", DrawableCenterTextView.class);
    // These counters are required TextViews, each needing its own id in the layout.
    target.tvDaiNum = Utils.findRequiredViewAsType(source, R.id.tv_dai_num, "field 'tvDaiNum'", TextView.class);
    target.tvCaiNum = Utils.findRequiredViewAsType(source, R.id.tv_cai_num, "field 'tvCaiNum'", TextView.class);
    target.ivCai = Utils.findRequiredViewAsType(source, R.id.iv_cai, "field 'ivCai'", ImageView.class);
    target.ivTypeStatus = Utils.findRequiredViewAsType(source, R.id.iv_type_status, "field 'ivTypeStatus'", ImageView.class);
    // statusBarView is stored as a plain View and skips the class check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseDetailActivity target = this.target;
    // A repeated unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the binding's reference lets the activity be collected even if this binding object
    // is kept.
    this.target = null;

    // Fields cleared here must match those bound above, or a view stays referenced after unbind.
    target.backBtn = null;
    target.btnText = null;
    target.llRightBtn = null;
    target.ivStatus = null;
    target.tvShopName = null;
    target.tvDate = null;
    target.tvNumberTotal = null;
    target.tvCanNum = null;
    target.tvFeiNum = null;
    target.tvSupplierName = null;
    target.titleNameText = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.shdzAdd = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.selectCheckBox = null;
    target.tvItemSelectNum = null;
    target.tvItemSelectNumShow = null;
    target.dctvCreate = null;
    target.ivEdit = null;
    target.ivScanPart = null;
    target.tvEnter = null;
    target.tvDaiNum = null;
    target.tvCaiNum = null;
    target.ivCai = null;
    target.ivTypeStatus = null;
    target.statusBarView = null;
  }
}
