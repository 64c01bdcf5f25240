/*
 * Connects DelivergoodsListActivity's annotated view fields to the views with matching ids under a
 * root view, and routes clicks on the warehouse selector to the activity's onViewClicked.
 * Construction looks up every view and throws if one is missing or has the wrong type. unbind sets
 * each field to null, removes the click listener and throws if called a second time. The selector
 * view is kept in its own field so that unbind can still reach its listener after the activity's
 * field has been cleared.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DelivergoodsListActivity_ViewBinding implements Unbinder {
  private DelivergoodsListActivity target;

  /**
   * Held apart from target.llWareHouseSelect because unbind sets that field to null first and
   * still needs this view to remove its listener.
   */
  private View llWareHouseSelectView;

  @UiThread
  public DelivergoodsListActivity_ViewBinding(DelivergoodsListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsListActivity_ViewBinding(final DelivergoodsListActivity target, View source) {
    this.target = target;

    View view;
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_select, "field 'llWarehouseSelect'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // One lookup serves both the field and the click handler, which is why its error text names
    // both.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before it is stored.
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectView = view;
    // DebouncingOnClickListener drops a click that comes right after another accepted one, so a
    // fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on, so onViewClicked can tell by its id which view was
        // tapped.
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsListActivity target = this.target;
    // A null target means unbind already ran; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewLine = null;
    target.shdzAddTemp = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llWarehouseSelect = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.tvTitleNameSub = null;
    target.ivTitleNameArrow = null;
    target.llWareHouseSelect = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llWareHouseSelectShow = null;
    target.tvTitleMchName = null;
    target.ivTitleRight = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;

    // Removing the listener stops the view from holding on to the activity through the click
    // handler after unbind.
    llWareHouseSelectView.setOnClickListener(null);
    llWareHouseSelectView = null;
  }
}
