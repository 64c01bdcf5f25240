/*
 * Finds the list screen's views inside a source view, stores each in the matching activity field,
 * and sends back-button taps to the activity's no-argument onViewClicked. unbind undoes this by
 * clearing the fields and the listener. Each lookup throws if its id is missing, so the binding
 * must be built after the layout is set. unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class MasterPorterListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and a null value marks the binding as
   * cleared so a second unbind call is detected.
   */
  private MasterPorterListActivity target;

  /**
   * Kept apart from target.backBtn so unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View backBtnView;

  @UiThread
  public MasterPorterListActivity_ViewBinding(MasterPorterListActivity target) {
    // Searches from the window's decor view, so every view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MasterPorterListActivity_ViewBinding(final MasterPorterListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a double tap calls onViewClicked only once.
    backBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MasterPorterListActivity target = this.target;
    // Fails fast on a repeated unbind instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listener drops the anonymous class's reference to the old target activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
