/*
 * Connects VinSearchResultFragment to its inflated layout. The constructor looks up each required
 * view by id and stores it in the fragment's fields. It also attaches listeners to the four tab
 * rows that forward clicks to onViewClicked. The rows are kept in the viewSource fields so unbind
 * can detach those listeners. unbind clears the fragment's view fields and may run once; a second
 * call throws.
 */
package com.solsaro.palmerp.ui.salemanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class VinSearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private VinSearchResultFragment target;

  /**
   * Tab rows that hold click listeners, in the order group, image, quick, part. They are kept only
   * so unbind can remove the listeners.
   */
  private View viewSource;

  private View viewSource1;

  private View viewSource2;

  private View viewSource3;

  @UiThread
  public VinSearchResultFragment_ViewBinding(final VinSearchResultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type. A layout change that drops one of these ids therefore fails at bind time rather than
    // later.
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.tvQueryByGroup = Utils.findRequiredViewAsType(source, R.id.tv_query_by_group, "field 'tvQueryByGroup'", TextView.class);
    target.vQueryByGroup = Utils.findRequiredView(source, R.id.v_query_by_group, "field 'vQueryByGroup'");
    // The row is first found as a plain View so the same object can take the listener, then it is
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_query_by_group, "field 'rlQueryByGroup' and method 'onViewClicked'");
    target.rlQueryByGroup = Utils.castView(view, R.id.rl_query_by_group, "field 'rlQueryByGroup'", RelativeLayout.class);
    viewSource = view;
    // DebouncingOnClickListener ignores a click that follows the previous one too closely, so a
    // fast double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQueryByImg = Utils.findRequiredViewAsType(source, R.id.tv_query_by_img, "field 'tvQueryByImg'", TextView.class);
    target.vQueryByImg = Utils.findRequiredView(source, R.id.v_query_by_img, "field 'vQueryByImg'");
    view = Utils.findRequiredView(source, R.id.rl_query_by_img, "field 'rlQueryByImg' and method 'onViewClicked'");
    target.rlQueryByImg = Utils.castView(view, R.id.rl_query_by_img, "field 'rlQueryByImg'", RelativeLayout.class);
    viewSource1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQueryByQuick = Utils.findRequiredViewAsType(source, R.id.tv_query_by_quick, "field 'tvQueryByQuick'", TextView.class);
    target.vQueryByQuick = Utils.findRequiredView(source, R.id.v_query_by_quick, "field 'vQueryByQuick'");
    view = Utils.findRequiredView(source, R.id.rl_query_by_quick, "field 'rlQueryByQuick' and method 'onViewClicked'");
    target.rlQueryByQuick = Utils.castView(view, R.id.rl_query_by_quick, "field 'rlQueryByQuick'", RelativeLayout.class);
    viewSource2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShowPart = Utils.findRequiredViewAsType(source, R.id.tv_show_part, "field 'tvShowPart'", TextView.class);
    target.vShowPart = Utils.findRequiredView(source, R.id.v_show_part, "field 'vShowPart'");
    view = Utils.findRequiredView(source, R.id.rl_show_part, "field 'rlShowPart' and method 'onViewClicked'");
    target.rlShowPart = Utils.castView(view, R.id.rl_show_part, "field 'rlShowPart'", RelativeLayout.class);
    viewSource3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinSearchResultFragment target = this.target;
    // Guards against a second unbind. target is cleared at once, so the next call sees null here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no references to the old view tree.
    target.tvCarDetails = null;
    target.tvQueryByGroup = null;
    target.vQueryByGroup = null;
    target.rlQueryByGroup = null;
    target.tvQueryByImg = null;
    target.vQueryByImg = null;
    target.rlQueryByImg = null;
    target.tvQueryByQuick = null;
    target.vQueryByQuick = null;
    target.rlQueryByQuick = null;
    target.tvShowPart = null;
    target.vShowPart = null;
    target.rlShowPart = null;
    target.fragmentContainer = null;

    // The listeners capture the fragment, so removing them stops the views from keeping it
    // reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
    viewSource2.setOnClickListener(null);
    viewSource2 = null;
    viewSource3.setOnClickListener(null);
    viewSource3 = null;
  }
}
