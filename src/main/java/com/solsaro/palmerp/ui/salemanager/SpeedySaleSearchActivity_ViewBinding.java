/*
 * Connects the views of a sale search screen to fields of a SpeedySaleSearchActivity and routes
 * taps on its picker and clear controls to the activity. The constructor looks up each view by
 * resource id under a root view, stores it into the activity, and gives 22 of them a debouncing
 * click listener that forwards to target.onViewClicked. Those 22 views are also kept here so
 * unbind can later detach their listeners. Construction runs on the UI thread, and unbind may run
 * only once, after which every bound activity field is null.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Implementing Unbinder lets the activity keep the returned object and release every bound view
 * reference through a single unbind call.
 */
public class SpeedySaleSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; non-null from construction until unbind, and its null value is what
   * marks the binding as already cleared.
   */
  private SpeedySaleSearchActivity target;

  /**
   * Each ...ClickView field holds the same view that got a click listener in the constructor, kept
   * here rather than read back from the activity because unbind nulls the activity fields before
   * it removes the listeners.
   */
  private View tvClientNameClickView;

  private View tvContractStatusClickView;

  private View tvJiesuanTypeClickView;

  private View tvSaleManClickView;

  private View tvSendTypeClickView;

  private View tvLogisticsClickView;

  private View tvSaleStartDateClickView;

  private View tvSaleEndDateClickView;

  private View tvBillStartDateClickView;

  private View tvBillEndDateClickView;

  private View tvResetClickView;

  private View tvSearchClickView;

  private View tvBillManClickView;

  private View ivDelClientNameClickView;

  private View ivDelSaleManClickView;

  private View ivDelBillManClickView;

  private View ivDelLogisticsClickView;

  private View ivDelSaleStartDateClickView;

  private View ivDelSaleEndDateClickView;

  private View ivDelBillStartDateClickView;

  private View ivDelBillEndDateClickView;

  private View ivDelContractNumClickView;

  /**
   * Binds against the window's decor view, so ids are searched across the whole window content;
   * the layout must already be inflated, or the required lookups below throw.
   */
  @UiThread
  public SpeedySaleSearchActivity_ViewBinding(SpeedySaleSearchActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same binding can run against a view other than the activity's
   * window; each id is looked up only beneath that root.
   */
  @UiThread
  public SpeedySaleSearchActivity_ViewBinding(final SpeedySaleSearchActivity target, View view) {
    // Stored before any lookup; if a later lookup throws, this object never reaches the caller, so
    // a partly filled activity is left with no binding to unbind.
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent, so a missing view fails here at bind time rather than later as a
    // NullPointerException inside the activity. The status bar is stored as a plain View with no
    // cast.
    target.statusBarView = Utils.findRequiredView(view, R.id.statusBarView, "field 'statusBarView'");
    // The AsType variant also checks the found view's class and throws if, for example, backBtn
    // were declared in the layout as a TextView instead of an ImageView.
    target.backBtn = Utils.findRequiredViewAsType(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(view, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(view, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(view, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(view, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(view, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // For clickable views lookup and cast are split: findRequiredView fetches the raw view with a
    // description naming both the field and the handler, then castView narrows it, so either
    // failure reports which binding broke.
    View view1;
    view1 = Utils.findRequiredView(view, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view1, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    // Kept for unbind, which must clear this listener after the activity's tvClientName field has
    // already been set to null.
    tvClientNameClickView = view1;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run the
    // re-enable it posts after the previous one, so a quick double tap calls onViewClicked once;
    // the gate is static and shared by all such listeners, so a tap on another bound view in that
    // window is dropped too.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onViewClicked with the tapped view
        // itself, so the only thing telling the handler which control fired is that view, such as
        // its id R.id.tv_search versus R.id.tv_reset.
        target.onViewClicked(v);
      }
    });
    // The contract number field is an EditText bound with no click listener, unlike its clear
    // button ivDelContractNum bound further down.
    target.tvContractNum = Utils.findRequiredViewAsType(view, R.id.tv_contract_num, "field 'tvContractNum'", EditText.class);
    View view2;
    view2 = Utils.findRequiredView(view, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
    target.tvContractStatus = Utils.castView(view2, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    tvContractStatusClickView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view3;
    view3 = Utils.findRequiredView(view, R.id.tv_jiesuan_type, "field 'tvJiesuanType' and method 'onViewClicked'");
    target.tvJiesuanType = Utils.castView(view3, R.id.tv_jiesuan_type, "field 'tvJiesuanType'", TextView.class);
    tvJiesuanTypeClickView = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view4;
    view4 = Utils.findRequiredView(view, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view4, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    tvSaleManClickView = view4;
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view5;
    view5 = Utils.findRequiredView(view, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view5, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    tvSendTypeClickView = view5;
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view6;
    view6 = Utils.findRequiredView(view, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view6, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClickView = view6;
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four date fields from here through view10 follow the same pattern as above; none gets a
    // handler of its own, and each reports through the same onViewClicked as every other control.
    View view7;
    view7 = Utils.findRequiredView(view, R.id.tv_sale_start_date, "field 'tvSaleStartDate' and method 'onViewClicked'");
    target.tvSaleStartDate = Utils.castView(view7, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    tvSaleStartDateClickView = view7;
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view8;
    view8 = Utils.findRequiredView(view, R.id.tv_sale_end_date, "field 'tvSaleEndDate' and method 'onViewClicked'");
    target.tvSaleEndDate = Utils.castView(view8, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    tvSaleEndDateClickView = view8;
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view9;
    view9 = Utils.findRequiredView(view, R.id.tv_bill_start_date, "field 'tvBillStartDate' and method 'onViewClicked'");
    target.tvBillStartDate = Utils.castView(view9, R.id.tv_bill_start_date, "field 'tvBillStartDate'", TextView.class);
    tvBillStartDateClickView = view9;
    view9.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view10;
    view10 = Utils.findRequiredView(view, R.id.tv_bill_end_date, "field 'tvBillEndDate' and method 'onViewClicked'");
    target.tvBillEndDate = Utils.castView(view10, R.id.tv_bill_end_date, "field 'tvBillEndDate'", TextView.class);
    tvBillEndDateClickView = view10;
    view10.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view11;
    // Reset and search are ordinary click bindings too; the binding attaches no behaviour of its
    // own, so what each does rests entirely on onViewClicked.
    view11 = Utils.findRequiredView(view, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view11, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetClickView = view11;
    view11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view12;
    view12 = Utils.findRequiredView(view, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view12, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view12;
    view12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view13;
    view13 = Utils.findRequiredView(view, R.id.tv_bill_man, "field 'tvBillMan' and method 'onViewClicked'");
    target.tvBillMan = Utils.castView(view13, R.id.tv_bill_man, "field 'tvBillMan'", TextView.class);
    tvBillManClickView = view13;
    view13.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view14;
    // The nine ivDel image views from here to the end are bound exactly like the text views above,
    // with castView checking ImageView instead; their ids are all that distinguishes them inside
    // onViewClicked.
    view14 = Utils.findRequiredView(view, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view14, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    ivDelClientNameClickView = view14;
    view14.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view15;
    view15 = Utils.findRequiredView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view15, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    ivDelSaleManClickView = view15;
    view15.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view16;
    view16 = Utils.findRequiredView(view, R.id.iv_del_bill_man, "field 'ivDelBillMan' and method 'onViewClicked'");
    target.ivDelBillMan = Utils.castView(view16, R.id.iv_del_bill_man, "field 'ivDelBillMan'", ImageView.class);
    ivDelBillManClickView = view16;
    view16.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view17;
    view17 = Utils.findRequiredView(view, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view17, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    ivDelLogisticsClickView = view17;
    view17.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view18;
    view18 = Utils.findRequiredView(view, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate' and method 'onViewClicked'");
    target.ivDelSaleStartDate = Utils.castView(view18, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    ivDelSaleStartDateClickView = view18;
    view18.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view19;
    view19 = Utils.findRequiredView(view, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate' and method 'onViewClicked'");
    target.ivDelSaleEndDate = Utils.castView(view19, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    ivDelSaleEndDateClickView = view19;
    view19.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view20;
    view20 = Utils.findRequiredView(view, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate' and method 'onViewClicked'");
    target.ivDelBillStartDate = Utils.castView(view20, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate'", ImageView.class);
    ivDelBillStartDateClickView = view20;
    view20.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view21;
    view21 = Utils.findRequiredView(view, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate' and method 'onViewClicked'");
    target.ivDelBillEndDate = Utils.castView(view21, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate'", ImageView.class);
    ivDelBillEndDateClickView = view21;
    view21.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View view22;
    // The last clickable binding; any clickable view added to this constructor needs its own
    // ClickView field and a matching listener removal in unbind, or unbind leaves that listener
    // attached.
    view22 = Utils.findRequiredView(view, R.id.iv_del_contract_num, "field 'ivDelContractNum' and method 'onViewClicked'");
    target.ivDelContractNum = Utils.castView(view22, R.id.iv_del_contract_num, "field 'ivDelContractNum'", ImageView.class);
    ivDelContractNumClickView = view22;
    view22.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the activity's fields can still be cleared after this.target is
    // reset two lines below.
    SpeedySaleSearchActivity target = this.target;
    // A second call fails here, before reaching the ClickView fields below, which the first call
    // already set to null and which would otherwise raise a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared up front so that any repeated call trips the check above even if the rest of this
    // method is still running or has thrown.
    this.target = null;

    // Nulls all 31 fields the constructor assigned, the nine plain ones and the 22 clickable ones,
    // so the activity keeps no reference to views of the bound layout after unbind.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvContractNum = null;
    target.tvContractStatus = null;
    target.tvJiesuanType = null;
    target.tvSaleMan = null;
    target.tvSendType = null;
    target.tvLogistics = null;
    target.tvSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.tvBillStartDate = null;
    target.tvBillEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;
    target.tvBillMan = null;
    target.ivDelClientName = null;
    target.ivDelSaleMan = null;
    target.ivDelBillMan = null;
    target.ivDelLogistics = null;
    target.ivDelSaleStartDate = null;
    target.ivDelSaleEndDate = null;
    target.ivDelBillStartDate = null;
    target.ivDelBillEndDate = null;
    target.ivDelContractNum = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // the target activity, so leaving them on views that outlive the binding would keep the
    // activity reachable.
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    tvContractStatusClickView.setOnClickListener(null);
    tvContractStatusClickView = null;
    tvJiesuanTypeClickView.setOnClickListener(null);
    tvJiesuanTypeClickView = null;
    tvSaleManClickView.setOnClickListener(null);
    tvSaleManClickView = null;
    tvSendTypeClickView.setOnClickListener(null);
    tvSendTypeClickView = null;
    tvLogisticsClickView.setOnClickListener(null);
    tvLogisticsClickView = null;
    tvSaleStartDateClickView.setOnClickListener(null);
    tvSaleStartDateClickView = null;
    tvSaleEndDateClickView.setOnClickListener(null);
    tvSaleEndDateClickView = null;
    tvBillStartDateClickView.setOnClickListener(null);
    tvBillStartDateClickView = null;
    tvBillEndDateClickView.setOnClickListener(null);
    tvBillEndDateClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
    tvBillManClickView.setOnClickListener(null);
    tvBillManClickView = null;
    ivDelClientNameClickView.setOnClickListener(null);
    ivDelClientNameClickView = null;
    ivDelSaleManClickView.setOnClickListener(null);
    ivDelSaleManClickView = null;
    ivDelBillManClickView.setOnClickListener(null);
    ivDelBillManClickView = null;
    ivDelLogisticsClickView.setOnClickListener(null);
    ivDelLogisticsClickView = null;
    ivDelSaleStartDateClickView.setOnClickListener(null);
    ivDelSaleStartDateClickView = null;
    ivDelSaleEndDateClickView.setOnClickListener(null);
    ivDelSaleEndDateClickView = null;
    ivDelBillStartDateClickView.setOnClickListener(null);
    ivDelBillStartDateClickView = null;
    ivDelBillEndDateClickView.setOnClickListener(null);
    ivDelBillEndDateClickView = null;
    // After this line the binding holds no views and no activity, and the activity holds none of
    // the views it was given.
    ivDelContractNumClickView.setOnClickListener(null);
    ivDelContractNumClickView = null;
  }
}
