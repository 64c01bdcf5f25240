/*
 * Binds the views of LowerShelfResultActivity into its fields and routes clicks from six views to
 * a single method, onViewClicked. Those six are shdz_add, the four tv_tab views and dctv_create,
 * and onViewClicked receives the clicked view so it can tell them apart. Every lookup throws if
 * its id is missing, so the layout must contain all eighteen ids bound here. Each clickable view
 * is also kept in a private field, so unbind can detach its listener after nulling the activity's
 * fields. unbind may run only once.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class LowerShelfResultActivity_ViewBinding implements Unbinder {
  private LowerShelfResultActivity target;

  /**
   * Each of these six fields holds one clickable view, so unbind can remove its listener later.
   */
  private View shdzAddView;

  private View tabJijianView;

  private View tabWarehouseView;

  private View tabDateView;

  private View tabDanhaoView;

  private View dctvCreateView;

  @UiThread
  public LowerShelfResultActivity_ViewBinding(LowerShelfResultActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowerShelfResultActivity_ViewBinding(final LowerShelfResultActivity target, View source) {
    this.target = target;

    View view;
    // statusBarView is bound as a plain View with no type check, so any view class is accepted for
    // that id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    // Looking up first and casting second keeps the untyped view, which then receives the click
    // listener.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddView = view;
    // Every listener passes the clicked view p0, so onViewClicked must branch on its id. The
    // debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tab_jijian, "field 'tvTabJijian' and method 'onViewClicked'");
    target.tvTabJijian = Utils.castView(view, R.id.tv_tab_jijian, "", DrawableCenterTextView.class);
    tabJijianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tabWarehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_date, "field 'tvTabDate' and method 'onViewClicked'");
    target.tvTabDate = Utils.castView(view, R.id.tv_tab_date, "field 'tvTabDate'", DrawableCenterTextView.class);
    tabDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_danhao, "field 'tvTabDanhao' and method 'onViewClicked'");
    target.tvTabDanhao = Utils.castView(view, R.id.tv_tab_danhao, "field 'tvTabDanhao'", DrawableCenterTextView.class);
    tabDanhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout must hold an XRecyclerView under this id; findRequiredViewAsType throws when the
    // view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // dctv_create is the last of the six click targets and goes to the same handler as the tabs.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LowerShelfResultActivity target = this.target;
    // This guard makes a second unbind fail fast instead of touching fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvTabJijian = null;
    target.tvTabWarehouse = null;
    target.tvTabDate = null;
    target.tvTabDanhao = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.tvTotalShowScan = null;

    // Listeners are removed through the views held in this class, because the activity's own
    // fields were nulled just above.
    shdzAddView.setOnClickListener(null);
    shdzAddView = null;
    tabJijianView.setOnClickListener(null);
    tabJijianView = null;
    tabWarehouseView.setOnClickListener(null);
    tabWarehouseView = null;
    tabDateView.setOnClickListener(null);
    tabDateView = null;
    tabDanhaoView.setOnClickListener(null);
    tabDanhaoView = null;
    dctvCreateView.setOnClickListener(null);
    dctvCreateView = null;
  }
}
