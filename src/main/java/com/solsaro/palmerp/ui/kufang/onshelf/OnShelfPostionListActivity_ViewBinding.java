/*
 * Connects OnShelfPostionListActivity's view fields to the views with matching ids and sends
 * clicks on iv_scan_right to its onViewClicked. The constructor fills the fields. unbind reverses
 * this: it nulls every field and removes the click listener, so the views no longer reference the
 * activity.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OnShelfPostionListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the binding as already released.
   */
  private OnShelfPostionListActivity target;

  /**
   * Holds the iv_scan_right view so unbind can remove the listener set on it.
   */
  private View view2131231549;

  @UiThread
  public OnShelfPostionListActivity_ViewBinding(OnShelfPostionListActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnShelfPostionListActivity_ViewBinding(final OnShelfPostionListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted text names the field in that error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_scan_right, "field 'ivScanRight' and method 'onViewClicked'");
    target.ivScanRight = Utils.castView(view, R.id.iv_scan_right, "field 'ivScanRight'", ImageView.class);
    view2131231549 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not launch the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnShelfPostionListActivity target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.ivScanRight = null;
    target.tvInputSize = null;
    target.lvLogic = null;

    view2131231549.setOnClickListener(null);
    view2131231549 = null;


  }
}
