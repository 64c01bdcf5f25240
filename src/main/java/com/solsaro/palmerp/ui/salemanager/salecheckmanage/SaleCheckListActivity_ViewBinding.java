/*
 * Binds SaleCheckListActivity's eight @BindView fields to its layout and sends clicks on
 * iv_del_search, iv_search and iv_empty to onViewClicked. unbind releases both the fields and the
 * listeners.
 */
package com.solsaro.palmerp.ui.salemanager.salecheckmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class SaleCheckListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null target makes a second unbind throw.
   */
  private SaleCheckListActivity target;

  /**
   * The three clickable views get their own fields because unbind must still clear their listeners
   * after the activity's fields are nulled.
   */
  private View view2131231388;

  private View view2131231552;

  private View view2131231441;

  @UiThread
  public SaleCheckListActivity_ViewBinding(SaleCheckListActivity target) {
    // The one-argument form searches from the decor view, so it only works once the content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaleCheckListActivity_ViewBinding(final SaleCheckListActivity target, View source) {
    this.target = target;

    View view;
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // findRequiredView plus castView is used where the view also takes a listener: the untyped
    // view is needed for setOnClickListener and the typed one for the field.
    view = Utils.findRequiredView(source, R.id.iv_del_search, "field 'ivDelSearch' and method 'onViewClicked'");
    target.ivDelSearch = Utils.castView(view, R.id.iv_del_search, "field 'ivDelSearch'", ImageView.class);
    view2131231388 = view;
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
    // A missing or mistyped recyclerview throws here, naming the field.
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
    SaleCheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleNameText = null;
    target.editSearchContent = null;
    target.ivDelSearch = null;
    target.ivSearch = null;
    // After this, callbacks still in flight see a null recyclerview, which is why initData's
    // callbacks check it before use.
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvCost = null;

    // Clearing the listeners stops further clicks from reaching a released activity.
    view2131231388.setOnClickListener(null);
    view2131231388 = null;
    view2131231552.setOnClickListener(null);
    view2131231552 = null;
    view2131231441.setOnClickListener(null);
    view2131231441 = null;
  }
}
