/*
 * Binds LowerShelfPosionListActivity's views by id into its fields and routes taps on
 * iv_scan_right to onViewClicked; unbind reverses both. Each lookup throws when its id is absent
 * from the layout, so every id used here must exist in the activity's layout. A second unbind
 * throws IllegalStateException, because the first call clears target.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfPosionListActivity_ViewBinding implements Unbinder {
  private LowerShelfPosionListActivity target;

  /**
   * Kept so unbind can detach the click listener even after the activity's own field has been
   * nulled.
   */
  private View ivScanRightView;

  @UiThread
  public LowerShelfPosionListActivity_ViewBinding(LowerShelfPosionListActivity target) {
    // Uses the window's decor view as the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfPosionListActivity_ViewBinding(final LowerShelfPosionListActivity target,
      View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    // The lookup is split from the cast because the untyped view also receives the click listener
    // below.
    view = Utils.findRequiredView(source, R.id.iv_scan_right, "field 'ivScanRight' and method 'onViewClicked'");
    target.ivScanRight = Utils.castView(view, R.id.iv_scan_right, "field 'ivScanRight'", ImageView.class);
    ivScanRightView = view;
    // DebouncingOnClickListener drops repeat taps that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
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
    LowerShelfPosionListActivity target = this.target;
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

    // Removes the listener so the view no longer calls into the released activity.
    ivScanRightView.setOnClickListener(null);
    ivScanRightView = null;
  }
}
