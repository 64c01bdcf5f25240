/*
 * Binds a fragment's search screen: it looks up thirteen views by id, stores them in the
 * fragment's fields, and wires five of them to the fragment's onViewClicked(View). unbind clears
 * the fields and then removes the five listeners through the view references held here. The
 * constructor needs the UI thread and a source tree that already holds every id with the expected
 * class, or it throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class OrderVinQueryByQuickFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by the first unbind; the null check there turns a second
   * unbind into an IllegalStateException.
   */
  private OrderVinQueryByQuickFragment target;

  /**
   * These five fields mirror the clickable views so unbind can detach their listeners after the
   * fragment's own fields are cleared.
   */
  private View viewTvByPartNumOrName;

  private View viewTvByTongyong;

  private View viewTvSearch;

  private View viewEdSearchText;

  private View viewIvDelSearchText;

  @UiThread
  public OrderVinQueryByQuickFragment_ViewBinding(final OrderVinQueryByQuickFragment target,
      View source) {
    this.target = target;

    View view;
    target.ivImgGroupListSwitch = Utils.findRequiredViewAsType(source, R.id.iv_img_group_list_switch, "field 'ivImgGroupListSwitch'", ImageView.class);
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.rlImgGorup = Utils.findRequiredViewAsType(source, R.id.rl_img_gorup, "field 'rlImgGorup'", RelativeLayout.class);
    // vinQueryImg and vinQueryList are cast to GridView and ListView here, so the fragment fields
    // must be declared with types those casts satisfy.
    target.vinQueryImg = Utils.findRequiredViewAsType(source, R.id.vin_query_img, "field 'vinQueryImg'", GridView.class);
    target.vinQueryList = Utils.findRequiredViewAsType(source, R.id.vin_query_list, "field 'vinQueryList'", ListView.class);
    target.llImgGroup = Utils.findRequiredViewAsType(source, R.id.ll_img_group, "field 'llImgGroup'", LinearLayout.class);
    // Clickable views are first taken as a View, then cast into the field with castView, so one
    // reference serves the field, the copy kept for unbind and the listener.
    view = Utils.findRequiredView(source, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName' and method 'onViewClicked'");
    target.tvByPartNumOrName = Utils.castView(view, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName'", TextView.class);
    viewTvByPartNumOrName = view;
    // DebouncingOnClickListener drops rapid repeated taps before doClick runs; the listener holds
    // target, so it must be removed in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five handlers call the same method with the tapped view, so the fragment decides the
        // action from the id of v.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_by_tongyong, "field 'tvByTongyong' and method 'onViewClicked'");
    target.tvByTongyong = Utils.castView(view, R.id.tv_by_tongyong, "field 'tvByTongyong'", TextView.class);
    viewTvByTongyong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_search_text, "field 'edSearchText' and method 'onViewClicked'");
    // edSearchText is cast to TextView, the class named here, and gets the same click handler as
    // the buttons around it.
    target.edSearchText = Utils.castView(view, R.id.ed_search_text, "field 'edSearchText'", TextView.class);
    viewEdSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_search_text, "field 'ivDelSearchText' and method 'onViewClicked'");
    target.ivDelSearchText = Utils.castView(view, R.id.iv_del_search_text, "field 'ivDelSearchText'", ImageView.class);
    viewIvDelSearchText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCarDetails = Utils.findRequiredViewAsType(source, R.id.tv_car_details, "field 'tvCarDetails'", TextView.class);
    target.llySearch = Utils.findRequiredViewAsType(source, R.id.lly_search, "field 'llySearch'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this version so the five listeners are detached.
   */
  @CallSuper
  public void unbind() {
    // Clearing this.target before any reset means a second call fails the null check instead of
    // touching fields again.
    OrderVinQueryByQuickFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled first so it no longer holds views of the torn-down layout.
    target.ivImgGroupListSwitch = null;
    target.btnImgGroupFilter = null;
    target.rlImgGorup = null;
    target.vinQueryImg = null;
    target.vinQueryList = null;
    target.llImgGroup = null;
    target.tvByPartNumOrName = null;
    target.tvByTongyong = null;
    target.tvSearch = null;
    target.edSearchText = null;
    target.ivDelSearchText = null;
    target.tvCarDetails = null;
    target.llySearch = null;

    // The stored view copies are used here because target.tvByPartNumOrName and the other fields
    // are already null; removing each listener drops the view's reference to the fragment.
    viewTvByPartNumOrName.setOnClickListener(null);
    viewTvByPartNumOrName = null;
    viewTvByTongyong.setOnClickListener(null);
    viewTvByTongyong = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewEdSearchText.setOnClickListener(null);
    viewEdSearchText = null;
    viewIvDelSearchText.setOnClickListener(null);
    viewIvDelSearchText = null;
  }
}
