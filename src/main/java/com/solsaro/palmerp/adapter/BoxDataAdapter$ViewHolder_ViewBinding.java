/*
 * Connects a BoxDataAdapter.ViewHolder to the views of one inflated item. The constructor looks up
 * each view by resource id in the source view and stores it in the matching holder field. unbind
 * drops those references again. The holder stays in target between the two calls, so unbind works
 * only once per binding and must come after construction. Field names and view types here must
 * match the holder's declarations and the layout's ids.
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

public class BoxDataAdapter$ViewHolder_ViewBinding implements Unbinder { 
	/**
	 * Held from construction until unbind; null afterwards marks the bindings as cleared.
	 */
	private BoxDataAdapter.ViewHolder target;
 
	@UiThread
	public BoxDataAdapter$ViewHolder_ViewBinding(BoxDataAdapter.ViewHolder target, View source) { 
		this.target = target;

		// Each lookup requires the id to exist in source with the given view type, otherwise it
		// throws, and the quoted field text names the field in the message. Every field set here
		// is reset in unbind, so adding a view means editing both lists.
		target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
		target.tvSupplierName = Utils.findRequiredViewAsType(source, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
		target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
		target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
		target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
		target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
		target.tvBeihuoStatus = Utils.findRequiredViewAsType(source, R.id.tv_beihuo_status, "field 'tvBeihuoStatus'", TextView.class);
		target.llArrowView = Utils.findRequiredViewAsType(source, R.id.ll_arrow_view, "field 'llArrowView'", LinearLayout.class);
		target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
		target.tvPartQuality = Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
		target.llBrand = Utils.findRequiredViewAsType(source, R.id.ll_brand, "field 'llBrand'", LinearLayout.class);
		target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
		target.llCarName = Utils.findRequiredViewAsType(source, R.id.ll_car_name, "field 'llCarName'", LinearLayout.class);
		target.tvSendAddress = Utils.findRequiredViewAsType(source, R.id.tv_send_address, "field 'tvSendAddress'", TextView.class);
		target.tvPartPrice = Utils.findRequiredViewAsType(source, R.id.tv_part_price, "field 'tvPartPrice'", TextView.class);
		target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
		target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", CardView.class);
		target.ivPartStatus = Utils.findRequiredViewAsType(source, R.id.iv_part_status, "field 'ivPartStatus'", ImageView.class);
		target.llyBottom = Utils.findRequiredViewAsType(source, R.id.lly_bottom, "field 'llyBottom'", LinearLayout.class);
		target.rllyItem = Utils.findRequiredViewAsType(source, R.id.rlly_item, "field 'rllyItem'", RelativeLayout.class);
	}
 
	@Override
	@CallSuper
	public void unbind() { 
		// Copying to a local and nulling the field before clearing makes a second unbind throw
		// instead of repeating the work. @CallSuper obliges any overriding subclass to reach this
		// code.
		BoxDataAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared."); 
		this.target = null;

		// Nulling the fields lets the holder stop referencing its views once unbound.
		target.ivIsUrgent = null;
		target.tvSupplierName = null;
		target.tvCustomerName = null;
		target.tvPartNum = null;
		target.tvPartName = null;
		target.llDate = null;
		target.tvBeihuoStatus = null;
		target.llArrowView = null;
		target.tvPartBrand = null;
		target.tvPartQuality = null;
		target.llBrand = null;
		target.tvCarName = null;
		target.llCarName = null;
		target.tvSendAddress = null;
		target.tvPartPrice = null;
		target.tvEdit = null;
		target.cvRootView = null;
		target.ivPartStatus = null;
		target.llyBottom = null;
		target.rllyItem = null;
	}
}
