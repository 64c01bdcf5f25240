/*
 * Binds the search controls and result views of a fragment's layout to the fragment's fields, and
 * sends taps on five of them to one onViewClicked handler. The constructor keeps each clickable
 * View in its own field so that unbind can take the listener off again. unbind nulls the eleven
 * fragment fields first and then clears the five listeners. It throws if the binding was already
 * released.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class VinQueryByQuickFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value is the only check against a second release.
   */
  private VinQueryByQuickFragment target;

  /**
   * This and the next four fields exist only so unbind can remove the click listeners; the
   * fragment holds the same views through its own typed fields.
   */
  private View viewTvByPartNumOrName;

  private View viewTvByTongyong;

  private View viewTvSearch;

  private View viewEdSearchText;

  private View viewIvDelSearchText;

  @UiThread
  public VinQueryByQuickFragment_ViewBinding(final VinQueryByQuickFragment target, View source) {
    this.target = target;

    View view;
    // The lookup throws IllegalStateException if the id is absent, and the message names both the
    // field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName' and method 'onViewClicked'");
    target.tvByPartNumOrName = Utils.castView(view, R.id.tv_by_part_num_or_name, "field 'tvByPartNumOrName'", TextView.class);
    viewTvByPartNumOrName = view;
    // Each listener captures the constructor's target, so clicks reach the fragment until unbind
    // removes the listener; the debouncing base class lets through only the first of a rapid run
    // of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five views share this handler, so onViewClicked has to branch on the clicked view v
        // to tell the two mode labels, the search button, the text field and the delete icon
        // apart.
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
    // castView checks the view against TextView, so the layout element with this id must be a
    // TextView or a subclass, or binding throws.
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
    // From here on the views get no listener, so only the fragment field is set and unbind has
    // nothing further to detach for them.
    target.ivImgGroupListSwitch = Utils.findRequiredViewAsType(source, R.id.iv_img_group_list_switch, "field 'ivImgGroupListSwitch'", ImageView.class);
    target.btnImgGroupFilter = Utils.findRequiredViewAsType(source, R.id.btn_img_group_filter, "field 'btnImgGroupFilter'", CheckBox.class);
    target.rlImgGorup = Utils.findRequiredViewAsType(source, R.id.rl_img_gorup, "field 'rlImgGorup'", RelativeLayout.class);
    // The class arguments here are the plain GridView and ListView, so any subclass of them in the
    // layout passes the cast check.
    target.vinQueryImg = Utils.findRequiredViewAsType(source, R.id.vin_query_img, "field 'vinQueryImg'", GridView.class);
    target.vinQueryList = Utils.findRequiredViewAsType(source, R.id.vin_query_list, "field 'vinQueryList'", ListView.class);
    target.llImgGroup = Utils.findRequiredViewAsType(source, R.id.ll_img_group, "field 'llImgGroup'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VinQueryByQuickFragment target = this.target;
    // Checking before nulling means a second call throws at once rather than hitting a
    // NullPointerException on the listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the fragment's references lets its view hierarchy be collected after unbind.
    target.tvByPartNumOrName = null;
    target.tvByTongyong = null;
    target.tvSearch = null;
    target.edSearchText = null;
    target.ivDelSearchText = null;
    target.ivImgGroupListSwitch = null;
    target.btnImgGroupFilter = null;
    target.rlImgGorup = null;
    target.vinQueryImg = null;
    target.vinQueryList = null;
    target.llImgGroup = null;

    // These five fields are set whenever the constructor completed, so none is null here; removing
    // each listener stops a late tap from calling into the fragment after its views were cleared.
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
