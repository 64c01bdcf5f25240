/*
 * Binds the widgets of another activity's layout into that activity's fields. The widgets are
 * title-bar views, a tab row, a search-type label, an XRecyclerView, an empty-state image, a
 * checkbox, two total labels and two action views. Taps on four of them are routed to the
 * activity's onViewClicked method. Each lookup throws when its id is missing or the widget has a
 * different type. unbind nulls the fields, detaches the four listeners, and throws if it is called
 * again.
 */
package com.solsaro.palmerp.ui.kufang.delivergoods;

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

public class DelivergoodsThirdResultActivity_ViewBinding implements Unbinder {
  private DelivergoodsThirdResultActivity target;

  /**
   * One reference per listener set in the constructor, kept so that unbind can detach the
   * listeners after the activity's fields are nulled.
   */
  private View llSelectTabClickView;
  private View tvSearchTypeClickView;
  private View dctvCreateClickView;
  private View dctvClaimClickView;

  @UiThread
  public DelivergoodsThirdResultActivity_ViewBinding(DelivergoodsThirdResultActivity target) {
    // Searches the whole window from its decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsThirdResultActivity_ViewBinding(final DelivergoodsThirdResultActivity target,
      View source) {
    this.target = target;

    View view;
    // The title-bar widgets are bound without listeners, so a tap on backBtn is not routed to
    // onViewClicked by this class.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivCustomerLeft = Utils.findRequiredViewAsType(source, R.id.iv_customer_left, "field 'ivCustomerLeft'", ImageView.class);
    // findRequiredViewAsType fails here unless the view at this id is a DrawableCenterTextView or
    // a subclass of it.
    target.tvTabWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_tab_warehouse, "field 'tvTabWarehouse'", DrawableCenterTextView.class);
    target.ivCustomerArrow = Utils.findRequiredViewAsType(source, R.id.iv_customer_arrow, "field 'ivCustomerArrow'", ImageView.class);
    // The listener sits on the LinearLayout container rather than on the tab text or arrow bound
    // just above.
    view = Utils.findRequiredView(source, R.id.ll_select_tab, "field 'llSelectTab' and method 'onViewClicked'");
    target.llSelectTab = Utils.castView(view, R.id.ll_select_tab, "field 'llSelectTab'", LinearLayout.class);
    llSelectTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_type, "field 'tvSearchType' and method 'onViewClicked'");
    target.tvSearchType = Utils.castView(view, R.id.tv_search_type, "field 'tvSearchType'", TextView.class);
    tvSearchTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only. No adapter or listener is set on the list here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.selectCheckBox = Utils.findRequiredViewAsType(source, R.id.selectCheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.tvTotalShowScan = Utils.findRequiredViewAsType(source, R.id.tv_total_show_scan, "field 'tvTotalShowScan'", TextView.class);
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    // Both action views share the handler with the tab row and the search-type label.
    // onViewClicked receives the tapped view and must tell the four apart from it.
    view = Utils.findRequiredView(source, R.id.dctv_create, "field 'dctvCreate' and method 'onViewClicked'");
    target.dctvCreate = Utils.castView(view, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    dctvCreateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dctv_claim, "field 'dctvClaim' and method 'onViewClicked'");
    target.dctvClaim = Utils.castView(view, R.id.dctv_claim, "field 'dctvClaim'", DrawableCenterTextView.class);
    dctvClaimClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsThirdResultActivity target = this.target;
    // Nulling target on the first call makes any later call fail here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases all 22 widget references set in the constructor.
    target.statusBarView = null;
    target.backBtn = null;
    target.shdzAddThree = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.shdzAddTwo = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivCustomerLeft = null;
    target.tvTabWarehouse = null;
    target.ivCustomerArrow = null;
    target.llSelectTab = null;
    target.tvSearchType = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.selectCheckBox = null;
    target.tvTotalShowScan = null;
    target.tvTotalShow = null;
    target.dctvCreate = null;
    target.dctvClaim = null;

    // Clearing each listener releases the anonymous object that captured the activity. Without
    // this, a view that outlives the activity would keep the activity reachable.
    llSelectTabClickView.setOnClickListener(null);
    llSelectTabClickView = null;
    tvSearchTypeClickView.setOnClickListener(null);
    tvSearchTypeClickView = null;
    dctvCreateClickView.setOnClickListener(null);
    dctvCreateClickView = null;
    dctvClaimClickView.setOnClickListener(null);
    dctvClaimClickView = null;
  }
}
