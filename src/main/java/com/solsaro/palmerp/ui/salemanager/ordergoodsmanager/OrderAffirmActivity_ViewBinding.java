/*
 * Wires an OrderAffirmActivity to the views in its layout. The constructor looks up each required
 * id, stores the view in the matching activity field, and gives five of those views a debounced
 * click listener; all five listeners forward to the activity's single onViewClicked(View). This
 * object keeps its own references to the five clickable views so that unbind() can detach their
 * listeners after it has nulled every activity field. Binding happens once in the constructor, and
 * unbind() may run only once, because a second call throws.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

/**
 * target doubles as the bound flag: it is non-null from construction until unbind(), which checks
 * it to reject a repeated call.
 */
public class OrderAffirmActivity_ViewBinding implements Unbinder {
  private OrderAffirmActivity target;

  /**
   * These five fields are separate from the activity's own fields because unbind() nulls the
   * activity fields first and still needs these references to clear each listener.
   */
  private View viewIvDelLogistics;

  private View viewTvLinkMan;

  private View viewIvAddLinkMan;

  private View viewIvDelRemark;

  private View viewDctvOrderSubmit;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  @UiThread
  public OrderAffirmActivity_ViewBinding(OrderAffirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAffirmActivity_ViewBinding(final OrderAffirmActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent from source, and the AsType and castView variants also fail when the view is of the
    // wrong class, so a layout missing any of these ids aborts binding.
    target.edLogistics = Utils.findRequiredViewAsType(source, R.id.ed_logistics, "field 'edLogistics'", EditText.class);
    // A clickable view is found once, cast into the activity field, kept in this object's field
    // and given a listener; the description names both the field and the method so that a failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.iv_del_logistics, "field 'ivDelLogistics' and method 'onViewClicked'");
    target.ivDelLogistics = Utils.castView(view, R.id.iv_del_logistics, "field 'ivDelLogistics'", ImageView.class);
    viewIvDelLogistics = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, so onViewClicked has to tell the views apart by
        // v's id.
        target.onViewClicked(v);
      }
    });
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
    target.llDiscountPrice = Utils.findRequiredViewAsType(source, R.id.ll_discount_price, "field 'llDiscountPrice'", LinearLayout.class);
    // statusBarView is taken as a plain View, with no cast, so any view type is accepted for this
    // id.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_link_man, "field 'tvLinkMan' and method 'onViewClicked'");
    target.tvLinkMan = Utils.castView(view, R.id.tv_link_man, "field 'tvLinkMan'", TextView.class);
    viewTvLinkMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_link_man, "field 'ivAddLinkMan' and method 'onViewClicked'");
    target.ivAddLinkMan = Utils.castView(view, R.id.iv_add_link_man, "field 'ivAddLinkMan'", ImageView.class);
    viewIvAddLinkMan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    viewIvDelRemark = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvOnlinePay = Utils.findRequiredViewAsType(source, R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_order_submit, "field 'dctvOrderSubmit' and method 'onViewClicked'");
    // The cast requires the view at dctv_order_submit to be a DrawableCenterTextView or a subclass
    // of it.
    target.dctvOrderSubmit = Utils.castView(view, R.id.dctv_order_submit, "field 'dctvOrderSubmit'", DrawableCenterTextView.class);
    viewDctvOrderSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyBottomBtn = Utils.findRequiredViewAsType(source, R.id.lly_bottom_btn, "field 'llyBottomBtn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field before any other work makes a second
    // unbind() throw instead of clearing everything again.
    OrderAffirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the view hierarchy; any activity
    // code that runs after unbind() sees null here.
    target.edLogistics = null;
    target.ivDelLogistics = null;
    target.tvTotalPrice = null;
    target.tvDiscountPrice = null;
    target.llDiscountPrice = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;
    target.tvLinkMan = null;
    target.ivAddLinkMan = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvTotalMoney = null;
    target.tvOnlinePay = null;
    target.dctvOrderSubmit = null;
    target.llyBottomBtn = null;

    // Listeners are removed through the saved views because the activity fields were cleared
    // above; without this each view would keep its listener, and through it the activity.
    viewIvDelLogistics.setOnClickListener(null);
    viewIvDelLogistics = null;
    viewTvLinkMan.setOnClickListener(null);
    viewTvLinkMan = null;
    viewIvAddLinkMan.setOnClickListener(null);
    viewIvAddLinkMan = null;
    viewIvDelRemark.setOnClickListener(null);
    viewIvDelRemark = null;
    viewDctvOrderSubmit.setOnClickListener(null);
    viewDctvOrderSubmit = null;
  }
}
