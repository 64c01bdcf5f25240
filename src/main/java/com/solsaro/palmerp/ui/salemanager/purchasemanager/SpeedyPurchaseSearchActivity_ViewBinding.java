/*
 * Binds the views of the speedy purchase search screen to fields of SpeedyPurchaseSearchActivity,
 * and later releases them. The constructor looks up each view by resource id under a root view and
 * casts it to the field's type. For 24 of those views, it also attaches a debounced click listener
 * that forwards every click to the activity's single onViewClicked(View) method. It keeps its own
 * reference to each clickable view. That way, unbind() can null the activity's fields and then
 * still reach those views to detach their listeners. Calls must go construct, then use, then
 * unbind() exactly once.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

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
 * Holds the link between one activity instance and its views for the lifetime of that activity's
 * layout. A new instance is needed for each new layout, because unbind() leaves this object
 * unusable.
 */
public class SpeedyPurchaseSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses null here as its marker that clearing
   * has already happened.
   */
  private SpeedyPurchaseSearchActivity target;

  /**
   * Each view* field mirrors a clickable view that is also stored on the activity. These are kept
   * here because unbind() nulls the activity's fields before it detaches listeners, so the views
   * must stay reachable through this object.
   */
  private View viewTvClientName;

  private View viewIvDelClientName;

  private View viewIvDelSupplierNum;

  private View viewIvDelContractNum;

  private View viewTvContractStatus;

  private View viewTvJiesuanType;

  private View viewTvInvoiceType;

  private View viewTvSendType;

  private View viewTvLogistics;

  private View viewIvDelLogistics;

  private View viewTvSaleMan;

  private View viewIvDelSaleMan;

  private View viewTvBillMan;

  private View viewIvDelBillMan;

  private View viewTvSaleStartDate;

  private View viewIvDelSaleStartDate;

  private View viewTvSaleEndDate;

  private View viewIvDelSaleEndDate;

  private View viewTvBillStartDate;

  private View viewIvDelBillStartDate;

  private View viewTvBillEndDate;

  private View viewIvDelBillEndDate;

  private View viewTvReset;

  private View viewTvSearch;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. This must run after the activity has set its content view; otherwise the first
   * required lookup fails and the constructor throws.
   */
  @UiThread
  public SpeedyPurchaseSearchActivity_ViewBinding(SpeedyPurchaseSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every annotated field on target from views found under source, in layout order. If any
   * id is missing, or a view has an incompatible type, ButterKnife's Utils throws
   * IllegalStateException naming the field, and nothing after that point is bound.
   */
  @UiThread
  public SpeedyPurchaseSearchActivity_ViewBinding(final SpeedyPurchaseSearchActivity target, View source) {
    this.target = target;

    // Reused scratch reference: each clickable view is looked up once into it, then cast, stored
    // and given its listener before the next lookup overwrites it.
    View view;
    // Assigned as a plain View, so no cast is done and any view type with this id is accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // The ...AsType lookup checks the class as well as presence. backBtn, like the other title-bar
    // views above titleLayout, gets no listener here, so any click handling for it must be set
    // elsewhere.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The quoted description appears only in the error message when the id is absent. It names
    // both the field and the handler, because this one view serves both purposes.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    // castView converts the already-found view and reports a type mismatch using the field name,
    // rather than throwing a bare ClassCastException.
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    // Saved for unbind(), which detaches the listener through this reference after
    // target.tvClientName has been cleared.
    viewTvClientName = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click is handled, further clicks on any of these views are ignored until the main
    // thread runs its next posted task. For example, two quick taps on different rows in the same
    // frame reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target parameter, so the view holds a
        // reference to the activity until unbind() removes the listener. All 24 listeners call the
        // same method, so onViewClicked must tell them apart by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    viewIvDelClientName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as EditText with no listener, so typing here does not reach onViewClicked. Only the
    // delete icon bound next to it is clickable.
    target.tvSupplierNum = Utils.findRequiredViewAsType(source, R.id.tv_supplier_num, "field 'tvSupplierNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum' and method 'onViewClicked'");
    target.ivDelSupplierNum = Utils.castView(view, R.id.iv_del_supplier_num, "field 'ivDelSupplierNum'", ImageView.class);
    viewIvDelSupplierNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same split as the supplier number: an editable field without a listener, followed by its
    // clickable delete icon.
    target.tvContractNum = Utils.findRequiredViewAsType(source, R.id.tv_contract_num, "field 'tvContractNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_contract_num, "field 'ivDelContractNum' and method 'onViewClicked'");
    target.ivDelContractNum = Utils.castView(view, R.id.iv_del_contract_num, "field 'ivDelContractNum'", ImageView.class);
    viewIvDelContractNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The contract status, tvJiesuanType, invoice type and send type rows that follow are
    // clickable text views with no matching delete icon in this binding.
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
    target.tvContractStatus = Utils.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    viewTvContractStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan_type, "field 'tvJiesuanType' and method 'onViewClicked'");
    target.tvJiesuanType = Utils.castView(view, R.id.tv_jiesuan_type, "field 'tvJiesuanType'", TextView.class);
    viewTvJiesuanType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_type, "field 'tvInvoiceType' and method 'onViewClicked'");
    target.tvInvoiceType = Utils.castView(view, R.id.tv_invoice_type, "field 'tvInvoiceType'", TextView.class);
    viewTvInvoiceType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_type, "field 'tvSendType' and method 'onViewClicked'");
    target.tvSendType = Utils.castView(view, R.id.tv_send_type, "field 'tvSendType'", TextView.class);
    viewTvSendType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From logistics onward, most rows come in pairs: a clickable text view followed by its
    // iv_del_ icon. Both members of a pair go to the same handler, which receives different ids
    // for each.
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    viewTvLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    viewIvDelLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    viewTvSaleMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    viewIvDelSaleMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_man, "field 'tvBillMan' and method 'onViewClicked'");
    target.tvBillMan = Utils.castView(view, R.id.tv_bill_man, "field 'tvBillMan'", TextView.class);
    viewTvBillMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_man, "field 'ivDelBillMan' and method 'onViewClicked'");
    target.ivDelBillMan = Utils.castView(view, R.id.iv_del_bill_man, "field 'ivDelBillMan'", ImageView.class);
    viewIvDelBillMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four date rows repeat the text-plus-delete pattern: sale start, sale end, bill start,
    // bill end. Any range checking between start and end dates is left to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate' and method 'onViewClicked'");
    target.tvSaleStartDate = Utils.castView(view, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    viewTvSaleStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate' and method 'onViewClicked'");
    target.ivDelSaleStartDate = Utils.castView(view, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    viewIvDelSaleStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate' and method 'onViewClicked'");
    target.tvSaleEndDate = Utils.castView(view, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    viewTvSaleEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate' and method 'onViewClicked'");
    target.ivDelSaleEndDate = Utils.castView(view, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    viewIvDelSaleEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_start_date, "field 'tvBillStartDate' and method 'onViewClicked'");
    target.tvBillStartDate = Utils.castView(view, R.id.tv_bill_start_date, "field 'tvBillStartDate'", TextView.class);
    viewTvBillStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate' and method 'onViewClicked'");
    target.ivDelBillStartDate = Utils.castView(view, R.id.iv_del_bill_start_date, "field 'ivDelBillStartDate'", ImageView.class);
    viewIvDelBillStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_end_date, "field 'tvBillEndDate' and method 'onViewClicked'");
    target.tvBillEndDate = Utils.castView(view, R.id.tv_bill_end_date, "field 'tvBillEndDate'", TextView.class);
    viewTvBillEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate' and method 'onViewClicked'");
    target.ivDelBillEndDate = Utils.castView(view, R.id.iv_del_bill_end_date, "field 'ivDelBillEndDate'", ImageView.class);
    viewIvDelBillEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search are the last two clickable views. They use the same shared handler rather
    // than listeners of their own.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    viewTvReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    // This is the final binding, so if every earlier lookup succeeded, all 34 activity fields and
    // all 24 mirror fields are set when the constructor returns.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseSearchActivity target = this.target;
    // A second call, or a call after the fields were already cleared, fails here, before any field
    // is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work, so even if a later step throws, a repeat call still stops
    // at the check above.
    this.target = null;

    // Nulls all 34 activity fields, in the same order they were bound. Activity code that reads
    // any of these after unbind() will get null.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.tvSupplierNum = null;
    target.ivDelSupplierNum = null;
    target.tvContractNum = null;
    target.ivDelContractNum = null;
    target.tvContractStatus = null;
    target.tvJiesuanType = null;
    target.tvInvoiceType = null;
    target.tvSendType = null;
    target.tvLogistics = null;
    target.ivDelLogistics = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.tvBillMan = null;
    target.ivDelBillMan = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.tvBillStartDate = null;
    target.ivDelBillStartDate = null;
    target.tvBillEndDate = null;
    target.ivDelBillEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Listeners are removed through this object's own references, because the matching activity
    // fields are already null. Removing each listener drops the captured target, so the views no
    // longer keep the activity reachable.
    viewTvClientName.setOnClickListener(null);
    viewTvClientName = null;
    viewIvDelClientName.setOnClickListener(null);
    viewIvDelClientName = null;
    viewIvDelSupplierNum.setOnClickListener(null);
    viewIvDelSupplierNum = null;
    viewIvDelContractNum.setOnClickListener(null);
    viewIvDelContractNum = null;
    viewTvContractStatus.setOnClickListener(null);
    viewTvContractStatus = null;
    viewTvJiesuanType.setOnClickListener(null);
    viewTvJiesuanType = null;
    viewTvInvoiceType.setOnClickListener(null);
    viewTvInvoiceType = null;
    viewTvSendType.setOnClickListener(null);
    viewTvSendType = null;
    viewTvLogistics.setOnClickListener(null);
    viewTvLogistics = null;
    viewIvDelLogistics.setOnClickListener(null);
    viewIvDelLogistics = null;
    viewTvSaleMan.setOnClickListener(null);
    viewTvSaleMan = null;
    viewIvDelSaleMan.setOnClickListener(null);
    viewIvDelSaleMan = null;
    viewTvBillMan.setOnClickListener(null);
    viewTvBillMan = null;
    viewIvDelBillMan.setOnClickListener(null);
    viewIvDelBillMan = null;
    viewTvSaleStartDate.setOnClickListener(null);
    viewTvSaleStartDate = null;
    viewIvDelSaleStartDate.setOnClickListener(null);
    viewIvDelSaleStartDate = null;
    viewTvSaleEndDate.setOnClickListener(null);
    viewTvSaleEndDate = null;
    viewIvDelSaleEndDate.setOnClickListener(null);
    viewIvDelSaleEndDate = null;
    viewTvBillStartDate.setOnClickListener(null);
    viewTvBillStartDate = null;
    viewIvDelBillStartDate.setOnClickListener(null);
    viewIvDelBillStartDate = null;
    viewTvBillEndDate.setOnClickListener(null);
    viewTvBillEndDate = null;
    viewIvDelBillEndDate.setOnClickListener(null);
    viewIvDelBillEndDate = null;
    viewTvReset.setOnClickListener(null);
    viewTvReset = null;
    // The last detach. After this, the object holds no view or activity references, and only the
    // exception at the top remains reachable.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
