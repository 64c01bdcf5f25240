/*
 * Binds the views of WaitPackageResultActivity's layout to its fields. Only dctvYijiandabao and
 * dctvZhuangxiang get click listeners, and both forward to the activity's onViewClicked. Every
 * other view, including the back button, is bound for reading only. unbind nulls all fields and
 * removes the two listeners, and it throws if it is called twice.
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

public class WaitPackageResultActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; the null check at the top of unbind relies on it.
   */
  private WaitPackageResultActivity target;

  /**
   * Only these two views are kept, because unbind needs to detach listeners from nothing else.
   */
  private View dctvYijiandabaoClickView;

  private View dctvZhuangxiangClickView;

  @UiThread
  public WaitPackageResultActivity_ViewBinding(WaitPackageResultActivity target) {
    // Searches from the window's decor view, so the activity must have set its content before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitPackageResultActivity_ViewBinding(final WaitPackageResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // Here backBtn and shdzAdd are found already typed and get no listener, so tapping them does
    // not call onViewClicked from this binding.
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
    // Fetched as a plain View first so the same object can be cast into the field, given the
    // listener and kept for unbind.
    view = Utils.findRequiredView(source, R.id.dctv_yijiandabao, "field 'dctvYijiandabao' and method 'onViewClicked'");
    target.dctvYijiandabao = Utils.castView(view, R.id.dctv_yijiandabao, "field 'dctvYijiandabao'", DrawableCenterTextView.class);
    dctvYijiandabaoClickView = view;
    // The debouncing listener ignores a tap that comes while a previous one is still pending; both
    // buttons share onViewClicked, which must check the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_zhuangxiang, "field 'dctvZhuangxiang' and method 'onViewClicked'");
    target.dctvZhuangxiang = Utils.castView(view, R.id.dctv_zhuangxiang, "field 'dctvZhuangxiang'", DrawableCenterTextView.class);
    dctvZhuangxiangClickView = view;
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
    // Nulling the field before clearing the views makes a repeated unbind fail fast rather than
    // act twice.
    WaitPackageResultActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Thirteen fields are cleared; the activity must not touch them after unbind.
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
    target.dctvYijiandabao = null;
    target.dctvZhuangxiang = null;

    // Clearing the listeners drops the views' references to the listeners, which hold the
    // activity.
    dctvYijiandabaoClickView.setOnClickListener(null);
    dctvYijiandabaoClickView = null;
    dctvZhuangxiangClickView.setOnClickListener(null);
    dctvZhuangxiangClickView = null;
  }
}
