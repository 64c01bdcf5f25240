/*
 * Connects the activity's fields and click handlers to its layout and later releases them. The
 * constructor looks up each view by id in the given root, which is the window's decor view by
 * default. It stores each view in the matching field of the target. The four clickable views get
 * debouncing listeners that all forward to onViewClicked, which branches on the view id. unbind
 * nulls those fields and detaches the listeners, and it may be called only once.
 */
package com.solsaro.palmerp.ui.kufang;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class WarehouseCheckPositionTopListActivity_ViewBinding implements Unbinder {
  private WarehouseCheckPositionTopListActivity target;

  /**
   * These views are kept so unbind can remove the listeners it set on them.
   */
  private View ivDelRateClickView;
  private View cboxAllClickView;
  private View tvClearClickView;
  private View tvSearchClickView;

  @UiThread
  public WarehouseCheckPositionTopListActivity_ViewBinding(
      WarehouseCheckPositionTopListActivity target) {
    // With no explicit root, views are searched in the activity's whole window, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WarehouseCheckPositionTopListActivity_ViewBinding(
      final WarehouseCheckPositionTopListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted field name goes into that
    // error message.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    // These lookups return the view once and use it both for the field and for the click listener;
    // castView checks its type.
    view = Utils.findRequiredView(source, R.id.iv_del_rate, "field 'ivDelRate' and method 'onViewClicked'");
    target.ivDelRate = Utils.castView(view, R.id.iv_del_rate, "field 'ivDelRate'", ImageView.class);
    ivDelRateClickView = view;
    // The debouncing listener drops rapid repeat clicks before calling onViewClicked, which helps
    // keep confirm from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cbox_all, "field 'cboxAll' and method 'onViewClicked'");
    target.cboxAll = Utils.castView(view, R.id.cbox_all, "field 'cboxAll'", CheckBox.class);
    cboxAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every bound field and listener so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    WarehouseCheckPositionTopListActivity target = this.target;
    // A second unbind, after target was nulled, fails with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.editSearchContent = null;
    target.ivDelRate = null;
    target.recyclerview = null;
    target.cboxAll = null;
    target.tvClear = null;
    target.tvSearch = null;

    // Removing the listeners drops the anonymous classes that capture target.
    ivDelRateClickView.setOnClickListener(null);
    ivDelRateClickView = null;
    cboxAllClickView.setOnClickListener(null);
    cboxAllClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
