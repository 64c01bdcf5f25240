/*
 * Connects LoginShopBindActivity's annotated fields to views found by id, and routes clicks on
 * five of those views to its onViewClicked; unbind undoes both. The one-argument constructor
 * searches the window's decor view, so it must run after setContentView, as onCreate does. Each
 * lookup uses ButterKnife's required-view helpers, which throw with the quoted field description
 * when an id is absent or the view has the wrong type.
 */
package com.solsaro.palmerp.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class LoginShopBindActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null afterwards marks the binding as
   * released.
   */
  private LoginShopBindActivity target;

  /**
   * Each such view field keeps a view that got a click listener, so unbind can detach it. Plain
   * bound fields are not kept here because they need no listener cleanup.
   */
  private View view2131231545;

  private View view2131230819;

  private View view2131230806;

  private View view2131230812;

  private View view2131231245;

  @UiThread
  public LoginShopBindActivity_ViewBinding(LoginShopBindActivity target) {
    // Uses the whole window as the search root, so views anywhere in the activity's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginShopBindActivity_ViewBinding(final LoginShopBindActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_scan_bind, "field 'ivScanBind' and method 'onViewClicked'");
    target.ivScanBind = Utils.castView(view, R.id.iv_scan_bind, "field 'ivScanBind'", ImageView.class);
    view2131231545 = view;
    // The debouncing listener ignores further clicks until its reset runs on the main thread,
    // which filters repeated clicks delivered at the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "field 'btnRegist' and method 'onViewClicked'");
    target.btnRegist = Utils.castView(view, R.id.btn_regist, "field 'btnRegist'", TextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusBarView is bound as a plain View with no type check; the other fields are cast to
    // their declared widget types.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.etShopPhone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'etShopPhone'", EditText.class);
    target.etCompanyCode = Utils.findRequiredViewAsType(source, R.id.et_company_code, "field 'etCompanyCode'", EditText.class);
    target.etPhoneCode = Utils.findRequiredViewAsType(source, R.id.et_phone_code, "field 'etPhoneCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'btnGetCode' and method 'onViewClicked'");
    target.btnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'btnGetCode'", TextView.class);
    view2131230806 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'ivCode' and method 'onViewClicked'");
    target.ivCode = Utils.castView(view, R.id.iv_code, "field 'ivCode'", ImageView.class);
    view2131231245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvCodeShow = Utils.findRequiredViewAsType(source, R.id.tv_code_show, "field 'tvCodeShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginShopBindActivity target = this.target;
    // A second unbind throws here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity; any later access through these
    // fields would throw.
    target.ivScanBind = null;
    target.btnRegist = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.etShopPhone = null;
    target.etCompanyCode = null;
    target.etPhoneCode = null;
    target.btnGetCode = null;
    target.btnLogin = null;
    target.tvCodeName = null;
    target.ivCode = null;
    target.etCode = null;
    target.tvCodeShow = null;

    // Removes each click listener so the views no longer reach the activity through onViewClicked.
    view2131231545.setOnClickListener(null);
    view2131231545 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230806.setOnClickListener(null);
    view2131230806 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231245.setOnClickListener(null);
    view2131231245 = null;
  }
}
