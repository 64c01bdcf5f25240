/*
 * Connects thirteen views of LowerShelfUnDetailDialogActivity's layout to the activity's fields
 * and sends taps on dctvCreate to its onViewClicked method. The constructor resolves every id
 * under the source view. It also stores the dctvCreate view a second time in this object, so
 * unbind can detach that listener after nulling the activity's fields.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnDetailDialogActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here marks the binding as already undone.
   */
  private LowerShelfUnDetailDialogActivity target;

  private View boundDctvCreate;

  /**
   * Relies on the content view already being set, since the lookups start from the window's decor
   * view.
   */
  @UiThread
  public LowerShelfUnDetailDialogActivity_ViewBinding(LowerShelfUnDetailDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the click listener below captures it. A missing id or a mismatched
   * view class throws IllegalStateException here.
   */
  @UiThread
  public LowerShelfUnDetailDialogActivity_ViewBinding(
      final LowerShelfUnDetailDialogActivity target, View source) {
    this.target = target;

    target.tvPartNumber = Utils.findRequiredViewAsType(source, R.id.tv_part_number, "field 'tvPartNumber'", TextView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartQulity = Utils.findRequiredViewAsType(source, R.id.tv_part_qulity, "field 'tvPartQulity'", TextView.class);
    target.tvPartSpe = Utils.findRequiredViewAsType(source, R.id.tv_part_spe, "field 'tvPartSpe'", TextView.class);
    target.tvAllotAmount = Utils.findRequiredViewAsType(source, R.id.tv_allot_amount, "field 'tvAllotAmount'", TextView.class);
    target.tvBei = Utils.findRequiredViewAsType(source, R.id.tv_bei, "field 'tvBei'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    View view;
    // dctvCreate is found as a View, cast to DrawableCenterTextView and given a debounced
    // listener, which drops a tap while another debounced click is still being handled.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    boundDctvCreate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", RelativeLayout.class);
    // ivScan is bound without a listener, so this binding does not handle taps on it.
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    LowerShelfUnDetailDialogActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPartNumber = null;
    target.tvPartName = null;
    target.tvPartQulity = null;
    target.tvPartSpe = null;
    target.tvAllotAmount = null;
    target.tvBei = null;
    target.recycleview = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;
    target.ivScan = null;
    target.tvTotalNum = null;
    target.tvShopName = null;

    // Detaching the listener removes the view's path back to the activity that the listener
    // captured.
    boundDctvCreate.setOnClickListener(null);
    boundDctvCreate = null;
  }
}
