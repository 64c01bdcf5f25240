/*
 * Connects PurchaseDetailsActivity's annotated fields to views in its layout and routes taps on
 * the empty-state image to onViewClicked. The one-argument constructor looks views up under the
 * window's decor view. Each lookup goes through a Butterknife required-view helper that receives a
 * description string naming the field for its error, and the typed variants also check the view's
 * class. unbind reverses all of this: it clears the target reference first, so a second call
 * throws, then nulls every field and detaches the click listener.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind. A null value afterwards marks the bindings as already
   * cleared.
   */
  private PurchaseDetailsActivity target;

  /**
   * Keeps the empty-image view so that unbind can remove the click listener attached to it.
   */
  private View view2131231441;

  @UiThread
  public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target) {
    // Passes the decor view as the search root, so every lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseDetailsActivity_ViewBinding(final PurchaseDetailsActivity target, View source) {
    this.target = target;

    // Uses the untyped lookup because the field is declared as a plain View, so no cast is needed.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivStatusLeft = Utils.findRequiredViewAsType(source, R.id.iv_status_left, "field 'ivStatusLeft'", ImageView.class);
    target.tvPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_purchase_num, "field 'tvPurchaseNum'", TextView.class);
    target.tvPurchaseDate = Utils.findRequiredViewAsType(source, R.id.tv_purchase_date, "field 'tvPurchaseDate'", TextView.class);
    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llyTop = Utils.findRequiredViewAsType(source, R.id.lly_top, "field 'llyTop'", LinearLayout.class);
    target.tvJiesuanfangshi = Utils.findRequiredViewAsType(source, R.id.tv_jiesuanfangshi, "field 'tvJiesuanfangshi'", TextView.class);
    target.tvPeisong = Utils.findRequiredViewAsType(source, R.id.tv_peisong, "field 'tvPeisong'", TextView.class);
    target.tvPurchaseName = Utils.findRequiredViewAsType(source, R.id.tv_purchase_name, "field 'tvPurchaseName'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvCaigouMan = Utils.findRequiredViewAsType(source, R.id.tv_caigou_man, "field 'tvCaigouMan'", TextView.class);
    target.llyCaigou = Utils.findRequiredViewAsType(source, R.id.lly_caigou, "field 'llyCaigou'", LinearLayout.class);
    // The view is found once and used twice: for the field, through castView, and for the click
    // listener. That is why the description string names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view2131231441 = view;
    // Butterknife's debouncing listener filters rapid repeated taps before calling doClick, which
    // forwards to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local and then nulled before anything else is cleared, so a
    // repeated unbind hits the IllegalStateException instead of clearing twice.
    PurchaseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the activity's null checks on recyclerview in its request
    // callbacks detect that the views are gone.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivStatusLeft = null;
    target.tvPurchaseNum = null;
    target.tvPurchaseDate = null;
    target.tvSupplierName = null;
    target.tvMoney = null;
    target.llyTop = null;
    target.tvJiesuanfangshi = null;
    target.tvPeisong = null;
    target.tvPurchaseName = null;
    target.tvLogistics = null;
    target.recyclerview = null;
    target.tvCaigouMan = null;
    target.llyCaigou = null;
    target.ivEmpty = null;

    // The listener is removed before the stored reference is dropped; otherwise the view would
    // keep a listener that points back at the target.
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
  }
}
