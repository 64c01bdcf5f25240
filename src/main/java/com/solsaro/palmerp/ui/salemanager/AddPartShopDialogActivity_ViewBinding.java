/*
 * Looks up each view the dialog activity needs in its layout, stores it in the activity's fields,
 * and sends clicks on four of them to the activity's single onViewClicked handler. Those four are
 * the urgent checkbox, the supplier text, and the clear and add buttons. The constructor does
 * every lookup at once, so it must run after the activity's content view is set. The four
 * click-bearing views are also kept here so unbind can detach their listeners, and unbind then
 * clears every field it set and may be called only once.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.PackagePartCountLayouy;

public class AddPartShopDialogActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity; unbind sets it to null, which marks this binding as
   * released.
   */
  private AddPartShopDialogActivity target;

  /**
   * The four view fields keep the click-bearing views apart from the activity's fields, because
   * unbind nulls those fields before it detaches the listeners.
   */
  private View viewCboxIsUrgent;

  private View viewTvSupplier;

  private View viewTvClear;

  private View viewTvAdd;

  @UiThread
  public AddPartShopDialogActivity_ViewBinding(AddPartShopDialogActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must be in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPartShopDialogActivity_ViewBinding(final AddPartShopDialogActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.cboxIsFlaw = Utils.findRequiredViewAsType(source, R.id.cbox_is_flaw, "field 'cboxIsFlaw'", CheckBox.class);
    target.llyFlaw = Utils.findRequiredViewAsType(source, R.id.lly_flaw, "field 'llyFlaw'", LinearLayout.class);
    target.cboxIsBackout = Utils.findRequiredViewAsType(source, R.id.cbox_is_backout, "field 'cboxIsBackout'", CheckBox.class);
    target.llyUrgent = Utils.findRequiredViewAsType(source, R.id.lly_urgent, "field 'llyUrgent'", LinearLayout.class);
    target.tvSupplierTips = Utils.findRequiredViewAsType(source, R.id.tv_supplier_tips, "field 'tvSupplierTips'", TextView.class);
    target.tvOfferTips = Utils.findRequiredViewAsType(source, R.id.tv_offer_tips, "field 'tvOfferTips'", TextView.class);
    target.tvLastTime = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.rllyLast = Utils.findRequiredViewAsType(source, R.id.rlly_last, "field 'rllyLast'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.cclSaleNum = Utils.findRequiredViewAsType(source, R.id.ccl_sale_num, "field 'cclSaleNum'", PackagePartCountLayouy.class);
    // Clickable views are first found as a plain View and then cast, so the same object both fills
    // the field and receives the listener; the longer description also names the handler in any
    // error message.
    view = Utils.findRequiredView(source, R.id.cbox_is_urgent, "field 'cboxIsUrgent' and method 'onViewClicked'");
    target.cboxIsUrgent = Utils.castView(view, R.id.cbox_is_urgent, "field 'cboxIsUrgent'", CheckBox.class);
    viewCboxIsUrgent = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners share this one handler, so it must tell the sources apart by the id
        // of v.
        target.onViewClicked(v);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.cclUrgentNum = Utils.findRequiredViewAsType(source, R.id.ccl_urgent_num, "field 'cclUrgentNum'", PackagePartCountLayouy.class);
    target.llyUrgentNum = Utils.findRequiredViewAsType(source, R.id.lly_urgent_num, "field 'llyUrgentNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
    target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    viewTvSupplier = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llySupplier = Utils.findRequiredViewAsType(source, R.id.lly_supplier, "field 'llySupplier'", LinearLayout.class);
    target.tvOffer = Utils.findRequiredViewAsType(source, R.id.tv_offer, "field 'tvOffer'", EditText.class);
    target.llyOffer = Utils.findRequiredViewAsType(source, R.id.lly_offer, "field 'llyOffer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewTvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPartShopDialogActivity target = this.target;
    // A second call to unbind lands here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding counts as released even if a later step
    // throws.
    this.target = null;

    target.cboxIsFlaw = null;
    target.llyFlaw = null;
    target.cboxIsBackout = null;
    target.llyUrgent = null;
    target.tvSupplierTips = null;
    target.tvOfferTips = null;
    target.tvLastTime = null;
    target.tvOldPrice = null;
    target.rllyLast = null;
    target.tvTitle = null;
    target.cclSaleNum = null;
    target.cboxIsUrgent = null;
    target.tvPrice = null;
    target.cclUrgentNum = null;
    target.llyUrgentNum = null;
    target.tvSupplier = null;
    target.llySupplier = null;
    target.tvOffer = null;
    target.llyOffer = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Removing the listeners drops the anonymous listener objects, which hold the activity, so
    // these views no longer keep it reachable through them.
    viewCboxIsUrgent.setOnClickListener(null);
    viewCboxIsUrgent = null;
    viewTvSupplier.setOnClickListener(null);
    viewTvSupplier = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvAdd.setOnClickListener(null);
    viewTvAdd = null;
  }
}
