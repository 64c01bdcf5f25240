/*
 * Connects SaleCheckSearchActivity's annotated fields to views in its layout and sends clicks on
 * eleven of them to onViewClicked. The constructor looks up each view and stores it in the
 * target's field. For clickable views it also keeps the view in a field of this class, so unbind
 * can detach the listener later. unbind may run only once: it clears the target's fields and every
 * click listener, then drops the views.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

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

public class SaleCheckSearchActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private SaleCheckSearchActivity target;

  /**
   * Each of these fields holds one clickable view found in the constructor, so unbind can remove
   * its listener.
   */
  private View view2131232613;

  private View view2131231297;

  private View view2131232628;

  private View view2131233161;

  private View view2131231377;

  private View view2131233178;

  private View view2131231387;

  private View view2131233159;

  private View view2131231376;

  private View view2131233149;

  private View view2131233190;

  @UiThread
  public SaleCheckSearchActivity_ViewBinding(SaleCheckSearchActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set, as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCheckSearchActivity_ViewBinding(final SaleCheckSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming the field from the description string when the
    // id is missing from the layout, so a layout that drops a view fails at bind time.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredViewAsType also checks the view's class and fails if the view is not of the
    // stated type.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // A clickable view is found once and then cast into the field, so the same view object fills
    // the field and receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    view2131232613 = view;
    // DebouncingOnClickListener forwards to doClick and ignores further clicks until its posted
    // re-enable runs, so a quick double tap opens a picker screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contract_status, "field 'tvContractStatus' and method 'onViewClicked'");
    target.tvContractStatus = Utils.castView(view, R.id.tv_contract_status, "field 'tvContractStatus'", TextView.class);
    view2131232628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_man, "field 'tvSaleMan' and method 'onViewClicked'");
    target.tvSaleMan = Utils.castView(view, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    view2131233161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_man, "field 'ivDelSaleMan' and method 'onViewClicked'");
    target.ivDelSaleMan = Utils.castView(view, R.id.iv_del_sale_man, "field 'ivDelSaleMan'", ImageView.class);
    view2131231377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_start_date, "field 'tvSaleStartDate' and method 'onViewClicked'");
    target.tvSaleStartDate = Utils.castView(view, R.id.tv_sale_start_date, "field 'tvSaleStartDate'", TextView.class);
    view2131233178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate' and method 'onViewClicked'");
    target.ivDelSaleStartDate = Utils.castView(view, R.id.iv_del_sale_start_date, "field 'ivDelSaleStartDate'", ImageView.class);
    view2131231387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale_end_date, "field 'tvSaleEndDate' and method 'onViewClicked'");
    target.tvSaleEndDate = Utils.castView(view, R.id.tv_sale_end_date, "field 'tvSaleEndDate'", TextView.class);
    view2131233159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate' and method 'onViewClicked'");
    target.ivDelSaleEndDate = Utils.castView(view, R.id.iv_del_sale_end_date, "field 'ivDelSaleEndDate'", ImageView.class);
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131233149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233190 = view;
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
    SaleCheckSearchActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the check above.
    this.target = null;

    // Nulling the activity's fields releases its references to the layout's views.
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
    target.tvContractStatus = null;
    target.tvSaleMan = null;
    target.ivDelSaleMan = null;
    target.tvSaleStartDate = null;
    target.ivDelSaleStartDate = null;
    target.tvSaleEndDate = null;
    target.ivDelSaleEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Removing each listener drops that view's reference back to the activity before the view
    // field itself is released.
    view2131232613.setOnClickListener(null);
    view2131232613 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131232628.setOnClickListener(null);
    view2131232628 = null;
    view2131233161.setOnClickListener(null);
    view2131233161 = null;
    view2131231377.setOnClickListener(null);
    view2131231377 = null;
    view2131233178.setOnClickListener(null);
    view2131233178 = null;
    view2131231387.setOnClickListener(null);
    view2131231387 = null;
    view2131233159.setOnClickListener(null);
    view2131233159 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131233149.setOnClickListener(null);
    view2131233149 = null;
    view2131233190.setOnClickListener(null);
    view2131233190 = null;
  }
}
