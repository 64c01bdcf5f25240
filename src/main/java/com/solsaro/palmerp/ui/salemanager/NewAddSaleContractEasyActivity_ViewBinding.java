/*
 * Binds the views of NewAddSaleContractEasyActivity's layout to its fields with Butter Knife.
 * Title-bar and remark views are assigned as plain fields. The client name, client delete and add,
 * cancel and submit views also get debouncing listeners that forward to the activity's
 * onViewClicked. Every lookup is required, so a missing or wrongly typed id throws while the
 * constructor runs. unbind nulls the activity's fields and then detaches each stored listener, and
 * it is allowed once per binding.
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

public class NewAddSaleContractEasyActivity_ViewBinding implements Unbinder {
  /**
   * Reference unbind uses to reach the activity's fields; unbind nulls it to mark the binding as
   * cleared.
   */
  private NewAddSaleContractEasyActivity target;

  /**
   * The ClickView fields keep each listener-holding view reachable after unbind has nulled the
   * same view on the activity.
   */
  private View tvClientNameClickView;

  private View ivDelClientNameClickView;

  private View ivAddClientClickView;

  private View tvCancelClickView;

  private View tvSubmitClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public NewAddSaleContractEasyActivity_ViewBinding(NewAddSaleContractEasyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddSaleContractEasyActivity_ViewBinding(final NewAddSaleContractEasyActivity target,
      View source) {
    this.target = target;

    // statusBarView is untyped and accepts any View. The other title-bar ids are cast to
    // ImageView, TextView or LinearLayout and throw on a mismatch.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    View view;
    // For each click source the view is found untyped, cast for the field, stored for unbind, then
    // given a listener that forwards the clicked view. That view is the handler's only clue to
    // which of these five sources fired.
    view = Utils.findRequiredView(source, R.id.tv_client_name, "field 'tvClientName' and method 'onViewClicked'");
    target.tvClientName = Utils.castView(view, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    tvClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_client_name, "field 'ivDelClientName' and method 'onViewClicked'");
    target.ivDelClientName = Utils.castView(view, R.id.iv_del_client_name, "field 'ivDelClientName'", ImageView.class);
    ivDelClientNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_client, "field 'ivAddClient' and method 'onViewClicked'");
    target.ivAddClient = Utils.castView(view, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    ivAddClientClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must provide EditText or a subclass at both remark ids, or the bind throws.
    target.tvBusinessRemark = Utils.findRequiredViewAsType(source, R.id.tv_business_remark, "field 'tvBusinessRemark'", EditText.class);
    target.tvInRemark = Utils.findRequiredViewAsType(source, R.id.tv_in_remark, "field 'tvInRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Submit shares the debounce with the other listeners. A rapid second tap before the posted
    // re-enable runs is dropped rather than handled a second time.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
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
    NewAddSaleContractEasyActivity target = this.target;
    // Throws on a second call because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.ivDelClientName = null;
    target.ivAddClient = null;
    target.tvBusinessRemark = null;
    target.tvInRemark = null;
    target.tvCancel = null;
    target.tvSubmit = null;

    // Removing each listener releases the anonymous class that captured the activity, so these
    // views stop calling into it.
    tvClientNameClickView.setOnClickListener(null);
    tvClientNameClickView = null;
    ivDelClientNameClickView.setOnClickListener(null);
    ivDelClientNameClickView = null;
    ivAddClientClickView.setOnClickListener(null);
    ivAddClientClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
  }
}
