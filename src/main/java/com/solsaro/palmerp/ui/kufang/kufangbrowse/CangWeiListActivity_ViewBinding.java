/*
 * Binds CangWeiListActivity's views to its fields and sends clicks on backBtn and iv_scan_right to
 * onViewClicked through debouncing listeners. unbind nulls those fields and removes both
 * listeners, and it may be called only once.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CangWeiListActivity_ViewBinding implements Unbinder {
  private CangWeiListActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View backBtnView;
  private View scanRightView;

  @UiThread
  public CangWeiListActivity_ViewBinding(CangWeiListActivity target) {
    // Binds against the window's decor view, so every id is looked up in the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CangWeiListActivity_ViewBinding(final CangWeiListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // handled, so a double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_right, "field 'ivScanRight' and method 'onViewClicked'");
    target.ivScanRight = Utils.castView(view, R.id.iv_scan_right, "field 'ivScanRight'", ImageView.class);
    scanRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CangWeiListActivity target = this.target;
    // Clearing target first makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.ivScanRight = null;
    target.tvInputSize = null;
    target.recyclerview = null;

    // Removing the listeners drops their reference to the activity through the captured final
    // target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    scanRightView.setOnClickListener(null);
    scanRightView = null;
  }
}
