/*
 * Fills MyKickUserActivity's annotated fields with views from its layout and clears them again.
 * The one-argument constructor searches from the window's decor view. Each lookup goes through
 * Utils, which fails if the id is missing or the view has the wrong type. No click listeners are
 * attached here, because the activity sets its refresh and row listeners in code. So unbind only
 * nulls the fields and guards against a second call.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MyKickUserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind treats null as its already-cleared marker.
   */
  private MyKickUserActivity target;

  @UiThread
  public MyKickUserActivity_ViewBinding(MyKickUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyKickUserActivity_ViewBinding(MyKickUserActivity target, View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so it uses the untyped lookup; the other fields
    // are checked against their declared types.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // Both must be bound before the activity's initUI runs, since it sets the adapter and the
    // refresh listener on them.
    target.lvList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", ListView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyKickUserActivity target = this.target;
    // Throws on a second call instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.lvList = null;
    target.swipeRefreshLayout = null;
  }
}
