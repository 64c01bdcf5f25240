/*
 * Looks up the activity's views by id and routes clicks on the four tabs and the search icon to
 * onViewClicked through ButterKnife debouncing listeners. The constructor fills the target's
 * fields and keeps the clickable views. unbind later clears those fields and listeners, and
 * calling unbind a second time throws.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class DelivergoodsThirdHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings have already been
   * cleared.
   */
  private DelivergoodsThirdHistoryActivity target;

  /**
   * The clickable views are kept here, apart from the target's fields, so unbind can still remove
   * their listeners after the target's fields are cleared.
   */
  private View viewTabWarehouse;

  private View viewTabJijian;

  private View viewTabDate;

  private View viewTabDanhao;

  private View viewSearchPandian;

  @UiThread
  public DelivergoodsThirdHistoryActivity_ViewBinding(
      DelivergoodsThirdHistoryActivity target) {
    // Uses the window's decor view as the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsThirdHistoryActivity_ViewBinding(final DelivergoodsThirdHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    viewTabWarehouse = view;
    // Each listener passes the clicked view to onViewClicked, which switches on the view id. All
    // five clickable views share that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "field 'tvTabJijian'", DrawableCenterTextView.class);
    viewTabJijian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    viewTabDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    viewTabDanhao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    viewSearchPandian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound to fields only and get no click listeners from this class.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCostNum = Utils.findRequiredViewAsType(source, R.id.tv_cost_num, "field 'tvCostNum'", TextView.class);
    // The status bar view is bound as a plain View, with no class argument.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
  }

  @CallSuper
  public void unbind() {
    DelivergoodsThirdHistoryActivity target = this.target;
    // A second unbind fails here instead of dereferencing the cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views.
    target.tvTabWarehouse = null;
    target.tvTabJijian = null;
    target.tvTabDate = null;
    target.tvTabDanhao = null;
    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCostNum = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;

    // Listeners are removed through the views kept by the constructor, because the target's fields
    // were already cleared above.
    viewTabWarehouse.setOnClickListener(null);
    viewTabWarehouse = null;
    viewTabJijian.setOnClickListener(null);
    viewTabJijian = null;
    viewTabDate.setOnClickListener(null);
    viewTabDate = null;
    viewTabDanhao.setOnClickListener(null);
    viewTabDanhao = null;
    viewSearchPandian.setOnClickListener(null);
    viewSearchPandian = null;
  }
}
