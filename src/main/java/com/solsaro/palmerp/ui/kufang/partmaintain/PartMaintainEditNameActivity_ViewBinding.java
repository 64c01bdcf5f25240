/*
 * Binds PartMaintainEditNameActivity's views by id and sends clicks on btnText and iv_scan to its
 * onViewClicked. Both clickable views are kept in fields so that unbind can detach their
 * listeners. The constructor that takes only the activity searches the window's decor view. unbind
 * clears the activity fields and listeners, and it throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartMaintainEditNameActivity_ViewBinding implements Unbinder {
  private PartMaintainEditNameActivity target;

  private View view2131230797;

  /**
   * Holds the scan icon's view. The activity's onViewClicked has no case for this id, so a click
   * on it does nothing there.
   */
  private View view2131231544;

  @UiThread
  public PartMaintainEditNameActivity_ViewBinding(PartMaintainEditNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainEditNameActivity_ViewBinding(final PartMaintainEditNameActivity target, View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    view2131230797 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one is
    // reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    view2131231544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The lookup throws if the layout has no view with this id or if the view is not an
    // XRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainEditNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.recyclerview = null;

    // Removing the listeners releases the activity reference held by each anonymous listener.
    view2131230797.setOnClickListener(null);
    view2131230797 = null;
    view2131231544.setOnClickListener(null);
    view2131231544 = null;
  }
}
