/*
 * ButterKnife binding for the group-name search screen: it fills six view fields and routes clicks
 * on the clear icon, cancel and confirm views to onViewClicked. Clicks go through
 * DebouncingOnClickListener, which drops a click that arrives too soon after the previous one. The
 * three clickable views are kept in their own fields so unbind can detach their listeners. Lookups
 * fail with the quoted description when an id is missing or has the wrong type, as in the other
 * bindings.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class VinPartGroupNameListActivity_ViewBinding implements Unbinder {
  private VinPartGroupNameListActivity target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View ivDelRateView;

  private View tvCancelView;

  private View tvAffirmView;

  @UiThread
  public VinPartGroupNameListActivity_ViewBinding(VinPartGroupNameListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VinPartGroupNameListActivity_ViewBinding(final VinPartGroupNameListActivity target,
      View source) {
    this.target = target;

    View view;
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // The description names both the field and the method, so a missing id reports both users of
    // it.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    // castView checks the type of a view that was already looked up, instead of searching for it
    // again.
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    ivDelRateView = view;
    // All three listeners call the same onViewClicked, which chooses its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinPartGroupNameListActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer reach the activity.
    ivDelRateView.setOnClickListener(null);
    ivDelRateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
