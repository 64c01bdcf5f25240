/*
 * Binds the views of a fragment's layout to the fragment's fields, and sends clicks on three of
 * them to the fragment's one onViewClicked handler. unbind later undoes both. The constructor
 * looks up each view in source by resource id and stores it on the fragment. For the two group
 * header rows and the image/list switch, it also keeps the raw View so that unbind can remove that
 * view's listener. The constructor runs once on an inflated layout, and unbind may follow at most
 * once.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class VinQueryByGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects that it was
   * already called.
   */
  private VinQueryByGroupFragment target;

  /**
   * Kept only so unbind can detach the click listener; the fragment's field holds the same view
   * after the cast to RelativeLayout.
   */
  private View viewRlParentGroup;

  private View viewRlChildGroup;

  private View viewIvImgGroupListSwitch;

  @UiThread
  public VinQueryByGroupFragment_ViewBinding(final VinQueryByGroupFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the id is absent from source or the
    // view is not of the given class, so a layout that drops or retypes one of these views fails
    // here and no field is left null.
    target.csRootView = Utils.findRequiredViewAsType(source, R.id.cs_root_view, "field 'csRootView'", CommonScrollView.class);
    target.ivParentArrow = Utils.findRequiredViewAsType(source, R.id.iv_parent_arrow, "field 'ivParentArrow'", ImageView.class);
    target.tvParentTitle = Utils.findRequiredViewAsType(source, R.id.tv_parent_title, "field 'tvParentTitle'", TextView.class);
    // The description names both the field and the handler, so a missing-view error says which
    // binding needed it.
    view = Utils.findRequiredView(source, R.id.rl_parent_group, "field 'rlParentGroup' and method 'onViewClicked'");
    target.rlParentGroup = Utils.castView(view, R.id.rl_parent_group, "field 'rlParentGroup'", RelativeLayout.class);
    viewRlParentGroup = view;
    // The listener captures the constructor's target parameter, not this.target, so it keeps
    // calling the fragment until unbind removes it; the debouncing base class passes only the
    // first of a quick burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The same handler serves three views and receives the clicked one, so onViewClicked must
        // tell them apart itself, for example by v.getId().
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
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryByGroupFragment target = this.target;
    // A second call fails here with a clear message instead of a NullPointerException on the
    // listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to its old view hierarchy after
    // unbind.
    target.csRootView = null;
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

    // These three fields cannot be null here, because the constructor finishes only after
    // assigning all of them; removing each listener keeps a late click from reaching the fragment
    // after its views were released.
    viewRlParentGroup.setOnClickListener(null);
    viewRlParentGroup = null;
    viewRlChildGroup.setOnClickListener(null);
    viewRlChildGroup = null;
    viewIvImgGroupListSwitch.setOnClickListener(null);
    viewIvImgGroupListSwitch = null;
  }
}
