/*
 * Connects BuyHistoryAdapter.MyViewHolder to its five text views. The constructor looks up the
 * serial number, date, quantity, price and company name views by id and stores them in the holder,
 * and unbind clears all five. Each lookup throws if the id is missing or the view has another
 * type. The holder is kept until unbind, and a second unbind throws because target is already
 * null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class BuyHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder { 
	private BuyHistoryAdapter.MyViewHolder target;
 
	@UiThread
	public BuyHistoryAdapter$MyViewHolder_ViewBinding(BuyHistoryAdapter.MyViewHolder target,
			View source) { 
		this.target = target;

		target.itemBuyhisXuhao = Utils.findRequiredViewAsType(source, R.id.item_buyhis_xuhao, "field 'itemBuyhisXuhao'", TextView.class);
		target.itemBuyhisDate = Utils.findRequiredViewAsType(source, R.id.item_buyhis_date, "field 'itemBuyhisDate'", TextView.class);
		target.itemBuyhisNum = Utils.findRequiredViewAsType(source, R.id.item_buyhis_num, "field 'itemBuyhisNum'", TextView.class);
		target.itemBuyhisPrice = Utils.findRequiredViewAsType(source, R.id.item_buyhis_price, "field 'itemBuyhisPrice'", TextView.class);
		target.itemBuyhisName = Utils.findRequiredViewAsType(source, R.id.item_buyhis_name, "field 'itemBuyhisName'", TextView.class);
	}
 
	@Override
	@CallSuper
	public void unbind() { 
		BuyHistoryAdapter.MyViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared."); 
		this.target = null;

		target.itemBuyhisXuhao = null;
		target.itemBuyhisDate = null;
		target.itemBuyhisNum = null;
		target.itemBuyhisPrice = null;
		target.itemBuyhisName = null;
	}
}
