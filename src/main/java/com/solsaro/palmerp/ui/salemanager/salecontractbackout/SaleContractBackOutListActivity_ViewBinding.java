/*
 * Connects the activity's view fields and click handling to its layout. The constructor looks up
 * each required view in source and casts it into the target's field. For the six clickable views
 * it also stores the view in a field and attaches a DebouncingOnClickListener that forwards to
 * target.onViewClicked. unbind reverses this by nulling the target's fields, detaching those
 * listeners and dropping the stored views, and it can run only once.
 */
package com.solsaro.palmerp.ui.salemanager.salecontractbackout;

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

public class SaleContractBackOutListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private SaleContractBackOutListActivity target;

  /**
   * Kept only so unbind can detach the click listener; each field of this kind holds one of the
   * six clickable views.
   */
  private View view2131230788;

  private View view2131231201;

  private View view2131231552;

  private View view2131231932;

  private View view2131231441;

  private View view2131231388;

  @UiThread
  public SaleContractBackOutListActivity_ViewBinding(SaleContractBackOutListActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleContractBackOutListActivity_ViewBinding(final SaleContractBackOutListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // The debouncing listener drops a second click that arrives right after the first. All six
    // views share onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131231552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call, and no reference to
    // them is kept here.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.tvListSelectName = Utils.findRequiredViewAsType(source, R.id.tv_list_select_name, "field 'tvListSelectName'", TextView.class);
    target.ivIsUnfold = Utils.findRequiredViewAsType(source, R.id.iv_is_unfold, "field 'ivIsUnfold'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    view2131231932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    view2131231441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    view2131231388 = view;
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
    SaleContractBackOutListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.editSearchContent = null;
    target.tvListSelectName = null;
    target.ivIsUnfold = null;
    target.llySelect = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.ivDelSearch = null;

    // Each listener is detached before its stored view is released, so the views no longer refer
    // to the target.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131231932.setOnClickListener(null);
    view2131231932 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
  }
}
