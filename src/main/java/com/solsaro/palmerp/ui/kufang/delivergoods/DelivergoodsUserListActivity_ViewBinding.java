/*
 * Finds the nine views of the user-list screen by id inside a root view and stores them into the
 * activity's fields, attaching no listeners. unbind later sets those fields back to null. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set, and each lookup throws if its id is missing or its view has a different class.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class DelivergoodsUserListActivity_ViewBinding implements Unbinder {
  /**
   * This reference is non-null from construction until unbind. null marks the binding as released,
   * so a second unbind throws.
   */
  private DelivergoodsUserListActivity target;

  @UiThread
  public DelivergoodsUserListActivity_ViewBinding(DelivergoodsUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsUserListActivity_ViewBinding(DelivergoodsUserListActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", EditText.class);
    target.ivClean = Utils.findRequiredViewAsType(source, R.id.iv_clean, "field 'ivClean'", ImageView.class);
    target.tvInputSize = Utils.findRequiredViewAsType(source, R.id.tv_input_size, "field 'tvInputSize'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.lvLogic = Utils.findRequiredViewAsType(source, R.id.lv_logic, "field 'lvLogic'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields need clearing here, because no listeners were set and there is
    // nothing else to detach.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.ivScan = null;
    target.searchEdit = null;
    target.ivClean = null;
    target.tvInputSize = null;
    target.titleLayout = null;
    target.lvLogic = null;
  }
}
