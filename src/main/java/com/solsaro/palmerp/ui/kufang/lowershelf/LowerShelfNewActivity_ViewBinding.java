/*
 * Binds the LowerShelfNewActivity layout's views, including a MagicIndicator tab strip, a
 * ViewPager and two ListViews, to the activity's fields through Butter Knife lookups. Clicks on
 * the warehouse selector row are routed to the activity's onViewClicked. Every lookup is required,
 * so construction fails with an IllegalStateException naming the field if an id is missing or its
 * view has another type. The one clickable view is kept privately so unbind can remove its
 * listener after nulling the fields; unbind works only once.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

public class LowerShelfNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bound views; unbind nulls it, which makes a second unbind throw.
   */
  private LowerShelfNewActivity target;

  /**
   * Only the warehouse selector gets a listener here; the other views, including tvClear and
   * tvAdd, are bound without click handling.
   */
  private View llWareHouseSelectClickView;

  @UiThread
  public LowerShelfNewActivity_ViewBinding(LowerShelfNewActivity target) {
    // Searches from the decor view, so the content view must be set before this binding is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfNewActivity_ViewBinding(final LowerShelfNewActivity target, View source) {
    this.target = target;

    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    View view;
    // Looked up as a plain View first, so the same reference serves the field cast, the saved
    // click view and the listener.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectClickView = view;
    // Debounced like other Butter Knife click bindings: a second tap before the main thread
    // releases the shared flag is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The tab indicator and pager are bound as separate views; this binding does not link them to
    // each other.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.llWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_select, "field 'llWarehouseSelect'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfNewActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field on the activity reads null, so code using them after unbind
    // must check first.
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
    target.shdzAddTemp = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llWarehouseSelect = null;

    // Detaching the listener drops the view's reference to the activity that the anonymous
    // listener captured.
    llWareHouseSelectClickView.setOnClickListener(null);
    llWareHouseSelectClickView = null;
  }
}
