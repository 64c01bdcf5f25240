/*
 * Looks up the fragment's three @BindView views in the inflated layout, assigns them to its
 * fields, and clears them again on unbind.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class OrderVinConditionPartDetailsFragment_ViewBinding implements Unbinder {
  private OrderVinConditionPartDetailsFragment target;

  @UiThread
  public OrderVinConditionPartDetailsFragment_ViewBinding(OrderVinConditionPartDetailsFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error message
    // names the field.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderVinConditionPartDetailsFragment target = this.target;
    // A second unbind throws, because the target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.ivEmpty = null;
    target.tvCarDetails = null;
  }
}
