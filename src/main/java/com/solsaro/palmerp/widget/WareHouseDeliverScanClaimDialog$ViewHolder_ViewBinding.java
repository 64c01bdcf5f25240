/*
 * Binds the package-claim dialog's holder fields (title, three info texts and the two buttons) to
 * TextViews found by id, and nulls them on unbind. All lookups happen in the constructor and are
 * required, so a missing id fails at bind time. Unbinding a second time throws.
 */
package com.solsaro.palmerp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WareHouseDeliverScanClaimDialog$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null afterwards shows the bindings are gone.
   */
  private WareHouseDeliverScanClaimDialog.ViewHolder target;

  @UiThread
  public WareHouseDeliverScanClaimDialog$ViewHolder_ViewBinding(
      WareHouseDeliverScanClaimDialog.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.tvLogisticsName = Utils.findRequiredViewAsType(source, R.id.tv_logistics_name, "field 'tvLogisticsName'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfire = Utils.findRequiredViewAsType(source, R.id.tv_confire, "field 'tvConfire'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WareHouseDeliverScanClaimDialog.ViewHolder target = this.target;
    // Unbind works only once; a second call throws instead of repeating the nulling.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCustomerName = null;
    target.tvLogisticsName = null;
    target.tvBusinessName = null;
    target.tvCancel = null;
    target.tvConfire = null;
  }
}
