/*
 * Binds AlreadyPackageResultActivity's title bar, list, empty image, total text and unpack button
 * to its fields, and routes clicks on the unpack button to its no-argument onViewClicked. The
 * one-argument constructor uses the window's decor view as the search root. Only the unpack button
 * gets a listener, so only that view is kept for unbind to clear.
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

public class AlreadyPackageResultActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; unbind sets it to null, and a null value marks the bindings as already
   * cleared.
   */
  private AlreadyPackageResultActivity target;

  private View dctvChaiXiangView;

  @UiThread
  public AlreadyPackageResultActivity_ViewBinding(AlreadyPackageResultActivity target) {
    // Looking views up under the decor view covers the whole content the activity set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyPackageResultActivity_ViewBinding(final AlreadyPackageResultActivity target,
      View source) {
    this.target = target;

    // statusBarView is stored as a plain View, so no cast type is checked for it.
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
    view = Utils.findRequiredView(source, R.id.dctv_chai_xiang, "field 'dctvChaiXiang' and method 'onViewClicked'");
    target.dctvChaiXiang = Utils.castView(view, R.id.dctv_chai_xiang, "field 'dctvChaiXiang'", DrawableCenterTextView.class);
    dctvChaiXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument, so this listener is the only route into it from this
        // binding.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPackageResultActivity target = this.target;
    // A second unbind throws, because target was already nulled on the first call.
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
    target.dctvChaiXiang = null;

    // The listener is detached through the stored view because the activity's dctvChaiXiang field
    // was nulled just above.
    dctvChaiXiangView.setOnClickListener(null);
    dctvChaiXiangView = null;
  }
}
