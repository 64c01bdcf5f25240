/*
 * Binds InitelSetActivity's annotated view fields to the views with matching ids, and sends clicks
 * on tvNewCangku, tvNewCangwei, tvCancle and tvAffirm to the activity's onViewClicked(View). The
 * constructor fills the fields and installs debouncing click listeners, keeping its own reference
 * to each clickable view. unbind() nulls the activity's fields and removes those listeners through
 * the kept references. A binding can be unbound only once.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class InitelSetActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind(); a null here is how a second call is detected.
   */
  private InitelSetActivity target;

  /**
   * These four references exist so that unbind() can detach listeners after the activity's fields
   * have been nulled.
   */
  private View newCangkuView;

  private View newCangweiView;

  private View cancleView;

  private View affirmView;

  @UiThread
  public InitelSetActivity_ViewBinding(InitelSetActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content layout is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InitelSetActivity_ViewBinding(final InitelSetActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of another class throws with the quoted
    // field description, so the layout must define all twenty ids bound here. statusBarView needs
    // no cast because its field is a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.ivZhiliang = Utils.findRequiredViewAsType(source, R.id.iv_zhiliang, "field 'ivZhiliang'", ImageView.class);
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_new_cangku, "field 'tvNewCangku' and method 'onViewClicked'");
    target.tvNewCangku = Utils.castView(view, R.id.tv_new_cangku, "field 'tvNewCangku'", TextView.class);
    newCangkuView = view;
    // All four listeners call the same method, which switches on v.getId(). The debouncing wrapper
    // drops clicks that arrive before an earlier one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_cangwei, "field 'tvNewCangwei' and method 'onViewClicked'");
    target.tvNewCangwei = Utils.castView(view, R.id.tv_new_cangwei, "field 'tvNewCangwei'", TextView.class);
    newCangweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two edit fields get no listener; the activity reads their text only when submit is
    // tapped.
    target.editInitInvertory = Utils.findRequiredViewAsType(source, R.id.edit_init_invertory, "field 'editInitInvertory'", EditText.class);
    target.editBeizhu = Utils.findRequiredViewAsType(source, R.id.edit_beizhu, "field 'editBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    cancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    affirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIsHost = Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InitelSetActivity target = this.target;
    // A second call throws here instead of clearing fields and listeners twice.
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
    target.tvPartNum = null;
    target.ivZhiliang = null;
    target.tvPartName = null;
    target.tvPartBrand = null;
    target.tvCarName = null;
    target.tvNewCangku = null;
    target.tvNewCangwei = null;
    target.editInitInvertory = null;
    target.editBeizhu = null;
    target.tvCancle = null;
    target.tvAffirm = null;
    target.ivIsHost = null;

    // Listeners are detached through the kept references because the activity's fields are already
    // null at this point.
    newCangkuView.setOnClickListener(null);
    newCangkuView = null;
    newCangweiView.setOnClickListener(null);
    newCangweiView = null;
    cancleView.setOnClickListener(null);
    cancleView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;
  }
}
