/*
 * Fills PartBrandListActivity's view fields and sends clicks on three of them to its
 * onViewClicked. The clickable views are also kept in fields here so unbind can take its listeners
 * off them. unbind clears the target, then the activity fields, then each listener, and throws if
 * run twice.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solsaro.frontpalmerp.R;

public class PartBrandListActivity_ViewBinding implements Unbinder {
  private PartBrandListActivity target;

  /**
   * The iv_del_rate view, kept so unbind can remove its listener.
   */
  private View view2131233575;

  /**
   * The tv_affirm view, kept for the same reason.
   */
  private View view2131233388;

  /**
   * The tv_cancel view, kept for the same reason.
   */
  private View view2131233353;

  @UiThread
  public PartBrandListActivity_ViewBinding(PartBrandListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartBrandListActivity_ViewBinding(final PartBrandListActivity target, View source) {
    this.target = target;

    View view;
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // One lookup serves both the field and the click method, and the description names both so a
    // missing id reports which binding broke.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    view2131233575 = view;
    // A debouncing listener lets through only the first of clicks fired in quick succession, so a
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share onViewClicked, which must tell them apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131233353 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    view2131233388 = view;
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
    PartBrandListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.llyBottomBtn = null;
    target.tvCancel = null;
    target.tvAffirm = null;

    // These stored references still point at the views after the activity fields are nulled, so
    // listeners are removed through them.
    view2131233575.setOnClickListener(null);
    view2131233575 = null;
    view2131233388.setOnClickListener(null);
    view2131233388 = null;
    view2131233353.setOnClickListener(null);
    view2131233353 = null;
  }
}
