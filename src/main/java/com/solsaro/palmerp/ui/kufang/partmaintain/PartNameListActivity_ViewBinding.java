/*
 * Connects PartNameListActivity's search box, list, bottom bar and three buttons to its fields,
 * and sends taps on the buttons to its onViewClicked. Binding must happen after the content view
 * is set, and unbind must be called exactly once to release the views and listeners.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PartNameListActivity_ViewBinding implements Unbinder {
  private PartNameListActivity target;

  /**
   * Kept only so unbind can remove the listener set on each clickable view.
   */
  private View ivDelRateView;

  private View tvCancelView;

  private View tvAffirmView;

  /**
   * Searches the whole window's decor view for the ids.
   */
  @UiThread
  public PartNameListActivity_ViewBinding(PartNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any of the six ids missing from source, or bound to the wrong widget type, throws here with
   * the field's name. The layout must therefore contain all of them.
   */
  @UiThread
  public PartNameListActivity_ViewBinding(final PartNameListActivity target, View source) {
    this.target = target;

    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    ivDelRateView = view;
    // All three listeners call the same onViewClicked, which tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartNameListActivity target = this.target;
    // A repeated unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Removing the listeners drops their captured reference to the activity, so the views can no
    // longer call back into it.
    ivDelRateView.setOnClickListener(null);
    ivDelRateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
