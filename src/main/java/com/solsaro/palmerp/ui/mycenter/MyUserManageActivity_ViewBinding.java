/*
 * Connects MyUserManageActivity's annotated view fields, including its XRecyclerView list,
 * empty-state image, select check box and two DrawableCenterTextView buttons, to views in its
 * layout, and clears them again. The one-argument constructor searches the window's decor view,
 * and the two-argument one searches any view passed in. unbind may be called only once, and it
 * nulls every field it set.
 */
package com.solsaro.palmerp.ui.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class MyUserManageActivity_ViewBinding implements Unbinder {
  private MyUserManageActivity target;

  @UiThread
  public MyUserManageActivity_ViewBinding(MyUserManageActivity target) {
    // Works only after setContentView, since the decor view holds the layout's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyUserManageActivity_ViewBinding(MyUserManageActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing; except for statusBarView,
    // each found view is also checked against its declared class, such as XRecyclerView or
    // CheckBox.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.dctvOpen = Utils.findRequiredViewAsType(source, R.id.dctv_open, "field 'dctvOpen'", DrawableCenterTextView.class);
    target.dctvClose = Utils.findRequiredViewAsType(source, R.id.dctv_close, "field 'dctvClose'", DrawableCenterTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyUserManageActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the list, check box and buttons so those views
    // can be freed.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.dctvOpen = null;
    target.dctvClose = null;
  }
}
