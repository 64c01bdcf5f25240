/*
 * Connects BuyFormBottomAdapter.ViewHolder to its two text views by id when constructed, and
 * clears both fields on unbind. A missing id or wrong view type makes the lookup throw. Unbinding
 * a second time throws because the first call nulls target.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class BuyFormBottomAdapter$ViewHolder_ViewBinding implements Unbinder { 
	private BuyFormBottomAdapter.ViewHolder target;
 
	@UiThread
	public BuyFormBottomAdapter$ViewHolder_ViewBinding(BuyFormBottomAdapter.ViewHolder target,
			View source) { 
		this.target = target;

		target.tvLeftName = Utils.findRequiredViewAsType(source, R.id.tv_left_name, "field 'tvLeftName'", TextView.class);
		target.tvItem1 = Utils.findRequiredViewAsType(source, R.id.tv_item_1, "field 'tvItem1'", TextView.class);
	}
 
	@Override
	@CallSuper
	public void unbind() { 
		BuyFormBottomAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared."); 
		this.target = null;

		target.tvLeftName = null;
		target.tvItem1 = null;
	}
}
