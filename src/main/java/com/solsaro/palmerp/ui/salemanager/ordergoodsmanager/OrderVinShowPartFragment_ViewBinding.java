/*
 * Binds a fragment's part-image screen: thirteen views are found by id and stored in the
 * fragment's fields, and the previous and next buttons are wired to its onViewClicked(View).
 * unbind clears the fields and then removes both listeners through the views kept here. Some views
 * are library types, such as a PhotoView for the part image and a SlidingUpPanelLayout for the
 * panel, and each lookup throws if its id is missing or of another class.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class OrderVinShowPartFragment_ViewBinding implements Unbinder {
  /**
   * Filled in the constructor and nulled by the first unbind, whose null check rejects a second
   * call.
   */
  private OrderVinShowPartFragment target;

  /**
   * These two fields are kept apart from target.btnPrevious and target.btnNext so unbind can
   * detach the listeners after those fields are nulled.
   */
  private View viewBtnPrevious;

  private View viewBtnNext;

  @UiThread
  public OrderVinShowPartFragment_ViewBinding(final OrderVinShowPartFragment target, View source) {
    this.target = target;

    View view;
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.tvTitleShow = Utils.findRequiredViewAsType(source, R.id.tv_title_show, "field 'tvTitleShow'", TextView.class);
    // The cast to PhotoView means the layout must declare this id with that class or a subclass of
    // it.
    target.ivPartLocation = Utils.findRequiredViewAsType(source, R.id.iv_part_location, "field 'ivPartLocation'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.btn_previous, "field 'btnPrevious' and method 'onViewClicked'");
    target.btnPrevious = Utils.castView(view, R.id.btn_previous, "field 'btnPrevious'", TextView.class);
    viewBtnPrevious = view;
    // Debouncing filters rapid repeated taps; previous and next share one handler, so the fragment
    // must check the id of v to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIamgeSize = Utils.findRequiredViewAsType(source, R.id.tv_iamge_size, "field 'tvIamgeSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", TextView.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llImageSwitch = Utils.findRequiredViewAsType(source, R.id.ll_image_switch, "field 'llImageSwitch'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    target.ivTopArraw = Utils.findRequiredViewAsType(source, R.id.iv_top_arraw, "field 'ivTopArraw'", ImageView.class);
    // The id here is R.id.list, so the layout must give the ListView exactly that id.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.dragView, "field 'dragView'", LinearLayout.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
  }

  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared before the resets, making a repeated unbind
    // throw.
    OrderVinShowPartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the old layout's views.
    target.btnImgGroupFilter = null;
    target.tvTitleShow = null;
    target.ivPartLocation = null;
    target.btnPrevious = null;
    target.tvIamgeSize = null;
    target.btnNext = null;
    target.llImageSwitch = null;
    target.rlParent = null;
    target.ivTopArraw = null;
    target.list = null;
    target.dragView = null;
    target.slidingLayout = null;
    target.tvCarDetails = null;

    // Listeners are removed through the stored copies since the matching fragment fields are
    // already null; each anonymous listener otherwise keeps the fragment reachable from its view.
    viewBtnPrevious.setOnClickListener(null);
    viewBtnPrevious = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
