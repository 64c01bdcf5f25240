/*
 * Binds the views of BoxResultActivity's layout to the activity's fields and routes clicks on its
 * two action buttons to the activity's onViewClicked method. The constructors look up every
 * required view, and unbind later reverses this. Unbind clears the activity's fields and detaches
 * the click listeners through the view references this object kept.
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

public class BoxResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs, then becomes null so that a second unbind can be
   * detected.
   */
  private BoxResultActivity target;

  /**
   * The two clickable views are kept here because unbind must detach their listeners after the
   * activity's fields have already been set to null.
   */
  private View dctvAddXiangView;
  private View dctvZhuangxiangWanchengView;

  @UiThread
  public BoxResultActivity_ViewBinding(BoxResultActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole content the activity
    // has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoxResultActivity_ViewBinding(final BoxResultActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field if the id is absent from the layout,
    // so the layout and these bindings must change together.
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
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    View view;
    // The view is fetched as a plain View first, so the same reference can be cast for the field,
    // saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.dctv_add_xiang, "field 'dctvAddXiang' and method 'onViewClicked'");
    target.dctvAddXiang = Utils.castView(view, R.id.dctv_add_xiang, "field 'dctvAddXiang'", DrawableCenterTextView.class);
    dctvAddXiangView = view;
    // The debouncing listener drops repeated clicks that arrive too close together, and the
    // clicked view is passed on so one handler serves both buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng' and method 'onViewClicked'");
    target.dctvZhuangxiangWancheng = Utils.castView(view, R.id.dctv_zhuangxiang_wancheng, "field 'dctvZhuangxiangWancheng'", DrawableCenterTextView.class);
    dctvZhuangxiangWanchengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxResultActivity target = this.target;
    // Calling unbind twice fails here, because target was cleared on the first call.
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
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.dctvAddXiang = null;
    target.dctvZhuangxiangWancheng = null;

    // Listeners are removed through the saved views, which stops them calling back into a released
    // activity.
    dctvAddXiangView.setOnClickListener(null);
    dctvAddXiangView = null;
    dctvZhuangxiangWanchengView.setOnClickListener(null);
    dctvZhuangxiangWanchengView = null;
  }
}
