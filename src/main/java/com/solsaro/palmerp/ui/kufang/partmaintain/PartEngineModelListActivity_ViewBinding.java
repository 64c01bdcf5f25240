/*
 * Looks up the views of a PartEngineModelListActivity layout, stores them in the activity's
 * fields, and sends clicks on the delete icon, the cancel text and the confirm text to the
 * activity's single onViewClicked handler. The constructor does every lookup and listener setup in
 * one pass. unbind reverses this by clearing the activity's fields and detaching the three
 * listeners, whose views this object keeps for that purpose. unbind can run only once; a second
 * call throws.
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

public class PartEngineModelListActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PartEngineModelListActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners later.
   */
  private View ivDelRateView;
  private View tvCancelView;
  private View tvAffirmView;

  @UiThread
  public PartEngineModelListActivity_ViewBinding(PartEngineModelListActivity target) {
    // Binds against the window's decor view, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartEngineModelListActivity_ViewBinding(final PartEngineModelListActivity target,
      View source) {
    this.target = target;

    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    View view;
    // A required lookup fails with an error naming this field and method if the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    ivDelRateView = view;
    // DebouncingOnClickListener drops rapid repeat taps. All three clickable views share
    // onViewClicked, which must tell them apart by the view it is passed.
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

  @CallSuper
  public void unbind() {
    PartEngineModelListActivity target = this.target;
    // A target that is already null means unbind has run, so a second call fails loudly rather
    // than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.tvCancel = null;
    target.tvAffirm = null;
    target.llyBottomBtn = null;

    // Removing the listeners stops these views from holding listeners that still point at the
    // activity.
    ivDelRateView.setOnClickListener(null);
    ivDelRateView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvAffirmView.setOnClickListener(null);
    tvAffirmView = null;
  }
}
