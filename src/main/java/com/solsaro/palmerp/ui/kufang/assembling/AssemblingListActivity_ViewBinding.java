/*
 * Connects the list activity's @BindView fields to views found by id, and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * root it is given. Every lookup is required: ButterKnife throws if an id is missing or a view has
 * the wrong type, naming the field in the message. unbind sets every field to null and may be
 * called only once.
 */
package com.solsaro.palmerp.ui.kufang.assembling;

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

public class AssemblingListActivity_ViewBinding implements Unbinder {
  private AssemblingListActivity target;

  @UiThread
  public AssemblingListActivity_ViewBinding(AssemblingListActivity target) {
    // The decor view holds the whole layout, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssemblingListActivity_ViewBinding(AssemblingListActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear.
    this.target = target;

    // statusBarView is taken as a plain View, so no type check applies.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssemblingListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops this binding's references to the views.
    target.statusBarView = null;
    target.backBtn = null;
    target.ivSearch = null;
    target.ivScan = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
  }
}
