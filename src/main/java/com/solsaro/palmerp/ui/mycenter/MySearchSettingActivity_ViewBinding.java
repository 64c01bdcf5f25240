/*
 * Connects MySearchSettingActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches any given view and fills each field, failing if an id is absent or of the wrong type.
 * unbind may run only once: it drops the target and nulls every field so the activity stops
 * holding its views.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class MySearchSettingActivity_ViewBinding implements Unbinder {
  private MySearchSettingActivity target;

  @UiThread
  public MySearchSettingActivity_ViewBinding(MySearchSettingActivity target) {
    // The decor view holds the content set by setContentView, so this constructor only finds the
    // views after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySearchSettingActivity_ViewBinding(MySearchSettingActivity target, View source) {
    this.target = target;

    // statusBarView is looked up as a plain View with no cast; the others are cast to their
    // declared widget class, and the quoted field name goes into the error if a lookup fails.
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
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'tvShow'", TextView.class);
    target.ivSearchSetting = Utils.findRequiredViewAsType(source, R.id.iv_search_setting, "field 'ivSearchSetting'", ImageView.class);
    target.tvTipShow = Utils.findRequiredViewAsType(source, R.id.tv_tip_show, "field 'tvTipShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySearchSettingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields frees the views even while the activity object is still referenced.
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
    target.tvShow = null;
    target.ivSearchSetting = null;
    target.tvTipShow = null;
  }
}
