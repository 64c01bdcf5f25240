/*
 * Binds SaleContractBackOutAddPartActivity to its layout with ButterKnife helpers. The constructor
 * looks up each view by resource ID, checks its type and stores it in a field of the activity. For
 * thirteen of those views it also installs a debouncing click listener that forwards to the
 * activity's single onViewClicked(View) handler. Those clickable views are kept in this object's
 * own fields so that unbind() can detach their listeners later. Bind once, then call unbind()
 * exactly once: it nulls every activity field, clears every listener and rejects a second call.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleContractBackOutAddPartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null here to detect that bindings
   * were already cleared.
   */
  private SaleContractBackOutAddPartActivity target;

  /**
   * Each *ViewClicked field holds the view that received a listener, so unbind() can reach it even
   * after the activity's own field has been nulled.
   */
  private View backBtnViewClicked;

  private View ivDelPartNameViewClicked;

  private View ivDelPartNumViewClicked;

  private View editSpecViewClicked;

  private View ivDelSpecViewClicked;

  private View ivDelSaleNumViewClicked;

  private View tvClearViewClicked;

  private View tvSearchViewClicked;

  private View tvAppendBtnViewClicked;

  private View tvAppendTypeViewClicked;

  private View tvCancelViewClicked;

  private View tvConfireViewClicked;

  private View rllAppendViewClicked;

  @UiThread
  public SaleContractBackOutAddPartActivity_ViewBinding(
      SaleContractBackOutAddPartActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleContractBackOutAddPartActivity_ViewBinding(
      final SaleContractBackOutAddPartActivity target, View source) {
    // Assigned before any lookup so that unbind() works on a fully bound object; if a lookup below
    // throws, construction aborts and no binder exists to unbind.
    this.target = target;

    View view;
    // Bound as a plain View with no type check, so any view class in the layout with this ID is
    // accepted.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    // findRequiredView throws if the ID is absent from the hierarchy; the description string names
    // both the field and the handler so the error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, so a layout change of view class
    // fails at bind time rather than on a later cast.
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    backBtnViewClicked = view;
    // Every clickable view shares target.onViewClicked, so the activity must tell them apart by
    // v.getId(); the debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, which blocks double submission from rapid taps.
    backBtnViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameViewClicked = view;
    ivDelPartNameViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumViewClicked = view;
    ivDelPartNumViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // editSpec is bound as a TextView, not an EditText, and is clickable, so taps on it reach
    // onViewClicked like the buttons do.
    view = Utils.findRequiredView(source, R.id.edit_spec, "field 'editSpec' and method 'onViewClicked'");
    target.editSpec = Utils.castView(view, R.id.edit_spec, "field 'editSpec'", TextView.class);
    editSpecViewClicked = view;
    editSpecViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecViewClicked = view;
    ivDelSpecViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.editSaleNum = Utils.findRequiredViewAsType(source, R.id.edit_sale_num, "field 'editSaleNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_sale_num, "field 'ivDelSaleNum' and method 'onViewClicked'");
    target.ivDelSaleNum = Utils.castView(view, R.id.iv_del_sale_num, "field 'ivDelSaleNum'", ImageView.class);
    ivDelSaleNumViewClicked = view;
    ivDelSaleNumViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers such as llySaleNum and llyTopSearch are bound only so the activity can
    // reach them; they receive no listeners here.
    target.llySaleNum = Utils.findRequiredViewAsType(source, R.id.lly_sale_num, "field 'llySaleNum'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearViewClicked = view;
    tvClearViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchViewClicked = view;
    tvSearchViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llyTopSearch = Utils.findRequiredViewAsType(source, R.id.lly_top_search, "field 'llyTopSearch'", LinearLayout.class);
    // The list view is an XRecyclerView from the jcodecraeer library, so a layout using a plain
    // RecyclerView at this ID would fail the type check.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_append_btn, "field 'tvAppendBtn' and method 'onViewClicked'");
    target.tvAppendBtn = Utils.castView(view, R.id.tv_append_btn, "field 'tvAppendBtn'", TextView.class);
    tvAppendBtnViewClicked = view;
    tvAppendBtnViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_append_type, "field 'tvAppendType' and method 'onViewClicked'");
    target.tvAppendType = Utils.castView(view, R.id.tv_append_type, "field 'tvAppendType'", TextView.class);
    tvAppendTypeViewClicked = view;
    tvAppendTypeViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Despite their tv prefix, tvAppendMoney and tvAppendCost must be EditText instances; a
    // TextView at these IDs makes castView throw.
    target.tvAppendMoney = Utils.findRequiredViewAsType(source, R.id.tv_append_money, "field 'tvAppendMoney'", EditText.class);
    target.tvAppendCost = Utils.findRequiredViewAsType(source, R.id.tv_append_cost, "field 'tvAppendCost'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelViewClicked = view;
    tvCancelViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confire, "field 'tvConfire' and method 'onViewClicked'");
    target.tvConfire = Utils.castView(view, R.id.tv_confire, "field 'tvConfire'", TextView.class);
    tvConfireViewClicked = view;
    tvConfireViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The rllAppend container is itself clickable, so taps anywhere on it not consumed by a child
    // also go to onViewClicked with this view's ID.
    view = Utils.findRequiredView(source, R.id.rll_append, "field 'rllAppend' and method 'onViewClicked'");
    target.rllAppend = Utils.castView(view, R.id.rll_append, "field 'rllAppend'", RelativeLayout.class);
    rllAppendViewClicked = view;
    rllAppendViewClicked.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivDelAppendMoney and ivDelAppendCost are bound as fields only; no click listener is attached
    // to them in this class.
    target.ivDelAppendMoney = Utils.findRequiredViewAsType(source, R.id.iv_del_append_money, "field 'ivDelAppendMoney'", ImageView.class);
    target.ivDelAppendCost = Utils.findRequiredViewAsType(source, R.id.iv_del_append_cost, "field 'ivDelAppendCost'", ImageView.class);
  }

  /**
   * Must be called on a bound instance; it reads the listener fields without null checks, which
   * holds only because the constructor set all of them.
   */
  @Override
  @CallSuper
  public void unbind() {
    SaleContractBackOutAddPartActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the guard above fails on any later call, even if a later step here
    // throws.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree, so the views can
    // be reclaimed while the activity object lives on.
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editPartName = null;
    target.ivDelPartName = null;
    target.editPartNum = null;
    target.ivDelPartNum = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.editSaleNum = null;
    target.ivDelSaleNum = null;
    target.llySaleNum = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.llyTopSearch = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.tvAppendBtn = null;
    target.tvAppendType = null;
    target.tvAppendMoney = null;
    target.tvAppendCost = null;
    target.tvCancel = null;
    target.tvConfire = null;
    target.rllAppend = null;
    target.ivDelAppendMoney = null;
    target.ivDelAppendCost = null;

    // Removing each listener breaks the view-to-listener-to-activity reference chain; the field is
    // then nulled so this binder no longer holds the view either.
    backBtnViewClicked.setOnClickListener(null);
    backBtnViewClicked = null;
    ivDelPartNameViewClicked.setOnClickListener(null);
    ivDelPartNameViewClicked = null;
    ivDelPartNumViewClicked.setOnClickListener(null);
    ivDelPartNumViewClicked = null;
    editSpecViewClicked.setOnClickListener(null);
    editSpecViewClicked = null;
    ivDelSpecViewClicked.setOnClickListener(null);
    ivDelSpecViewClicked = null;
    ivDelSaleNumViewClicked.setOnClickListener(null);
    ivDelSaleNumViewClicked = null;
    tvClearViewClicked.setOnClickListener(null);
    tvClearViewClicked = null;
    tvSearchViewClicked.setOnClickListener(null);
    tvSearchViewClicked = null;
    tvAppendBtnViewClicked.setOnClickListener(null);
    tvAppendBtnViewClicked = null;
    tvAppendTypeViewClicked.setOnClickListener(null);
    tvAppendTypeViewClicked = null;
    tvCancelViewClicked.setOnClickListener(null);
    tvCancelViewClicked = null;
    tvConfireViewClicked.setOnClickListener(null);
    tvConfireViewClicked = null;
    rllAppendViewClicked.setOnClickListener(null);
    rllAppendViewClicked = null;
  }
}
