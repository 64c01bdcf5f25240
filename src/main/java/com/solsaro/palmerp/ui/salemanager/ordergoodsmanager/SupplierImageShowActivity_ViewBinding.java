/*
 * Connects each view field of SupplierImageShowActivity to its view under a root view, with no
 * click handlers. The constructor that takes only the activity uses the window's decor view, so it
 * must run after the content view is set. Each lookup throws when its id is missing from the
 * layout, and typed lookups also throw when the view has another class. unbind clears target and
 * every field, and throws if it is called again.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class SupplierImageShowActivity_ViewBinding implements Unbinder {
  private SupplierImageShowActivity target;

  @UiThread
  public SupplierImageShowActivity_ViewBinding(SupplierImageShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierImageShowActivity_ViewBinding(SupplierImageShowActivity target, View source) {
    this.target = target;

    // statusBarView is declared as a plain View, so only its presence is checked here, not its
    // type.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.ivSupplierShow = Utils.findRequiredViewAsType(source, R.id.iv_supplier_show, "field 'ivSupplierShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierImageShowActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the inflated views once the bindings
    // are released.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.ivSupplierShow = null;
  }
}
