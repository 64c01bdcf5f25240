/*
 * Connects QualityTallyingDialogActivity's annotated fields to views found in a root view and
 * routes clicks on the create button to its onViewClicked. The constructor looks up each required
 * view, casts it to the field's type and assigns it. unbind nulls every field and detaches the
 * click listener, and it can run only once.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class QualityTallyingDialogActivity_ViewBinding implements Unbinder {
  private QualityTallyingDialogActivity target;

  private View dctvCreateView;

  /**
   * Uses the window's decor view as root, so the activity's layout must already be set; onCreate
   * calls setContentView before ButterKnife.bind for this reason.
   */
  @UiThread
  public QualityTallyingDialogActivity_ViewBinding(QualityTallyingDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityTallyingDialogActivity_ViewBinding(final QualityTallyingDialogActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvAllotAmount = Utils.findRequiredViewAsType(source, R.id.tv_allot_amount, "field 'tvAllotAmount'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.tvDian = Utils.findRequiredViewAsType(source, R.id.tv_dian, "field 'tvDian'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    // The raw view is kept in dctvCreateView so unbind can remove the listener even after the
    // typed field has been nulled.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    // The debouncing listener drops clicks that follow too quickly on one another, so a quick
    // double tap on the create button produces a single onViewClicked call and a single off-shelf
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDianhuo = Utils.findRequiredViewAsType(source, R.id.tv_dianhuo, "field 'tvDianhuo'", TextView.class);
    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  /**
   * Clears the target first, so a second call finds it null and throws instead of touching fields
   * of an activity it no longer holds.
   */
  @Override
  @CallSuper
  public void unbind() {
    QualityTallyingDialogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAllotAmount = null;
    target.tvBei = null;
    target.tvDian = null;
    target.recycleview = null;
    target.dctvCreate = null;
    target.tvDianhuo = null;
    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartQulity = null;
    target.llBottomView = null;
    target.rlRootView = null;
    target.tvShopName = null;

    // Detaching the listener releases the anonymous class that captured target, so the button no
    // longer holds the activity.
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
