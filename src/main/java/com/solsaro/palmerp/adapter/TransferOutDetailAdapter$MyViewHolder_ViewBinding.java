/*
 * Binds each view field of the detail-row holder to its child view in the row layout by resource
 * id, and clears those fields again on unbind. The constructor searches under the given source
 * view for every id and casts each match to its field's type. unbind drops the stored holder first
 * and then nulls each field. A binding can be unbound only once, because a second call finds the
 * holder already cleared and throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class TransferOutDetailAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It becomes null in unbind, which is how a repeated unbind is
   * detected.
   */
  private TransferOutDetailAdapter.MyViewHolder target;

  @UiThread
  public TransferOutDetailAdapter$MyViewHolder_ViewBinding(TransferOutDetailAdapter.MyViewHolder target,
      View source) {
    // The holder is kept so that unbind can later reach the same fields it sets here.
    this.target = target;

    // findRequiredViewAsType fails if the id is absent under source or the view is not of the
    // requested class. The quoted field name is used in that failure message, so each string
    // should match the field it fills.
    target.tvOrderSn = Utils.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvBrandName = Utils.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    target.tvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'tvWarehouseName'", TextView.class);
    target.tvWarehousePosition = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_position, "field 'tvWarehousePosition'", TextView.class);
    target.tvShuyuShop = Utils.findRequiredViewAsType(source, R.id.tv_shuyu_shop, "field 'tvShuyuShop'", TextView.class);
    target.tvNumKe = Utils.findRequiredViewAsType(source, R.id.tv_num_ke, "field 'tvNumKe'", TextView.class);
    target.tvNumShen = Utils.findRequiredViewAsType(source, R.id.tv_num_shen, "field 'tvNumShen'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalChuPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_chu_price, "field 'tvTotalChuPrice'", TextView.class);
    // Looked up and cleared like the others, though onBindViewHolder never touches this layout.
    target.llChuPrice = Utils.findRequiredViewAsType(source, R.id.ll_chu_price, "field 'llChuPrice'", LinearLayout.class);
    target.tvNumChu = Utils.findRequiredViewAsType(source, R.id.tv_num_chu, "field 'tvNumChu'", TextView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.ivPartNotEnough = Utils.findRequiredViewAsType(source, R.id.iv_part_not_enough, "field 'ivPartNotEnough'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local and the field is cleared before any view is nulled, so a
    // second call throws instead of repeating the work.
    TransferOutDetailAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references lets the row's views be released while the holder object itself may
    // still be referenced.
    target.tvOrderSn = null;
    target.tvPartName = null;
    target.tvBrandName = null;
    target.tvSpec = null;
    target.tvWarehouseName = null;
    target.tvWarehousePosition = null;
    target.tvShuyuShop = null;
    target.tvNumKe = null;
    target.tvNumShen = null;
    target.tvTotalPrice = null;
    target.tvTotalChuPrice = null;
    target.llChuPrice = null;
    target.tvNumChu = null;
    target.llRootView = null;
    target.ivPartNotEnough = null;
  }
}
