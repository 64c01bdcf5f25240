/*
 * Connects the purchase-cart add-part screen's view fields to views found under a root view, and
 * sends clicks from eight of those views to the screen's single onViewClicked handler. The
 * constructor fills every field and attaches the listeners. unbind() reverses this once: it nulls
 * the fields, detaches each listener and then refuses any second call. Between the two calls this
 * object keeps the screen in target and keeps its own references to the clickable views.
 */
package com.solsaro.palmerp.ui.salemanager.purchasecar;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PurchaseAddPartToCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses a null value here to detect a repeated
   * call.
   */
  private PurchaseAddPartToCarActivity target;

  /**
   * This field and the seven like it keep the click-bound views apart from the screen's fields, so
   * unbind() can still reach them to remove listeners after those fields are nulled.
   */
  private View viewIvDelPartName;

  private View viewIvDelPartNum;

  private View viewTvPartBrand;

  private View viewIvDelPartBrand;

  private View viewIvDelSpec;

  private View viewTvClear;

  private View viewTvSearch;

  private View viewIvEmpty;

  @UiThread
  public PurchaseAddPartToCarActivity_ViewBinding(PurchaseAddPartToCarActivity target) {
    // Uses the window's decor view as the search root, so the lookups below see the whole content
    // layout; the layout must already be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseAddPartToCarActivity_ViewBinding(final PurchaseAddPartToCarActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it keeps the untyped result of the lookup so the same object
    // can be cast, stored and given a listener.
    View view;
    // Each required lookup throws if the id is absent, and the typed variant also throws on a
    // wrong type; the quoted description is the text used in that error.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    // Clickable views take two steps, a plain lookup and then castView, because the untyped View
    // is also needed for the listener and the saved reference.
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    viewIvDelPartName = view;
    // The debouncing listener suppresses rapid repeat clicks. Every handler here calls the same
    // onViewClicked with the clicked view, so the screen must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    viewIvDelPartNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_brand, "field 'tvPartBrand' and method 'onViewClicked'");
    target.tvPartBrand = Utils.castView(view, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    viewTvPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    viewIvDelPartBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edSpec = Utils.findRequiredViewAsType(source, R.id.ed_spec, "field 'edSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    viewIvDelSpec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llyPrecise = Utils.findRequiredViewAsType(source, R.id.lly_precise, "field 'llyPrecise'", LinearLayout.class);
    // Typed as the pull-to-refresh list widget from the XRecyclerView library rather than a plain
    // RecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    viewIvEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads and clears target before anything else, so a second unbind() call hits the null check
    // and throws instead of clearing twice.
    PurchaseAddPartToCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the screen's fields stops this screen object from holding views after unbinding.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.edSpec = null;
    target.ivDelSpec = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyPrecise = null;
    target.recyclerview = null;
    target.ivEmpty = null;

    // Each listener is an anonymous class that holds the screen, so it is removed before the saved
    // view reference is dropped.
    viewIvDelPartName.setOnClickListener(null);
    viewIvDelPartName = null;
    viewIvDelPartNum.setOnClickListener(null);
    viewIvDelPartNum = null;
    viewTvPartBrand.setOnClickListener(null);
    viewTvPartBrand = null;
    viewIvDelPartBrand.setOnClickListener(null);
    viewIvDelPartBrand = null;
    viewIvDelSpec.setOnClickListener(null);
    viewIvDelSpec = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvEmpty.setOnClickListener(null);
    viewIvEmpty = null;
  }
}
