/*
 * Binds the views of WaitPackageBoxActivity's layout to the activity's fields and routes taps on
 * four of them (backBtn, shdzAdd, dctvAddXiang, dctvAffirm) to its single onViewClicked method.
 * The constructor looks up every id under one root view and fails fast if any is absent. It also
 * keeps the four clickable views in private fields, so unbind can detach their listeners after it
 * has cleared the activity's fields. unbind may run only once per binding; a second call throws.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WaitPackageBoxActivity_ViewBinding implements Unbinder {
  /**
   * The object whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private WaitPackageBoxActivity target;

  /**
   * Holds the back button apart from target.backBtn so its listener can still be removed after
   * unbind has nulled the activity's field.
   */
  private View backBtnClickView;

  private View shdzAddClickView;

  private View dctvAddXiangClickView;

  private View dctvAffirmClickView;

  @UiThread
  public WaitPackageBoxActivity_ViewBinding(WaitPackageBoxActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content is
    // found; the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPackageBoxActivity_ViewBinding(final WaitPackageBoxActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is missing; the quoted description
    // names the field in that message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Looked up as a plain View and cast afterwards, rather than with findRequiredViewAsType,
    // because the uncast view is also needed to attach the listener and to keep for unbind.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnClickView = view;
    // Each of the four listeners calls the same onViewClicked with the tapped view, so the
    // activity must branch on the view's id; the debouncing listener drops a tap that arrives
    // while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvGarageName = Utils.findRequiredViewAsType(source, R.id.tv_garage_name, "field 'tvGarageName'", TextView.class);
    target.tvWareHouseName = Utils.findRequiredViewAsType(source, R.id.tv_ware_house_name, "field 'tvWareHouseName'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dctv_add_xiang, "field 'dctvAddXiang' and method 'onViewClicked'");
    target.dctvAddXiang = Utils.castView(view, R.id.dctv_add_xiang, "field 'dctvAddXiang'", DrawableCenterTextView.class);
    dctvAddXiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_affirm, "field 'dctvAffirm' and method 'onViewClicked'");
    target.dctvAffirm = Utils.castView(view, R.id.dctv_affirm, "field 'dctvAffirm'", DrawableCenterTextView.class);
    dctvAffirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference and nulls the field before any other work, so a second call hits the
    // check and throws instead of clearing twice.
    WaitPackageBoxActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After this the activity's view fields are null; any later use of them in the activity throws
    // NullPointerException.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvGarageName = null;
    target.tvWareHouseName = null;
    target.recyclerview = null;
    target.dctvAddXiang = null;
    target.dctvAffirm = null;

    // Removing each listener stops the view from keeping the anonymous listener, which holds a
    // reference to the activity.
    backBtnClickView.setOnClickListener(null);
    backBtnClickView = null;
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    dctvAddXiangClickView.setOnClickListener(null);
    dctvAddXiangClickView = null;
    dctvAffirmClickView.setOnClickListener(null);
    dctvAffirmClickView = null;
  }
}
