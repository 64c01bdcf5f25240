/*
 * Wires the views of the PartMaintainEditVehicleActivity layout into that activity's fields, and
 * sends clicks on the text button and the scan icon to its onViewClicked. The constructor finds
 * each view by id under a root view, and ButterKnife's Utils throws if a view is absent or has the
 * wrong type. unbind undoes this by nulling the activity's fields and detaching the two listeners,
 * and it may run only once per binding.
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

public class PartMaintainEditVehicleActivity_ViewBinding implements Unbinder {
  private PartMaintainEditVehicleActivity target;

  private View viewBtnText;

  private View viewIvScan;

  @UiThread
  public PartMaintainEditVehicleActivity_ViewBinding(PartMaintainEditVehicleActivity target) {
    // Searches from the activity window's decor view, so every id below must be present somewhere
    // in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartMaintainEditVehicleActivity_ViewBinding(final PartMaintainEditVehicleActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    
    // btnText is looked up untyped first, so the same instance can fill the typed field and also
    // be kept in viewBtnText, where unbind removes its listener.
    view = Utils.findRequiredView(source, R.id.btnText, "field 'btnText' and method 'onViewClicked'");
    target.btnText = Utils.castView(view, R.id.btnText, "field 'btnText'", TextView.class);
    viewBtnText = view;
    // The debouncing listener ignores a repeat click that arrives before the main thread has
    // handled the first, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    // Uses the same handler as btnText, so onViewClicked must tell the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartMaintainEditVehicleActivity target = this.target;
    // Clearing target before anything else makes a second unbind call throw instead of nulling the
    // fields twice.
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

    // The listeners are removed from the kept views as well, because each anonymous listener holds
    // the activity through the final target parameter.
    viewBtnText.setOnClickListener(null);
    viewBtnText = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
