/*
 * Connects the activity to its layout. The constructor finds each annotated view under the given
 * root and stores it in the activity's fields. It also gives the five clickable views a debouncing
 * click listener that forwards to onViewClicked. Those clickable views are kept in fields here so
 * that unbind can remove their listeners. unbind clears every reference and can succeed only once.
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

public class SpeedySaleEditAppendMoneyActivity_ViewBinding implements Unbinder {
  private SpeedySaleEditAppendMoneyActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners later.
   */
  private View view2131231263;

  private View view2131231262;

  private View view2131232440;

  private View view2131232568;

  private View view2131232698;

  @UiThread
  public SpeedySaleEditAppendMoneyActivity_ViewBinding(
      SpeedySaleEditAppendMoneyActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after setContentView,
    // which the activity's onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedySaleEditAppendMoneyActivity_ViewBinding(
      final SpeedySaleEditAppendMoneyActivity target, View source) {
    this.target = target;

    View view;
    // Binding fails if a required view is missing or has the wrong type, and the quoted
    // description names the field, and the method where there is one, in the error.
    target.llyDialogView = Utils.findRequiredViewAsType(source, R.id.lly_dialog_view, "field 'llyDialogView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del_append_money, "field 'ivDelAppendMoney' and method 'onViewClicked'");
    target.ivDelAppendMoney = Utils.castView(view, R.id.iv_del_append_money, "field 'ivDelAppendMoney'", ImageView.class);
    view2131231263 = view;
    // The debouncing listener drops repeated taps that arrive while a click is already being
    // handled, so quick double taps on confirm reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_append_cost, "field 'ivDelAppendCost' and method 'onViewClicked'");
    target.ivDelAppendCost = Utils.castView(view, R.id.iv_del_append_cost, "field 'ivDelAppendCost'", ImageView.class);
    view2131231262 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    view2131232440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two amount fields get no click handler, so no view reference is kept for them.
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131232568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131232698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedySaleEditAppendMoneyActivity target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llyDialogView = null;
    target.ivDelAppendMoney = null;
    target.ivDelAppendCost = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancle = null;
    target.tvEdit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it after unbinding.
    view2131231263.setOnClickListener(null);
    view2131231263 = null;
    view2131231262.setOnClickListener(null);
    view2131231262 = null;
    view2131232440.setOnClickListener(null);
    view2131232440 = null;
    view2131232568.setOnClickListener(null);
    view2131232568 = null;
    view2131232698.setOnClickListener(null);
    view2131232698 = null;
  }
}
