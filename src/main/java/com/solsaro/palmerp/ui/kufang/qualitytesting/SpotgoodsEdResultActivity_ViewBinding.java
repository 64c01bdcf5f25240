/*
 * Connects the fields of SpotgoodsEdResultActivity to its layout views by id, covering the title
 * bar, two tabs, two lists and the customer and warehouse selection rows. Taps on four views (the
 * two tabs and the two rows) all go to the activity's single onViewClicked(View). The one-argument
 * constructor searches the window's decor view, and the two-argument one does the lookups, failing
 * if an id is missing or a view has the wrong type. unbind must run only once; it clears the
 * activity reference, nulls each field and then detaches the four click listeners through
 * references kept here.
 */
package com.solsaro.palmerp.ui.kufang.qualitytesting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SpotgoodsEdResultActivity_ViewBinding implements Unbinder {
  private SpotgoodsEdResultActivity target;

  /**
   * Held only so unbind can remove the click listeners after the activity's fields are nulled.
   */
  private View tvTabCustomerClickView;
  private View tvTabWarehouseClickView;
  private View rlCustomerClickView;
  private View rlWarehouseClickView;

  @UiThread
  public SpotgoodsEdResultActivity_ViewBinding(SpotgoodsEdResultActivity target) {
    // The decor view contains the layout only after setContentView, so binding has to come after
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpotgoodsEdResultActivity_ViewBinding(final SpotgoodsEdResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names the field and the handler and is shown in the error if the id is
    // absent.
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    tvTabCustomerClickView = view;
    // Debouncing drops a click that arrives before the previous one's reset has run, so one quick
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each of the four handlers passes the tapped view, so onViewClicked has to distinguish
        // the tabs and rows by the view it gets.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    tvTabWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only need lookup and a type check; they get no click handler and no kept
    // reference.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // A plain View field, so no cast is applied.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
    // The customer row is bound the same way as the tabs: field assignment plus a debounced call
    // to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    rlCustomerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_select, "field 'ivWarehouseSelect'", ImageView.class);
    // The warehouse row reaches the same onViewClicked as the other three clickable views.
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rlWarehouse' and method 'onViewClicked'");
    target.rlWarehouse = Utils.castView(view, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    rlWarehouseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpotgoodsEdResultActivity target = this.target;
    // Throws on a second unbind rather than nulling fields again on an activity no longer held.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the check above catches any later unbind
    // call.
    this.target = null;

    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.shdzAddTwo = null;
    target.ivCustomerArrow = null;
    target.llBtnLayout = null;
    target.recyclerviewOrder = null;
    target.ivCustomerSelect = null;
    target.rlCustomer = null;
    target.ivWarehouseSelect = null;
    target.rlWarehouse = null;
    target.llSelectType = null;

    // Listeners are detached through this object's own references, because the activity's fields
    // were already set to null above.
    tvTabCustomerClickView.setOnClickListener(null);
    tvTabCustomerClickView = null;
    tvTabWarehouseClickView.setOnClickListener(null);
    tvTabWarehouseClickView = null;
    rlCustomerClickView.setOnClickListener(null);
    rlCustomerClickView = null;
    rlWarehouseClickView.setOnClickListener(null);
    rlWarehouseClickView = null;
  }
}
