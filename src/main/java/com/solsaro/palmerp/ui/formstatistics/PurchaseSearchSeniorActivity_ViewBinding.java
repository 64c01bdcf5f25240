/*
 * Connects each view field of PurchaseSearchSeniorActivity to its widget in the inflated layout
 * and later clears those references. The constructor looks up every id under a root view. If a
 * view is missing or is of the wrong class, it fails with the quoted field name. unbind then
 * clears the fields in the same order. Binding must happen on the UI thread after the layout has
 * been set, and unbind may run only once per instance.
 */
package com.solsaro.palmerp.ui.formstatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PurchaseSearchSeniorActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already spent.
   */
  private PurchaseSearchSeniorActivity target;

  /**
   * Searches under the window's decor view, so the activity must already have called
   * setContentView or every required lookup throws.
   */
  @UiThread
  public PurchaseSearchSeniorActivity_ViewBinding(PurchaseSearchSeniorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSearchSeniorActivity_ViewBinding(PurchaseSearchSeniorActivity target, View source) {
    // Stored first so that unbind can later reach the same activity whose fields are assigned
    // below.
    this.target = target;

    // statusBarView is bound as a plain View with no class check, while the rest are cast to the
    // class given as the last argument; the quoted string only feeds the error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Each search criterion comes as a text view paired with a matching iv_del image, and the
    // pairs are bound one after the other.
    target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tv_customer_name, "field 'tvCustomerName'", TextView.class);
    target.ivDelCustomerName = Utils.findRequiredViewAsType(source, R.id.iv_del_customer_name, "field 'ivDelCustomerName'", ImageView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    target.ivDelStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivDelEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    target.tvBuyStartDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_start_date, "field 'tvBuyStartDate'", TextView.class);
    target.ivDelBuyStartDate = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_start_date, "field 'ivDelBuyStartDate'", ImageView.class);
    target.tvBuyEndDate = Utils.findRequiredViewAsType(source, R.id.tv_buy_end_date, "field 'tvBuyEndDate'", TextView.class);
    target.ivDelBuyEndDate = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_end_date, "field 'ivDelBuyEndDate'", ImageView.class);
    target.tvBussinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_status, "field 'tvBussinessStatus'", TextView.class);
    target.ivDelBussinessStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_bussiness_status, "field 'ivDelBussinessStatus'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tv_send_status, "field 'tvSendStatus'", TextView.class);
    target.ivDelSendStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_send_status, "field 'ivDelSendStatus'", ImageView.class);
    target.tvCreateName = Utils.findRequiredViewAsType(source, R.id.tv_create_name, "field 'tvCreateName'", TextView.class);
    target.ivDelCreateName = Utils.findRequiredViewAsType(source, R.id.iv_del_create_name, "field 'ivDelCreateName'", ImageView.class);
    target.tvBuyName = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tvBuyName'", TextView.class);
    target.ivDelBuyName = Utils.findRequiredViewAsType(source, R.id.iv_del_buy_name, "field 'ivDelBuyName'", ImageView.class);
    // tvOrderNum is the only criterion bound as an EditText rather than a TextView, so the
    // activity's field must accept an EditText or binding fails here.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", EditText.class);
    target.ivDelOrderNum = Utils.findRequiredViewAsType(source, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    target.tvOrderSStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_s_status, "field 'tvOrderSStatus'", TextView.class);
    target.ivDelOrderSStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_order_s_status, "field 'ivDelOrderSStatus'", ImageView.class);
    // The reset and search buttons are bound last, after every criterion pair.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local before nulling the field lets the method keep clearing the activity's
    // fields once the binding has marked itself spent.
    PurchaseSearchSeniorActivity target = this.target;
    // A second call fails here instead of doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the view tree; no click listeners
    // were attached by this binding, so nothing else needs detaching.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvCustomerName = null;
    target.ivDelCustomerName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvBuyStartDate = null;
    target.ivDelBuyStartDate = null;
    target.tvBuyEndDate = null;
    target.ivDelBuyEndDate = null;
    target.tvBussinessStatus = null;
    target.ivDelBussinessStatus = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.tvSendStatus = null;
    target.ivDelSendStatus = null;
    target.tvCreateName = null;
    target.ivDelCreateName = null;
    target.tvBuyName = null;
    target.ivDelBuyName = null;
    target.tvOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvOrderSStatus = null;
    target.ivDelOrderSStatus = null;
    target.tvReset = null;
    target.tvSearch = null;
  }
}
