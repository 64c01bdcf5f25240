/*
 * Binds DispatchSearchActivity's view fields by looking each id up under a root view, and routes
 * clicks on its twelve clickable views to the activity's onViewClicked. Each clickable view is
 * also kept in a private field so that unbind can remove its listener without another lookup. The
 * one-argument constructor uses the window's decor view as the root. unbind clears the activity's
 * view fields and every listener and marks the binding as spent, so calling it a second time
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DispatchSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private DispatchSearchActivity target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners; views that
   * only get bound, with no click, are not kept here.
   */
  private View view2131233298;

  private View view2131232613;

  private View view2131233162;

  private View view2131231297;

  private View view2131233149;

  private View view2131233190;

  private View view2131231411;

  private View view2131231377;

  private View view2131233276;

  private View view2131231408;

  private View view2131231313;

  private View view2131232707;

  @UiThread
  public DispatchSearchActivity_ViewBinding(DispatchSearchActivity target) {
    // The decor view is the window's top-level view, so every id in the activity's layout, title
    // bar included, can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchSearchActivity_ViewBinding(final DispatchSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is not under the root, and the quoted text names the
    // field in that error. Plain fields are cast straight to their declared type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Clickable views follow the same steps each time: one lookup, a cast to the field's type,
    // storage for unbind, then a listener. The description names both the field and the method so
    // a failure points to either one.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131232613 = view;
    // The debouncing listener ignores quick repeat taps, so a double tap does not open a picker or
    // result screen twice; doClick hands the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_supplier_name, "field 'tvSupplierName' and method 'onViewClicked'");
    target.tvSupplierName = Utils.castView(view, R.id.tv_supplier_name, "field 'tvSupplierName'", TextView.class);
    view2131233298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete icons share the one handler; onViewClicked tells them apart only by view id.
    view = Utils.findRequiredView(source, R.id.iv_del_supplier_name, "field 'ivDelSupplierName' and method 'onViewClicked'");
    target.ivDelSupplierName = Utils.castView(view, R.id.iv_del_supplier_name, "field 'ivDelSupplierName'", ImageView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man_name, "field 'tvSaleManName' and method 'onViewClicked'");
    target.tvSaleManName = Utils.castView(view, R.id.tv_sale_man_name, "field 'tvSaleManName'", TextView.class);
    view2131233162 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The date fields are wired the same way; their clicks open the date dialogs in the activity.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131233276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131232707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search end the same sequence; search reads the filter state that the other clicks
    // built up.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131233149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233190 = view;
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
    DispatchSearchActivity target = this.target;
    // A second unbind hits this check because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a failure later in unbind cannot leave the binding
    // looking live.
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not use them.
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
    target.tvSupplierName = null;
    target.ivDelSupplierName = null;
    target.tvSaleManName = null;
    target.ivDelSaleMan = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener; the field is then cleared as well.
    view2131233298.setOnClickListener(null);
    view2131233298 = null;
    view2131232613.setOnClickListener(null);
    view2131232613 = null;
    view2131233162.setOnClickListener(null);
    view2131233162 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131233149.setOnClickListener(null);
    view2131233149 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
    view2131233190.setOnClickListener(null);
    view2131233190 = null;
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
    view2131233276.setOnClickListener(null);
    view2131233276 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131232707.setOnClickListener(null);
    view2131232707 = null;
    // The last kept view is released the same way, so no listener set by the constructor survives
    // unbind.
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
  }
}
