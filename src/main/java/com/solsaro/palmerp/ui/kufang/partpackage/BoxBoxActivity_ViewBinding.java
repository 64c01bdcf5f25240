/*
 * Fills BoxBoxActivity's view fields from the layout under a root view and attaches click
 * listeners to the cbox_box and dctv_affirm views, both of which forward to target.onViewClicked.
 * The two clickable views are also kept in fields of this object, so unbind can detach their
 * listeners after nulling every field on the activity. The constructor must run before the
 * activity uses the fields, and a second unbind throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class BoxBoxActivity_ViewBinding implements Unbinder {
  private BoxBoxActivity target;

  /**
   * Kept only so unbind can remove the listener set on the cbox_box view.
   */
  private View cboxBoxView;

  private View dctvAffirmView;

  @UiThread
  public BoxBoxActivity_ViewBinding(BoxBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxBoxActivity_ViewBinding(final BoxBoxActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // One local is reused for both clickable views: each is looked up as a plain View, stored in
    // its field via castView, then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.cbox_box, "field 'cboxBox' and method 'onViewClicked'");
    target.cboxBox = Utils.castView(view, R.id.cbox_box, "field 'cboxBox'", CheckBox.class);
    cboxBoxView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted reset runs, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          // Both views share this handler, which receives the clicked view v.
          target.onViewClicked(v);
      }
    });
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
          target.onViewClicked(v);
      }
    });
    target.llyCheckbox = Utils.findRequiredViewAsType(source, R.id.lly_checkbox, "field 'llyCheckbox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxBoxActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.cboxBox = null;
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.recyclerview = null;
    target.dctvAffirm = null;
    target.llyCheckbox = null;

    // Removing the listeners drops their captured reference to the activity; both view fields are
    // then nulled too.
    cboxBoxView.setOnClickListener(null);
    cboxBoxView = null;
    dctvAffirmView.setOnClickListener(null);
    dctvAffirmView = null;
  }
}
