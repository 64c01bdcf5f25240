/*
 * Connects DispatchWaitWarehousResultActivity to its layout. The constructor fills the activity's
 * twelve view fields from the given root and sends debounced clicks on tv_ruku to the activity's
 * no-argument onViewClicked(). unbind() nulls all twelve fields and removes that click listener,
 * and it throws if called again on the same instance.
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
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DispatchWaitWarehousResultActivity_ViewBinding implements Unbinder {
  private DispatchWaitWarehousResultActivity target;

  /**
   * Holds the tv_ruku view so its listener can still be cleared after tvRuku has been nulled.
   */
  private View view2131233152;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole activity layout.
   * The content view must already be set before this runs.
   */
  @UiThread
  public DispatchWaitWarehousResultActivity_ViewBinding(DispatchWaitWarehousResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchWaitWarehousResultActivity_ViewBinding(final DispatchWaitWarehousResultActivity target,
      View source) {
    this.target = target;

    View view;
    // statusBarView needs no type cast because the field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ruku, "field 'tvRuku' and method 'onViewClicked'");
    target.tvRuku = Utils.castView(view, R.id.tv_ruku, "", DrawableCenterTextView.class);
    view2131233152 = view;
    // Unlike the fragment binding, this handler ignores the clicked view and calls the
    // parameterless onViewClicked().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchWaitWarehousResultActivity target = this.target;
    // A null target means unbind() already ran, and this check stops a second teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.tvRuku = null;

    // The listener is removed through the stored view, because target.tvRuku is already null here.
    view2131233152.setOnClickListener(null);
    view2131233152 = null;
  }
}
