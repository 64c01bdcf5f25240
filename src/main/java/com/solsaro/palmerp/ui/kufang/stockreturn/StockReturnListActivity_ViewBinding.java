/*
 * Links a StockReturnListActivity to twenty-two views in its layout and releases them on unbind.
 * The constructor looks up each view by id under one root view, casts it to its declared type and
 * stores it in the activity. Three of them, llWareHouseSelect, llWareHouseSelectShow and
 * ivDelSearch, also receive click listeners that forward to the activity's onViewClicked, and
 * those views are kept in fields here. unbind reverses both steps and can run only once.
 */
package com.solsaro.palmerp.ui.kufang.stockreturn;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class StockReturnListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private StockReturnListActivity target;

  /**
   * Each of the three View fields holds a clickable view so unbind can detach its listener.
   */
  private View view2131231819;

  private View view2131231820;

  private View view2131231388;

  @UiThread
  public StockReturnListActivity_ViewBinding(StockReturnListActivity target) {
    // Uses the activity window's decor view as the search root, which requires the content view to
    // be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockReturnListActivity_ViewBinding(final StockReturnListActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is typed as a plain View, so no cast is needed and findRequiredView alone is
    // used.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // backBtn is bound as a field only and receives no click listener in this binding.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.tvTitleNameSub = Utils.findRequiredViewAsType(source, R.id.tv_title_name_sub, "field 'tvTitleNameSub'", TextView.class);
    target.ivTitleNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_name_arrow, "field 'ivTitleNameArrow'", ImageView.class);
    // Looked up untyped first so the same view can be cast into the field and also given a
    // listener; a missing id or a view that is not a LinearLayout throws IllegalStateException
    // with this description.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select, "field 'llWareHouseSelect' and method 'onViewClicked'");
    target.llWareHouseSelect = Utils.castView(view, R.id.ll_ware_house_select, "field 'llWareHouseSelect'", LinearLayout.class);
    view2131231819 = view;
    // DebouncingOnClickListener ignores a click that comes right after one it already accepted;
    // doClick passes the view on, so onViewClicked can tell the three clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // This second warehouse-selection view shares the onViewClicked handler with
    // llWareHouseSelect.
    view = Utils.findRequiredView(source, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow' and method 'onViewClicked'");
    target.llWareHouseSelectShow = Utils.castView(view, R.id.ll_ware_house_select_show, "field 'llWareHouseSelectShow'", LinearLayout.class);
    view2131231820 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.llDataShow = Utils.findRequiredViewAsType(source, R.id.ll_data_show, "field 'llDataShow'", LinearLayout.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    // ivDelSearch is the third clickable view and also routes to onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lly = Utils.findRequiredViewAsType(source, R.id.lly, "field 'lly'", LinearLayout.class);
    target.tvTitleMchName = Utils.findRequiredViewAsType(source, R.id.tv_title_mch_name, "field 'tvTitleMchName'", TextView.class);
    target.listviewMch = Utils.findRequiredViewAsType(source, R.id.listview_mch, "field 'listviewMch'", ListView.class);
    target.listviewWarehouse = Utils.findRequiredViewAsType(source, R.id.listview_warehouse, "field 'listviewWarehouse'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockReturnListActivity target = this.target;
    // Throws on a second call rather than repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be collected even while the activity object lives on.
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
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.llWareHouseSelectShow = null;
    target.editSearchContent = null;
    target.llDataShow = null;
    target.ivTitleRight = null;
    target.ivDelSearch = null;
    target.lly = null;
    target.tvTitleMchName = null;
    target.listviewMch = null;
    target.listviewWarehouse = null;

    // Detaching the listeners removes the anonymous classes' reference to the activity; each
    // stored view is nulled after its listener is cleared.
    view2131231819.setOnClickListener(null);
    view2131231819 = null;
    view2131231820.setOnClickListener(null);
    view2131231820 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
  }
}
