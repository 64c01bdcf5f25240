/*
 * Finds each widget of one transfer-in part row by id inside the row view and stores it in the
 * matching field of the row's holder, and later clears those fields again. The constructor fills
 * all ten fields in one pass. unbind can succeed only once, because it forgets the holder and a
 * second call throws.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Provides bindings for {@linkplain com.solsaro.palmerp.ui.kufang.transferin.TransferInAddShopListAdapter.ViewHolder view holders}.
 */
public class TransferInAddShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private TransferInAddShopListAdapter.ViewHolder target;

  @UiThread
  public TransferInAddShopListAdapter$ViewHolder_ViewBinding(TransferInAddShopListAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // Each lookup searches the row view for the id and casts the result to the given class; a
    // missing view or a wrong type fails, and the quoted text names the field, so a row layout
    // lacking any of these ids breaks row creation.
    target.tvMchName = Utils.findRequiredViewAsType(source, R.id.tv_mch_name, "field 'tvMchName'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.tvShenNum = Utils.findRequiredViewAsType(source, R.id.tv_shen_num, "field 'tvShenNum'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TransferInAddShopListAdapter.ViewHolder target = this.target;
    // Calling unbind twice lands here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the widget references lets the row's views be released even while the holder object
    // is still reachable.
    target.tvMchName = null;
    target.tvWarehouseName = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvBrandName = null;
    target.tvSpecName = null;
    target.tvShenNum = null;
    target.tvTotalPrice = null;
    target.ivDelete = null;
    target.llRootView = null;
  }
}
