/*
 * Connects the fragment's annotated fields and its click handler to views in the inflated layout,
 * and undoes that on unbind. The constructor looks up each required view by id and type, stores it
 * on the target, and sends taps on the search icon through a debouncing listener to onViewClicked.
 * unbind clears those fields and the listener, and works once only.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfEdNewFragment_ViewBinding implements Unbinder {
  private LowerShelfEdNewFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View view2131231555;

  @UiThread
  public LowerShelfEdNewFragment_ViewBinding(final LowerShelfEdNewFragment target, View source) {
    this.target = target;

    View view;
    // These are required lookups: a missing id or a wrong view type fails at bind time and names
    // the quoted field.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'rbAll'", RadioButton.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "method 'onViewClicked'");
    view2131231555 = view;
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
    LowerShelfEdNewFragment target = this.target;
    // A null target marks bindings already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.rbAll = null;
    target.rbMy = null;
    target.rgGroup = null;

    view2131231555.setOnClickListener(null);
    view2131231555 = null;
  }
}
