/*
 * Connects the views of a RegisterShopTwoActivity layout to the activity's fields and sends taps
 * on ten of them to the activity's single onViewClicked method. The two-argument constructor looks
 * up every view under a root view and stores it on the target. Lookups use the library's
 * required-view helpers, which throw if a view is missing or has the wrong type. Each clickable
 * view is also kept in one of this class's own View fields, so that unbind can remove its listener
 * after clearing the target's fields. Construct once per layout and call unbind once; a second
 * unbind throws.
 */
package com.solsaro.palmerp.ui.login;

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

public class RegisterShopTwoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null in unbind, and a null value is how a repeated
   * unbind is detected.
   */
  private RegisterShopTwoActivity target;

  /**
   * This field and the nine View fields below it hold the clickable views, so unbind can detach
   * their listeners after the target's own fields are already null.
   */
  private View view2131232425;

  private View view2131232531;

  private View view2131231224;

  private View view2131231279;

  private View view2131231459;

  private View view2131231329;

  private View view2131231217;

  private View view2131231268;

  private View view2131232452;

  private View view2131233140;

  /**
   * Searches the activity's decor view, so the content view must already be set when this runs, or
   * every required lookup fails.
   */
  @UiThread
  public RegisterShopTwoActivity_ViewBinding(RegisterShopTwoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterShopTwoActivity_ViewBinding(final RegisterShopTwoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the same instance is cast into the target field, stored for
    // unbind, and given the listener.
    View view;
    // statusBarView is fetched untyped, so it stays a plain View on the target.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etClientName = Utils.findRequiredViewAsType(source, R.id.et_client_name, "field 'etClientName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // Found as a plain View first so the click listener can be attached before or without caring
    // about the TextView cast.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131232425 = view;
    // The library's debouncing listener ignores a repeat tap that arrives before the previous one
    // has been handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view forwards to the same method with itself as argument, so the
        // activity must tell them apart by the view's id.
        target.onViewClicked(v);
      }
    });
    target.edAddressDetails = Utils.findRequiredViewAsType(source, R.id.ed_address_details, "field 'edAddressDetails'", EditText.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bussiness_man, "field 'tvBussinessMan' and method 'onViewClicked'");
    target.tvBussinessMan = Utils.castView(view, R.id.tv_bussiness_man, "field 'tvBussinessMan'", TextView.class);
    view2131232531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etClientRequest = Utils.findRequiredViewAsType(source, R.id.et_client_request, "field 'etClientRequest'", EditText.class);
    target.etBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'etBusinessScope'", EditText.class);
    // The business card, identity card and bank card each have an image view and a matching delete
    // view, and all six are bound and routed the same way.
    view = Utils.findRequiredView(source, R.id.iv_bussinee_card, "field 'ivBussineeCard' and method 'onViewClicked'");
    target.ivBussineeCard = Utils.castView(view, R.id.iv_bussinee_card, "field 'ivBussineeCard'", ImageView.class);
    view2131231224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bussiness_card, "field 'ivDelBussinessCard' and method 'onViewClicked'");
    target.ivDelBussinessCard = Utils.castView(view, R.id.iv_del_bussiness_card, "field 'ivDelBussinessCard'", ImageView.class);
    view2131231279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_identity_card, "field 'ivIdentityCard' and method 'onViewClicked'");
    target.ivIdentityCard = Utils.castView(view, R.id.iv_identity_card, "field 'ivIdentityCard'", ImageView.class);
    view2131231459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_identity_card, "field 'ivDelIdentityCard' and method 'onViewClicked'");
    target.ivDelIdentityCard = Utils.castView(view, R.id.iv_del_identity_card, "field 'ivDelIdentityCard'", ImageView.class);
    view2131231329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bank_card, "field 'ivBankCard' and method 'onViewClicked'");
    target.ivBankCard = Utils.castView(view, R.id.iv_bank_card, "field 'ivBankCard'", ImageView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_bank_card, "field 'ivDelBankCard' and method 'onViewClicked'");
    target.ivDelBankCard = Utils.castView(view, R.id.iv_del_bank_card, "field 'ivDelBankCard'", ImageView.class);
    view2131231268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The back text and the register text also go to onViewClicked, alongside the image views.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    view2131232452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131233140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the activity's views so the activity no longer points into a discarded layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisterShopTwoActivity target = this.target;
    // A second call fails loudly here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call hits the check above.
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etClientName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.edAddressDetails = null;
    target.etWx = null;
    target.etQq = null;
    target.tvBussinessMan = null;
    target.etClientRequest = null;
    target.etBusinessScope = null;
    target.ivBussineeCard = null;
    target.ivDelBussinessCard = null;
    target.ivIdentityCard = null;
    target.ivDelIdentityCard = null;
    target.ivBankCard = null;
    target.ivDelBankCard = null;
    target.tvBack = null;
    target.tvRegister = null;

    // Removing each listener drops the listener object, which references the target, so the views
    // no longer keep the activity reachable.
    view2131232425.setOnClickListener(null);
    view2131232425 = null;
    view2131232531.setOnClickListener(null);
    view2131232531 = null;
    view2131231224.setOnClickListener(null);
    view2131231224 = null;
    view2131231279.setOnClickListener(null);
    view2131231279 = null;
    view2131231459.setOnClickListener(null);
    view2131231459 = null;
    view2131231329.setOnClickListener(null);
    view2131231329 = null;
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231268.setOnClickListener(null);
    view2131231268 = null;
    view2131232452.setOnClickListener(null);
    view2131232452 = null;
    view2131233140.setOnClickListener(null);
    view2131233140 = null;
  }
}
