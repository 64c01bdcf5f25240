/*
 * Connects the activity's annotated fields and its click handler to views in the inflated layout,
 * and undoes that later. The constructor looks up each required view by id, casts it to the
 * field's type and assigns it on the target. It keeps a reference to the add-address view so that
 * unbind can detach its listener. unbind nulls every field and may be called only once.
 */
package com.solsaro.palmerp.ui.salemanager.ordergoodsmanager;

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

public class OrderAddressListActivity_ViewBinding implements Unbinder {
  private OrderAddressListActivity target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View dctvAddAddressView;

  @UiThread
  public OrderAddressListActivity_ViewBinding(OrderAddressListActivity target) {
    // The activity's decor view is the root used to search for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAddressListActivity_ViewBinding(final OrderAddressListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.dctv_add_address, "field 'dctvAddAddress' and method 'onViewClicked'");
    target.dctvAddAddress = Utils.castView(view, R.id.dctv_add_address, "field 'dctvAddAddress'", DrawableCenterTextView.class);
    dctvAddAddressView = view;
    // The debouncing listener drops a second click that arrives before the first one has been
    // handled, so onViewClicked does not open two editor screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAddressListActivity target = this.target;
    // A second call fails fast, because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dctvAddAddress = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.recyclerview = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    dctvAddAddressView.setOnClickListener(null);
    dctvAddAddressView = null;
  }
}
