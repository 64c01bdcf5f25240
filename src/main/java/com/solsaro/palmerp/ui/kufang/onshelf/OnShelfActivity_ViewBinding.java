/*
 * Attaches twenty-five views of an OnShelfActivity layout to the activity's fields. Clicks on
 * three of them (shdzAdd, llWareHouseSelect and ivSearchPandian) go to the activity's
 * onViewClicked. The one-argument constructor binds against the window's decor view; the
 * two-argument one accepts any root. unbind nulls every field, removes the three listeners, and
 * throws if the binding was already cleared.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OnShelfActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It becomes null after unbind.
   */
  private OnShelfActivity target;

  /**
   * The three fields below hold the clickable views so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View shdzAddView;

  private View llWareHouseSelectView;

  private View ivSearchPandianView;

  @UiThread
  public OnShelfActivity_ViewBinding(OnShelfActivity target) {
    // Uses the whole window's decor view as the root, so every id must be found somewhere in the
    // activity's content, including the title bar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnShelfActivity_ViewBinding(final OnShelfActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
    // viewLine and statusBarView are stored as plain View with no cast, so any widget class with
    // these ids is accepted.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.shdzAddTemp = Utils.findRequiredViewAsType(source, R.id.shdz_add_temp, "field 'shdzAddTemp'", ImageView.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // llWarehouseSelect and llWareHouseSelect at ll_ware_house_select are separate fields bound to
    // different ids. Only the second gets a click listener.
    target.llWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.ll_warehouse_select, "field 'llWarehouseSelect'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", MagicIndicator.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // shdzAdd gets a listener, while shdzAddTemp above is bound without one. Clicks on the temp
    // image do not reach onViewClicked through this binding.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onViewClicked, so the activity must branch on the
        // clicked view, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    llWareHouseSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The search icon is bound after the title views. Order has no effect here, because every
    // lookup goes to the same source root.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list, total label, selection panel and empty image are bound without listeners.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    target.llWareHouseSelectShow = Utils.findRequiredViewAsType(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OnShelfActivity target = this.target;
    // A second unbind throws rather than calling setOnClickListener on references the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleMchName = null;
    target.ivTitleRight = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;
    target.viewLine = null;
    target.shdzAddTemp = null;
    target.tvClear = null;
    target.tvAdd = null;
    target.llWarehouseSelect = null;
    target.tablayout = null;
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
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.tvTotalShow = null;
    target.llWareHouseSelectShow = null;
    target.ivEmpty = null;

    // Listener removal goes through the saved view references, because the matching activity
    // fields were nulled just above.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    llWareHouseSelectView.setOnClickListener(null);
    llWareHouseSelectView = null;
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
  }
}
