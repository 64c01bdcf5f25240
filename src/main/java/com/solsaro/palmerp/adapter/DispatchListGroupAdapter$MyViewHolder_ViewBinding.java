/*
 * Binds the fields of a single order row's view holder to the views in the row layout, and
 * releases them on unbind. ButterKnife.bind in MyViewHolder's constructor reaches this class, and
 * the constructor resolves all 24 fields by id. unbind nulls the same 24 fields. Because each
 * lookup is required, one absent id stops construction of the whole row. Like the group binding,
 * this binding can be cleared only once.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DispatchListGroupAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value means unbind has already run.
   */
  private DispatchListGroupAdapter.MyViewHolder target;

  /**
   * Must run on the UI thread. The source view must contain every id below with a matching view
   * type, or the first failing lookup throws and the later fields are never set.
   */
  @UiThread
  public DispatchListGroupAdapter$MyViewHolder_ViewBinding(DispatchListGroupAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class
        );
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class
        );
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class
        );
    target.tvSalesName = Utils.findRequiredViewAsType(source, R.id.tv_sales_name, "field 'tvSalesName'", TextView.class
        );
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class
        );
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class
        );
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class
        );
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class
        );
    target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class
        );
    target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class
        );
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class
        );
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class
        );
    // This id also appears in the group layout. There is no clash, because this lookup searches
    // only the row view passed as source and the group binding searches only the group card.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class
        );
    // The field is typed RelativeLayout, so the row layout's view with this id must be a
    // RelativeLayout or the type check fails.
    target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", RelativeLayout.class
        );
    target.llSuo = Utils.findRequiredViewAsType(source, R.id.ll_suo, "field 'llSuo'", LinearLayout.class
        );
    target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class
        );
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class
        );
    target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class
        );
    target.tvJine = Utils.findRequiredViewAsType(source, R.id.tv_jine, "field 'tvJine'", TextView.class
        );
    target.ivAllot = Utils.findRequiredViewAsType(source, R.id.iv_allot, "field 'ivAllot'", ImageView.class
        );
    target.tvWarehouseShou = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_shou, "field 'tvWarehouseShou'", TextView.class
        );
    target.tvWarehouseFa = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_fa, "field 'tvWarehouseFa'", TextView.class
        );
    // Same id as the group card's checkbox. It resolves here to the row's own checkbox because the
    // search starts at the row view.
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", ImageView.class
        );
    target.tvSendType = Utils.findRequiredViewAsType(source, R.id.tv_send_type, "field 'tvSendType'", TextView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchListGroupAdapter.MyViewHolder target = this.target;
    // Calling unbind twice throws, so the caller must keep track of whether it has already
    // released the binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no view references
    // afterwards. A field added to the constructor needs a matching line in this list.
    target.tvSupplierName = null;
    target.tvCustomerName = null;
    target.tvDate = null;
    target.tvSalesName = null;
    target.llDate = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.llBrand = null;
    target.tvPartPrice = null;
    target.tvNumber = null;
    target.tvEdit = null;
    target.cvRootView = null;
    target.llArrowView = null;
    target.llSuo = null;
    target.tvBeihuoStatus = null;
    target.tvCarName = null;
    target.llCarName = null;
    target.tvJine = null;
    target.ivAllot = null;
    target.tvWarehouseShou = null;
    target.tvWarehouseFa = null;
    target.selectCheckBox = null;
    target.tvSendType = null;
  }
}
