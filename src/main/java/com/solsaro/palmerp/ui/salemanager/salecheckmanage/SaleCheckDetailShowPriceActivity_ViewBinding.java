/*
 * Connects SaleCheckDetailShowPriceActivity's view fields to its inflated layout. The constructor
 * finds each view by id under source and assigns it to the matching field. unbind clears every
 * field again and detaches this binding from its activity. None of these views gets a listener
 * here, so binding only fills fields. The one-argument constructor searches the window's decor
 * view, so it only finds views once the activity's content view is set.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SaleCheckDetailShowPriceActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity's fields. It is set to null once unbind has run, which
   * marks the binding as used up.
   */
  private SaleCheckDetailShowPriceActivity target;

  @UiThread
  public SaleCheckDetailShowPriceActivity_ViewBinding(SaleCheckDetailShowPriceActivity target) {
    // The decor view is the root of the whole window, so every id inside the content view can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCheckDetailShowPriceActivity_ViewBinding(SaleCheckDetailShowPriceActivity target,
      View source) {
    this.target = target;

    // findRequiredView is used here with no type, because the field is declared as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also checks the view's class. If the layout element under this id is
    // not an ImageView, binding fails at once instead of later.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBalancePrice = Utils.findRequiredViewAsType(source, R.id.tv_balance_price, "field 'tvBalancePrice'", TextView.class);
    target.tvOverduePrice = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price, "field 'tvOverduePrice'", TextView.class);
    // The second-row fields bound here are the ones the activity fills from its second request.
    // The third-row fields below are bound the same way.
    target.tvTypeTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_two, "field 'tvTypeTwo'", TextView.class);
    target.tvTotalPriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_total_price_two, "field 'tvTotalPriceTwo'", TextView.class);
    target.tvBalancePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_balance_price_two, "field 'tvBalancePriceTwo'", TextView.class);
    target.tvOverduePriceTwo = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price_two, "field 'tvOverduePriceTwo'", TextView.class);
    target.llRowTwo = Utils.findRequiredViewAsType(source, R.id.ll_row_two, "field 'llRowTwo'", LinearLayout.class);
    target.tvTypeThree = Utils.findRequiredViewAsType(source, R.id.tv_type_three, "field 'tvTypeThree'", TextView.class);
    target.tvTotalPriceThree = Utils.findRequiredViewAsType(source, R.id.tv_total_price_three, "field 'tvTotalPriceThree'", TextView.class);
    target.tvBalancePriceThree = Utils.findRequiredViewAsType(source, R.id.tv_balance_price_three, "field 'tvBalancePriceThree'", TextView.class);
    target.tvOverduePriceThree = Utils.findRequiredViewAsType(source, R.id.tv_overdue_price_three, "field 'tvOverduePriceThree'", TextView.class);
    target.llRowThree = Utils.findRequiredViewAsType(source, R.id.ll_row_three, "field 'llRowThree'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleCheckDetailShowPriceActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are. A repeated call then hits the check above even if
    // clearing the fields later throws.
    this.target = null;

    // Dropping each reference means the activity no longer holds these views after unbind. Any
    // later access to a field then yields null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvType = null;
    target.tvTotalPrice = null;
    target.tvBalancePrice = null;
    target.tvOverduePrice = null;
    target.tvTypeTwo = null;
    target.tvTotalPriceTwo = null;
    target.tvBalancePriceTwo = null;
    target.tvOverduePriceTwo = null;
    target.llRowTwo = null;
    target.tvTypeThree = null;
    target.tvTotalPriceThree = null;
    target.tvBalancePriceThree = null;
    target.tvOverduePriceThree = null;
    target.llRowThree = null;
  }
}
