/*
 * Connects BuyFormAdapter.ViewHolder to its four text views. The constructor looks each one up by
 * id in the item view and stores it in the holder, and unbind clears them. A lookup throws if an
 * id is missing or has another view type. The holder is kept until unbind, and a second unbind
 * throws because target is already null.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class BuyFormAdapter$ViewHolder_ViewBinding implements Unbinder { 
	private BuyFormAdapter.ViewHolder target;
 
	@UiThread
	public BuyFormAdapter$ViewHolder_ViewBinding(BuyFormAdapter.ViewHolder target, View source) { 
		this.target = target;

		target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
		target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
		target.tvItem2 = Utils.findRequiredViewAsType(source, R.id.tv_item_2, "field 'tvItem2'", TextView.class);
		target.tvItem3 = Utils.findRequiredViewAsType(source, R.id.tv_item_3, "field 'tvItem3'", TextView.class);
	}
 
	@Override
	@CallSuper
	public void unbind() { 
		BuyFormAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared."); 
		this.target = null;

		target.tvLeftName = null;
		target.tvItem1 = null;
		target.tvItem2 = null;
		target.tvItem3 = null;
	}
}
