/*
 * Finds every view that PartPackageActivity keeps as a bound field under the given root view and
 * stores each one into the activity. Three of those views (shdz_add, ll_ware_house_select and
 * ll_ware_house_select_show) are also wired to the activity's single onViewClicked handler. The
 * constructor must run after the activity's content view is set, because each required lookup
 * fails when its id is absent from the hierarchy. unbind reverses the work: it nulls the activity
 * fields and then detaches the three listeners through this class's own references to those views.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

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

public class PartPackageActivity_ViewBinding implements Unbinder {
  private PartPackageActivity target;

  /**
   * These three references are kept so unbind can still reach the clickable views after the
   * matching activity fields have been nulled.
   */
  private View shdzAddClickView;

  private View llWareHouseSelectClickView;

  private View llWareHouseSelectShowClickView;

  @UiThread
  public PartPackageActivity_ViewBinding(PartPackageActivity target) {
    // The window's decor view is the search root, so any view in the activity's whole window can
    // be found, not only those inside the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartPackageActivity_ViewBinding(final PartPackageActivity target, View source) {
    this.target = target;

    // This local is reused for each click-bound view. The view is first found untyped, so the same
    // reference can be cast into the field, remembered for unbind and given a listener.
    View view;
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_select, "field 'llWarehouseSelect'", LinearLayout.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still pending, so a fast double tap reaches onViewClicked once. All three views call the
    // same handler, which receives the tapped view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    llWareHouseSelectShowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartPackageActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be released
    // even while the activity object is still referenced.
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
    target.ivTitleRight = null;
    target.titleLayout = null;
    target.tablayout = null;
    target.viewpager = null;
    target.llWareHouseSelectShow = null;
    target.tvTitleMchName = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;

    // The listeners are removed from the views themselves, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through any view that
    // outlives it.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    llWareHouseSelectClickView.setOnClickListener(null);
    llWareHouseSelectClickView = null;
    llWareHouseSelectShowClickView.setOnClickListener(null);
    llWareHouseSelectShowClickView = null;
  }
}
