/*
 * Assigns FormStatisticsFragment's view fields by looking up ids inside the fragment's inflated
 * view, and unbind sets them back to null. No click listeners are attached here, because item
 * clicks are handled by the adapters the fragment installs.
 */
package com.solsaro.palmerp.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FormStatisticsFragment_ViewBinding implements Unbinder {
  private FormStatisticsFragment target;

  @UiThread
  public FormStatisticsFragment_ViewBinding(FormStatisticsFragment target, View source) {
    this.target = target;

    // Every lookup is required. A missing id throws at bind time, before initUI can use the field.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerviewManager = Utils.findRequiredViewAsType(source, R.id.recyclerview_manager, "field 'recyclerviewManager'", XRecyclerView.class);
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly_1, "field 'lly1'", LinearLayout.class);
    target.recyclerviewYyrb = Utils.findRequiredViewAsType(source, R.id.recyclerview_yyrb, "field 'recyclerviewYyrb'", XRecyclerView.class);
    target.lly2 = Utils.findRequiredViewAsType(source, R.id.lly_2, "field 'lly2'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FormStatisticsFragment target = this.target;
    // Calling unbind a second time throws, because the target was already cleared by the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the fragment's references to the views.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerviewManager = null;
    target.lly1 = null;
    target.recyclerviewYyrb = null;
    target.lly2 = null;
  }
}
