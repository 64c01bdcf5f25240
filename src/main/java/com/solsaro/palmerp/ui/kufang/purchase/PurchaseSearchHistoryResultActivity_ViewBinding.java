/*
 * Connects each view field of PurchaseSearchHistoryResultActivity to the view with its id under a
 * root view, and clears those fields again on unbind. The constructor that takes only the activity
 * uses the window's decor view as that root, so the layout must already be set, as onCreate does
 * before binding. Every lookup is required: a missing id or a view of the wrong type fails with a
 * message naming the field.
 */
package com.solsaro.palmerp.ui.kufang.purchase;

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

public class PurchaseSearchHistoryResultActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private PurchaseSearchHistoryResultActivity target;

  @UiThread
  public PurchaseSearchHistoryResultActivity_ViewBinding(PurchaseSearchHistoryResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseSearchHistoryResultActivity_ViewBinding(PurchaseSearchHistoryResultActivity target,
      View source) {
    this.target = target;

    // statusBarView is fetched as a plain View, so unlike every other field it gets no type check.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerviewHistory = Utils.findRequiredViewAsType(source, R.id.recyclerviewHistory, "field 'recyclerviewHistory'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseSearchHistoryResultActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerviewHistory = null;
    target.ivEmpty = null;
  }
}
