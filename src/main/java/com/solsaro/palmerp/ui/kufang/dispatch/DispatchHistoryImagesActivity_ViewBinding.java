/*
 * Connects each view field of DispatchHistoryImagesActivity to its view in the layout and later
 * releases them. The constructor finds every id under a root view, checks its class and assigns it
 * to the field. unbind clears the back-reference first and then nulls each field. The activity's
 * initUI reads these fields, so binding must be complete before it runs.
 */
package com.solsaro.palmerp.ui.kufang.dispatch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

/**
 * 
 *  Butter Knife 自动生成代码
 */
public class DispatchHistoryImagesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind uses this to refuse.
   */
  private DispatchHistoryImagesActivity target;

  @UiThread
  public DispatchHistoryImagesActivity_ViewBinding(DispatchHistoryImagesActivity target) {
    // Shorter form rooted at the window's decor view, which contains the activity's inflated
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchHistoryImagesActivity_ViewBinding(DispatchHistoryImagesActivity target,
      View source) {
    this.target = target;

    // Every lookup is required. A missing id throws with the field name in the message, and a view
    // of the wrong class fails the type check. Removing or retyping a view in the layout therefore
    // shows up here at bind time rather than as a null later in initUI.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.imageRecycleview = Utils.findRequiredViewAsType(source, R.id.image_recycleview, "field 'imageRecycleview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchHistoryImagesActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw here rather than null
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.imageRecycleview = null;
  }
}
