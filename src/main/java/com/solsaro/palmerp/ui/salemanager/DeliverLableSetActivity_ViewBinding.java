/*
 * Binds the views of the delivery-label activity's layout into that activity's fields, and sends
 * taps on seven of them to the activity's single onViewClicked handler. The constructor looks up
 * each view by resource id, checks its type and stores it in the activity. It also attaches
 * debouncing click listeners and keeps the clicked views in its own fields. Calling unbind
 * afterwards clears every field it filled and detaches those listeners; it may be called only
 * once.
 */
package com.solsaro.palmerp.ui.salemanager;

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

public class DeliverLableSetActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind sets it to null, and a null here is what
   * marks the bindings as already cleared.
   */
  private DeliverLableSetActivity target;

  /**
   * These seven fields keep only the views that got a click listener, so unbind can detach exactly
   * those listeners; views bound without a listener need no reference here.
   */
  private View ivDelBoxNumClickView;
  private View shdzAddClickView;
  private View tvLogisticsClickView;
  private View tvShouManClickView;
  private View ivDelRemarkClickView;

  private View tvClearClickView;
  private View tvAffirmClickView;

  /**
   * Uses the activity window's decor view as the root for every id lookup, so the activity's
   * content view must already be set when this runs.
   */
  @UiThread
  public DeliverLableSetActivity_ViewBinding(DeliverLableSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverLableSetActivity_ViewBinding(final DeliverLableSetActivity target, View source) {
    this.target = target;

    // A single local variable is reused for each clickable view: it is looked up once, cast into
    // the activity field, stored for unbind, and then given its listener.
    View view;
    // A required lookup fails with an exception if the id is not in the layout; the description
    // string names the field and method so that failure points at the right binding.
    view = Utils.findRequiredView(source, R.id.iv_del_box_num, "field 'ivDelBoxNum' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is assigned, so a
    // layout type mismatch fails here rather than at a later use.
    target.ivDelBoxNum = Utils.castView(view, R.id.iv_del_box_num, "field 'ivDelBoxNum'", ImageView.class);
    ivDelBoxNumClickView = view;
    // Every listener forwards the clicked view itself, so onViewClicked must tell the seven views
    // apart by that view, for example by its id; the debouncing base class drops rapid repeat taps
    // before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the required lookup and
    // the type check in one call.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivAddClient = Utils.findRequiredViewAsType(source, R.id.iv_add_client, "field 'ivAddClient'", ImageView.class);
    // statusBarView is bound as a plain View, so no type check applies to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.tvClientName = Utils.findRequiredViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
    target.tvJiesuan = Utils.findRequiredViewAsType(source, R.id.tv_jiesuan, "field 'tvJiesuan'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
    target.tvSaleMoney = Utils.findRequiredViewAsType(source, R.id.tv_sale_money, "field 'tvSaleMoney'", TextView.class);
    target.tvTuoMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuo_money, "field 'tvTuoMoney'", TextView.class);
    target.tvUnit2 = Utils.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tvUnit2'", TextView.class);
    // editBoxNum is bound as an EditText, unlike the TextView fields around it.
    target.editBoxNum = Utils.findRequiredViewAsType(source, R.id.edit_box_num, "field 'editBoxNum'", EditText.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_logistics, "field 'tvLogistics' and method 'onViewClicked'");
    target.tvLogistics = Utils.castView(view, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    tvLogisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShou = Utils.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shou_man, "field 'tvShouMan' and method 'onViewClicked'");
    target.tvShouMan = Utils.castView(view, R.id.tv_shou_man, "field 'tvShouMan'", TextView.class);
    tvShouManClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.editRemark = Utils.findRequiredViewAsType(source, R.id.edit_remark, "field 'editRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvClear and tvAffirm are bound last and are also routed to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_affirm, "field 'tvAffirm' and method 'onViewClicked'");
    target.tvAffirm = Utils.castView(view, R.id.tv_affirm, "field 'tvAffirm'", TextView.class);
    tvAffirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local first so it can be cleared in the field before the
    // activity's views are released.
    DeliverLableSetActivity target = this.target;
    // A second unbind finds the target already null and throws; the field is nulled before any
    // other work, so even a partly finished first unbind blocks a repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding; any
    // access to these fields afterwards sees null.
    target.ivDelBoxNum = null;
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivAddClient = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvClientName = null;
    target.tvJiesuan = null;
    target.tvSend = null;
    target.tvSaleMoney = null;
    target.tvTuoMoney = null;
    target.tvUnit2 = null;
    target.editBoxNum = null;
    target.tvArea = null;
    target.tvLogistics = null;
    target.tvShou = null;
    target.tvShouMan = null;
    target.tvRemark = null;
    target.editRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAffirm = null;

    // The constructor set all seven click views, so they are non-null here if it finished.
    // Removing each listener drops the anonymous listener, which holds the final target reference,
    // and so lets the activity be released.
    ivDelBoxNumClickView.setOnClickListener(null);
    ivDelBoxNumClickView = null;
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    tvLogisticsClickView.setOnClickListener(null);
    tvLogisticsClickView = null;
    tvShouManClickView.setOnClickListener(null);
    tvShouManClickView = null;
    ivDelRemarkClickView.setOnClickListener(null);
    ivDelRemarkClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvAffirmClickView.setOnClickListener(null);
    tvAffirmClickView = null;
  }
}
