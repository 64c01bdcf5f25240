/*
 * Looks up the views of a fragment's layout by resource id, stores each in a field of the
 * fragment, and hooks three of them to the fragment's onViewClicked(View) handler; unbind later
 * undoes both steps. The constructor must run on the UI thread after the layout exists under
 * source, because every lookup is required and fails if an id is absent or names a view of another
 * class. The fragment's fields stay filled from construction until unbind, which may run once
 * only, since a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.CommonScrollView;
import com.solsaro.palmerp.widget.NoScrollGridView;
import com.solsaro.palmerp.widget.NoScrollListView;

public class OrderVinQueryByGroupFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private OrderVinQueryByGroupFragment target;

  /**
   * Each of these three fields keeps a clickable view apart from the fragment's own field, so
   * unbind can still detach its listener after the fragment fields have been nulled.
   */
  private View viewRlParentGroup;

  private View viewRlChildGroup;

  private View viewIvImgGroupListSwitch;

  /**
   * UiThread marks that the constructor is meant to run on the main thread, where view lookups and
   * listener setup belong.
   */
  @UiThread
  public OrderVinQueryByGroupFragment_ViewBinding(final OrderVinQueryByGroupFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType searches source for the id and casts the result; the quoted
    // string only names the field in the error thrown when the view is missing or of the wrong
    // class, so a layout change that drops or retypes one of these ids fails here rather than
    // later as a null field.
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.ivParentArrow = Utils.findRequiredViewAsType(source, R.id.iv_parent_arrow, "field 'ivParentArrow'", ImageView.class);
    target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
    // Clickable views are fetched as a plain View first, so one reference can be cast into the
    // field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_parent_group, "field 'rlParentGroup' and method 'onViewClicked'");
    target.rlParentGroup = Utils.castView(view, R.id.rl_parent_group, "field 'rlParentGroup'", RelativeLayout.class);
    viewRlParentGroup = view;
    // The debouncing listener filters out rapid repeated taps before doClick runs; the anonymous
    // class captures target, which is why unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share onViewClicked, so the fragment tells them apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.vinQueryParentGroup = Utils.findRequiredViewAsType(source, R.id.vin_query_parent_group, "field 'vinQueryParentGroup'", NoScrollListView.class);
    target.llParentGroup = Utils.findRequiredViewAsType(source, R.id.ll_parent_group, "field 'llParentGroup'", LinearLayout.class);
    target.ivChildGroup = Utils.findRequiredViewAsType(source, R.id.iv_child_group, "field 'ivChildGroup'", ImageView.class);
    target.tvChildGroup = Utils.findRequiredViewAsType(source, R.id.tv_child_group, "field 'tvChildGroup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_child_group, "field 'rlChildGroup' and method 'onViewClicked'");
    target.rlChildGroup = Utils.castView(view, R.id.rl_child_group, "field 'rlChildGroup'", RelativeLayout.class);
    viewRlChildGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vinQueryChild = Utils.findRequiredViewAsType(source, R.id.vin_query_child, "field 'vinQueryChild'", NoScrollListView.class);
    target.llChildGroup = Utils.findRequiredViewAsType(source, R.id.ll_child_group, "field 'llChildGroup'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_img_group_list_switch, "field 'ivImgGroupListSwitch' and method 'onViewClicked'");
    target.ivImgGroupListSwitch = Utils.castView(view, R.id.iv_img_group_list_switch, "field 'ivImgGroupListSwitch'", ImageView.class);
    viewIvImgGroupListSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvImgGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_img_group_title, "field 'tvImgGroupTitle'", TextView.class);
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.rlImgGorup = Utils.findRequiredViewAsType(source, R.id.rl_img_gorup, "field 'rlImgGorup'", RelativeLayout.class);
    target.vinQueryImg = Utils.findRequiredViewAsType(source, R.id.vin_query_img, "field 'vinQueryImg'", NoScrollGridView.class);
    target.vinQueryList = Utils.findRequiredViewAsType(source, R.id.vin_query_list, "field 'vinQueryList'", NoScrollListView.class);
    target.llImgGroup = Utils.findRequiredViewAsType(source, R.id.ll_img_group, "field 'llImgGroup'", LinearLayout.class);
    target.csRootView = Utils.findRequiredViewAsType(source, R.id.cs_root_view, "field 'csRootView'", CommonScrollView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the fields and
   * listeners bound here stay set.
   */
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared at once, so a second call meets the null check
    // while the fields below are still being reset.
    OrderVinQueryByGroupFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding on to views of a layout that is being
    // torn down.
    target.tvCarDetails = null;
    target.ivParentArrow = null;
    target.tvParentTitle = null;
    target.rlParentGroup = null;
    target.vinQueryParentGroup = null;
    target.llParentGroup = null;
    target.ivChildGroup = null;
    target.tvChildGroup = null;
    target.rlChildGroup = null;
    target.vinQueryChild = null;
    target.llChildGroup = null;
    target.ivImgGroupListSwitch = null;
    target.tvImgGroupTitle = null;
    target.btnImgGroupFilter = null;
    target.rlImgGorup = null;
    target.vinQueryImg = null;
    target.vinQueryList = null;
    target.llImgGroup = null;
    target.csRootView = null;
    target.ivEmpty = null;

    // Detaching goes through the stored views, since target.rlParentGroup and the others are
    // already null at this point; without it each view would keep a listener that still refers to
    // the fragment.
    viewRlParentGroup.setOnClickListener(null);
    viewRlParentGroup = null;
    viewRlChildGroup.setOnClickListener(null);
    viewRlChildGroup = null;
    viewIvImgGroupListSwitch.setOnClickListener(null);
    viewIvImgGroupListSwitch = null;
  }
}
