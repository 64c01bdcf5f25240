/*
 * Attaches a LowerShelfUnNewFragment's views to its fields by id. Only the search icon gets a
 * click listener, and it forwards to the fragment's onViewClicked. unbind nulls the seven fragment
 * fields and detaches that one listener, and throws if called a second time.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfUnNewFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private LowerShelfUnNewFragment target;

  /**
   * The only view with a listener, kept so unbind can still reach it after target.ivSearchPandian
   * is nulled.
   */
  private View ivSearchPandianView;

  @UiThread
  public LowerShelfUnNewFragment_ViewBinding(final LowerShelfUnNewFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming ivSearchPandian and onViewClicked if the layout lacks this
    // id.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining six views are bound without listeners. Each is looked up and type-checked in
    // one call, and a wrong widget class throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.tvSearchType = Utils.findRequiredViewAsType(source, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    target.cbJinji = Utils.findRequiredViewAsType(source, R.id.cb_jinji, "field 'cbJinji'", CheckBox.class);
    target.cbBei = Utils.findRequiredViewAsType(source, R.id.cb_bei, "field 'cbBei'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfUnNewFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise hit the already-nulled
    // ivSearchPandianView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.tvSearchType = null;
    target.cbJinji = null;
    target.cbBei = null;

    // Detaches the listener so the view no longer references the fragment through the anonymous
    // class.
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
  }
}
