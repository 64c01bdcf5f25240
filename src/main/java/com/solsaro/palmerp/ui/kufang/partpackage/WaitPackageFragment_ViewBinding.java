/*
 * Binds the views of WaitPackageFragment's layout to the fragment's fields and sends taps on eight
 * of them to the fragment's single onViewClicked method. Unlike the activity bindings, it has only
 * the constructor that takes an explicit root view, because a fragment has no window of its own to
 * search. Each clickable view is kept in a private field so that unbind can remove its listener
 * after it nulls the fragment's fields. unbind clears this state once; calling it again throws.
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

public class WaitPackageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as spent.
   */
  private WaitPackageFragment target;

  /**
   * One field per clickable view, eight in all, kept only so unbind can remove each listener.
   */
  private View ivSearchPandianClickView;

  private View ivEmptyClickView;

  private View dctvYijiandabaoClickView;

  private View dctvZhuangxiangClickView;

  private View tvTabHascheckClickView;

  private View tvTabPartcheckClickView;

  private View tvTabUncheckClickView;

  private View tvTabAllClickView;

  @UiThread
  public WaitPackageFragment_ViewBinding(final WaitPackageFragment target, View source) {
    this.target = target;

    View view;
    // Kept uncast in view because the same object is both assigned to the typed field and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // recyclerview, tvTotalShow and lly1 are bound without listeners, so taps on them never reach
    // onViewClicked.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    // ivEmpty is clickable as well, so tapping it reaches the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_yijiandabao, "field 'dctvYijiandabao' and method 'onViewClicked'");
    target.dctvYijiandabao = Utils.castView(view, R.id.dctv_yijiandabao, "field 'dctvYijiandabao'", DrawableCenterTextView.class);
    dctvYijiandabaoClickView = view;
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
    // The four tab views are bound and wired identically; onViewClicked receives the tapped view
    // and has to tell the tabs apart by its id.
    view = Utils.findRequiredView(source, R.id.tv_tab_hascheck, "field 'tvTabHascheck' and method 'onViewClicked'");
    target.tvTabHascheck = Utils.castView(view, R.id.tv_tab_hascheck, "field 'tvTabHascheck'", DrawableCenterTextView.class);
    tvTabHascheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_partcheck, "field 'tvTabPartcheck' and method 'onViewClicked'");
    target.tvTabPartcheck = Utils.castView(view, R.id.tv_tab_partcheck, "field 'tvTabPartcheck'", DrawableCenterTextView.class);
    tvTabPartcheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_uncheck, "field 'tvTabUncheck' and method 'onViewClicked'");
    target.tvTabUncheck = Utils.castView(view, R.id.tv_tab_uncheck, "field 'tvTabUncheck'", DrawableCenterTextView.class);
    tvTabUncheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", DrawableCenterTextView.class);
    tvTabAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound last and required like the others, so a layout without lly1 fails only after the eight
    // listeners above are already attached.
    target.lly1 = Utils.findRequiredViewAsType(source, R.id.lly1, "field 'lly1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be nulled at once, so re-entry or a second call fails the null
    // check.
    WaitPackageFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears all eleven view fields; the fragment must not read them after unbind, for example
    // while its view is being destroyed.
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.dctvYijiandabao = null;
    target.dctvZhuangxiang = null;
    target.tvTabHascheck = null;
    target.tvTabPartcheck = null;
    target.tvTabUncheck = null;
    target.tvTabAll = null;
    target.lly1 = null;

    // Listeners are detached through the kept references, since the fragment's fields are already
    // null at this point.
    ivSearchPandianClickView.setOnClickListener(null);
    ivSearchPandianClickView = null;
    ivEmptyClickView.setOnClickListener(null);
    ivEmptyClickView = null;
    dctvYijiandabaoClickView.setOnClickListener(null);
    dctvYijiandabaoClickView = null;
    dctvZhuangxiangClickView.setOnClickListener(null);
    dctvZhuangxiangClickView = null;
    tvTabHascheckClickView.setOnClickListener(null);
    tvTabHascheckClickView = null;
    tvTabPartcheckClickView.setOnClickListener(null);
    tvTabPartcheckClickView = null;
    tvTabUncheckClickView.setOnClickListener(null);
    tvTabUncheckClickView = null;
    tvTabAllClickView.setOnClickListener(null);
    tvTabAllClickView = null;
  }
}
