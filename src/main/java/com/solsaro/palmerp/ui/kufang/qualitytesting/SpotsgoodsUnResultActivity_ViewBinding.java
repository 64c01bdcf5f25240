/*
 * Binds the views of a SpotsgoodsUnResultActivity layout to the activity's fields and routes
 * clicks on four of them to the activity's onViewClicked. Those four are the customer and
 * warehouse tabs and the customer and warehouse rows. The constructor looks up each view by id and
 * throws if a required one is absent or has the wrong type. It keeps the four clickable views in
 * private fields. unbind must be called once afterwards: it clears every bound field, detaches the
 * click listeners from the kept views and drops the reference to the activity.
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

public class SpotsgoodsUnResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null in unbind, and that is how a second
   * unbind is detected.
   */
  private SpotsgoodsUnResultActivity target;

  /**
   * Kept only so unbind can remove the listener from the rl_customer row. The other three click
   * fields do the same for their own views.
   */
  private View clickCustomer;

  private View clickWarehouse;

  private View clickTabCustomer;

  private View clickTabWarehouse;

  /**
   * Binds against the window's decor view, so every id is searched in the activity's whole view
   * tree. Call it only after the content view is set, or the required lookups throw.
   */
  @UiThread
  public SpotsgoodsUnResultActivity_ViewBinding(SpotsgoodsUnResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. A missing id or a wrong view type throws at that point, and
   * the fields after it stay unbound.
   */
  @UiThread
  public SpotsgoodsUnResultActivity_ViewBinding(final SpotsgoodsUnResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // The view is looked up once, then stored in the typed field and in clickTabCustomer, and
    // given a listener. The description names both uses so that a failure message says which
    // binding broke.
    view = Utils.findRequiredView(source, R.id.tv_tab_customer, "field 'tvTabCustomer' and method 'onViewClicked'");
    target.tvTabCustomer = Utils.castView(view, R.id.tv_tab_customer, "field 'tvTabCustomer'", DrawableCenterTextView.class);
    clickTabCustomer = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so rapid
    // taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so onViewClicked must tell the views apart from
        // the View it receives, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse' and method 'onViewClicked'");
    target.tvTabWarehouse = Utils.castView(view, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    clickTabWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    target.llBtnLayout = Utils.findRequiredViewAsType(source, R.id.ll_btn_layout, "field 'llBtnLayout'", LinearLayout.class);
    target.recyclerviewOrder = Utils.findRequiredViewAsType(source, R.id.recyclerviewOrder, "field 'recyclerviewOrder'", XRecyclerView.class);
    target.ivCustomerSelect = Utils.findRequiredViewAsType(source, R.id.iv_customer_select, "field 'ivCustomerSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_customer, "field 'rlCustomer' and method 'onViewClicked'");
    target.rlCustomer = Utils.castView(view, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    clickCustomer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivWarehouseSelect = Utils.findRequiredViewAsType(source, R.id.iv_warehouse_select, "field 'ivWarehouseSelect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_warehouse, "field 'rlWarehouse' and method 'onViewClicked'");
    target.rlWarehouse = Utils.castView(view, R.id.rl_warehouse, "field 'rlWarehouse'", RelativeLayout.class);
    clickWarehouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llSelectType = Utils.findRequiredViewAsType(source, R.id.ll_select_type, "field 'llSelectType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and then nulled before anything is cleared, so a second call throws instead
    // of clearing twice.
    SpotsgoodsUnResultActivity target = this.target;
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
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.tvTabCustomer = null;
    target.tvTabWarehouse = null;
    target.shdzAddTwo = null;
    target.ivCustomerArrow = null;
    target.llBtnLayout = null;
    target.recyclerviewOrder = null;
    target.ivCustomerSelect = null;
    target.rlCustomer = null;
    target.ivWarehouseSelect = null;
    target.rlWarehouse = null;
    target.llSelectType = null;

    // Each anonymous listener captures the activity. Removing the listeners stops the views from
    // holding the activity through them.
    clickTabCustomer.setOnClickListener(null);
    clickTabCustomer = null;
    clickTabWarehouse.setOnClickListener(null);
    clickTabWarehouse = null;
    clickCustomer.setOnClickListener(null);
    clickCustomer = null;
    clickWarehouse.setOnClickListener(null);
    clickWarehouse = null;
  }
}
