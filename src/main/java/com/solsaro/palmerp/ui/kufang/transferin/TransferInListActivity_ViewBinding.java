/*
 * Fills the title-bar, tab and pager fields of the transfer-in list activity by looking up each
 * id, and clears them on unbind. The one-argument constructor searches the activity's whole
 * window, so it only works once the content view is set. unbind may run once; a second call
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.transferin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * Provides bindings for {@linkplain com.solsaro.palmerp.ui.kufang.transferin.TransferInListActivity views}.
 */
public class TransferInListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields were filled; set to null by unbind.
   */
  private TransferInListActivity target;

  @UiThread
  public TransferInListActivity_ViewBinding(TransferInListActivity target) {
    // The decor view is the root of the window's view tree, so it contains every view added
    // through setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferInListActivity_ViewBinding(TransferInListActivity target, View source) {
    this.target = target;
    // Uses the uncast lookup because statusBarView is declared as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Each typed lookup fails if the id is missing or the view is not of the given class, and the
    // quoted text names the field in the error.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    TransferInListActivity target = this.target;
    // A second unbind throws here rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field lets the window's views be released while the activity object is
    // still reachable.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
  }
}
