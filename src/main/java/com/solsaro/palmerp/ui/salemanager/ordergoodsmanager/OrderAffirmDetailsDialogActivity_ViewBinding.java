/*
 * Connects an OrderAffirmDetailsDialogActivity to the views in its window. Each required id is
 * looked up and assigned to the matching activity field, and seven of those views get a debounced
 * click listener that forwards to the activity's onViewClicked(View). All binding runs in the
 * constructor. unbind() reverses it by nulling the nineteen activity fields and then detaching the
 * seven listeners through references this object keeps itself. The object is single-use: after
 * unbind() its target is null and any further unbind() throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * target is non-null exactly between construction and unbind(), which is how unbind() detects a
 * repeated call.
 */
public class OrderAffirmDetailsDialogActivity_ViewBinding implements Unbinder {
  private OrderAffirmDetailsDialogActivity target;

  /**
   * These seven fields mirror the clickable activity fields so the listeners can still be detached
   * after unbind() has nulled those fields.
   */
  private View viewTvClear;

  private View viewTvPay;

  private View viewTvGuazhangType;

  private View viewTvSendType;

  private View viewLlNoInvoice;

  private View viewLlPuInvoice;

  private View viewLlZhuanInvoice;

  /**
   * Takes the decor view as the lookup root, so setContentView must have run before this
   * constructor, or the required lookups fail.
   */
  @UiThread
  public OrderAffirmDetailsDialogActivity_ViewBinding(OrderAffirmDetailsDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAffirmDetailsDialogActivity_ViewBinding(final OrderAffirmDetailsDialogActivity target, View source) {
    this.target = target;

    View view;
    // tvClear and tvPay are handled in the same three steps: find the view, cast it to TextView,
    // then store it and hook up the listener. A missing id or a wrong view class throws
    // IllegalStateException that quotes the field description.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener here routes to one onViewClicked, so the activity must tell the seven
        // sources apart by the clicked view's id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    viewTvPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are only read or updated get a lookup and a typed cast, with no listener and no
    // copy kept in this object.
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    target.tvTotalPay = Utils.findRequiredViewAsType(source, R.id.tv_total_pay, "field 'tvTotalPay'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvSupplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_guazhang_type, "field 'tvGuazhangType' and method 'onViewClicked'");
    target.tvGuazhangType = Utils.castView(view, R.id.tv_guazhang_type, "field 'tvGuazhangType'", TextView.class);
    viewTvGuazhangType = view;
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
    // rbNoInvoice is bound without a listener, and the click listener goes on llNoInvoice instead;
    // the same pairing repeats for the Pu and Zhuan invoice ids.
    target.rbNoInvoice = Utils.findRequiredViewAsType(source, R.id.rb_no_invoice, "field 'rbNoInvoice'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_no_invoice, "field 'llNoInvoice' and method 'onViewClicked'");
    target.llNoInvoice = Utils.castView(view, R.id.ll_no_invoice, "field 'llNoInvoice'", LinearLayout.class);
    viewLlNoInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbPuInvoice = Utils.findRequiredViewAsType(source, R.id.rb_pu_invoice, "field 'rbPuInvoice'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_pu_invoice, "field 'llPuInvoice' and method 'onViewClicked'");
    target.llPuInvoice = Utils.castView(view, R.id.ll_pu_invoice, "field 'llPuInvoice'", LinearLayout.class);
    viewLlPuInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbZhuanInvoice = Utils.findRequiredViewAsType(source, R.id.rb_zhuan_invoice, "field 'rbZhuanInvoice'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_zhuan_invoice, "field 'llZhuanInvoice' and method 'onViewClicked'");
    target.llZhuanInvoice = Utils.castView(view, R.id.ll_zhuan_invoice, "field 'llZhuanInvoice'", LinearLayout.class);
    viewLlZhuanInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound last: if any earlier lookup throws, the constructor aborts, and the activity fields
    // and listeners assigned so far stay in place.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and clearing the field before anything else means a second call
    // fails fast with "Bindings already cleared."
    OrderAffirmDetailsDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields releases the activity's hold on its views; activity code that touches
    // them after unbind() gets null.
    target.tvClear = null;
    target.tvPay = null;
    target.llyBottomBtn = null;
    target.tvTotalPay = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.llDiscountPrice = null;
    target.tvOrderNum = null;
    target.tvSupplier = null;
    target.tvPrice = null;
    target.tvGuazhangType = null;
    target.tvSendType = null;
    target.rbNoInvoice = null;
    target.llNoInvoice = null;
    target.rbPuInvoice = null;
    target.llPuInvoice = null;
    target.rbZhuanInvoice = null;
    target.llZhuanInvoice = null;
    target.recyclerview = null;

    // Detaching goes through the saved views because the activity fields are null by now, and each
    // call also lets go of the listener that captured the activity.
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvPay.setOnClickListener(null);
    viewTvPay = null;
    viewTvGuazhangType.setOnClickListener(null);
    viewTvGuazhangType = null;
    viewTvSendType.setOnClickListener(null);
    viewTvSendType = null;
    viewLlNoInvoice.setOnClickListener(null);
    viewLlNoInvoice = null;
    viewLlPuInvoice.setOnClickListener(null);
    viewLlPuInvoice = null;
    viewLlZhuanInvoice.setOnClickListener(null);
    viewLlZhuanInvoice = null;
  }
}
