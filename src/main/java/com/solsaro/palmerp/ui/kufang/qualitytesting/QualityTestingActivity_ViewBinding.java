/*
 * Connects QualityTestingActivity's fields to views found under a root view: title bar parts, a
 * tab indicator with its ViewPager, and the merchant and warehouse lists. Each lookup is required,
 * so a layout missing any of these ids fails during binding instead of later with a null field.
 * Two views, shdz_add and ll_ware_house_select, forward clicks to the same onViewClicked, passing
 * the clicked view. unbind nulls every field, removes both click listeners, and throws if called a
 * second time.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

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

public class QualityTestingActivity_ViewBinding implements Unbinder {
  private QualityTestingActivity target;

  /**
   * Kept alongside the typed shdzAdd field so unbind can detach its listener.
   */
  private View shdzAddView;

  /**
   * Raw reference to the warehouse selector, held for the same reason as shdzAddView.
   */
  private View llWareHouseSelectView;

  @UiThread
  public QualityTestingActivity_ViewBinding(QualityTestingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QualityTestingActivity_ViewBinding(final QualityTestingActivity target, View source) {
    this.target = target;

    View view;
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    // viewLine is bound as a plain View, so no cast is applied; the same holds for statusBarView.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_select, "field 'llWarehouseSelect'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // The lookup message names both the field and the method, since this one view feeds a field
    // and a click handler.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // Both clickable views share this debounced forwarding, so quickly repeated taps on either
    // produce one onViewClicked call, and that method receives the actual view to tell the two
    // sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // llWareHouseSelect (ll_ware_house_select) is a different view from llWarehouseSelect
    // (ll_warehouse_select) bound above; only this one gets a click listener.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // A third warehouse-related LinearLayout, ll_ware_house_select_show, is bound for display
    // only, with no listener.
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
  }

  /**
   * Nulling target first means a repeated call throws instead of clearing fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    QualityTestingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shdzAddTemp = null;
    target.viewLine = null;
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

    // Both listeners are removed before the references are dropped, so neither view keeps the
    // activity reachable through its click handler.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    llWareHouseSelectView.setOnClickListener(null);
    llWareHouseSelectView = null;
  }
}
