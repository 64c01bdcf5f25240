/*
 * Binds the activity's layout views to its fields and attaches click handlers for the six
 * clickable views, each forwarding to onViewClicked. The clickable views are also kept in fields
 * here so unbind can detach their listeners and clear both the activity's fields and its own. The
 * binding is single use: unbind throws if it is called a second time.
 */
package com.solsaro.palmerp.ui.salemanager.purchasemanager;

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

public class SpeedyPurchaseListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SpeedyPurchaseListActivity target;

  /**
   * These fields keep the clickable views only so unbind can remove their listeners later.
   */
  private View view2131230788;

  private View view2131231201;

  private View view2131231552;

  private View view2131231932;

  private View view2131231441;

  private View view2131231388;

  @UiThread
  public SpeedyPurchaseListActivity_ViewBinding(SpeedyPurchaseListActivity target) {
    // With no view given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedyPurchaseListActivity_ViewBinding(final SpeedyPurchaseListActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // DebouncingOnClickListener drops clicks that follow too quickly after one another; every
    // clickable view forwards to the same onViewClicked, which dispatches by id.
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
    // Views without a click handler are looked up and cast in one step and are not stored here.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    view2131231388 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseListActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields is why the activity's callbacks check recyclerview for null.
    target.backBtn = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.editSearchContent = null;
    target.ivDelSearch = null;
    target.tvListSelectName = null;
    target.ivIsUnfold = null;
    target.llySelect = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;

    // Listeners are removed so the released views no longer hold references back to the activity.
    view2131230788.setOnClickListener(null);
    view2131230788 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
    view2131231932.setOnClickListener(null);
    view2131231932 = null;
  }
}
