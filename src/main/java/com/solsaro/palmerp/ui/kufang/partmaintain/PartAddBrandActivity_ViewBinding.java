/*
 * Binds PartAddBrandActivity's views to its fields, routes their clicks to onViewClicked, and
 * undoes all of it on unbind. The constructor finds each required view by id under the source view
 * and casts it to the field's type. It attaches a debounced click listener to the seven clickable
 * views and keeps a reference to each so unbind can detach it. unbind nulls the target's fields,
 * removes the listeners, and may run only once.
 */
package com.solsaro.palmerp.ui.kufang.partmaintain;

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

public class PartAddBrandActivity_ViewBinding implements Unbinder {
  private PartAddBrandActivity target;

  private View ivDelBrandNameView;

  private View edPrintNameView;

  private View ivDelPrintNameView;

  private View tvPartQualityView;

  private View ivDelRemarkView;

  private View tvClearView;

  private View tvAddView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * layout.
   */
  @UiThread
  public PartAddBrandActivity_ViewBinding(PartAddBrandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PartAddBrandActivity_ViewBinding(final PartAddBrandActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with the given description if the id is missing or the view has the
    // wrong type, so the layout must contain every bound id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edBrandName = Utils.findRequiredViewAsType(source, R.id.ed_brand_name, "field 'edBrandName'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and also
    // kept in its own member for detaching later.
    view = Utils.findRequiredView(source, R.id.iv_del_brand_name, "field 'ivDelBrandName' and method 'onViewClicked'");
    target.ivDelBrandName = Utils.castView(view, R.id.iv_del_brand_name, "field 'ivDelBrandName'", ImageView.class);
    ivDelBrandNameView = view;
    // The debouncing listener drops rapid repeat clicks and passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_print_name, "field 'edPrintName' and method 'onViewClicked'");
    target.edPrintName = Utils.castView(view, R.id.ed_print_name, "field 'edPrintName'", TextView.class);
    edPrintNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_print_name, "field 'ivDelPrintName' and method 'onViewClicked'");
    target.ivDelPrintName = Utils.castView(view, R.id.iv_del_print_name, "field 'ivDelPrintName'", ImageView.class);
    ivDelPrintNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_part_quality, "field 'tvPartQuality' and method 'onViewClicked'");
    target.tvPartQuality = Utils.castView(view, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    tvPartQualityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edRemark is only a field, so no listener or separate reference is kept for it.
    target.edRemark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'edRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_remark, "field 'ivDelRemark' and method 'onViewClicked'");
    target.ivDelRemark = Utils.castView(view, R.id.iv_del_remark, "field 'ivDelRemark'", ImageView.class);
    ivDelRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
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
    PartAddBrandActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.tvTitle = null;
    target.edBrandName = null;
    target.ivDelBrandName = null;
    target.edPrintName = null;
    target.ivDelPrintName = null;
    target.tvPartQuality = null;
    target.edRemark = null;
    target.ivDelRemark = null;
    target.tvClear = null;
    target.tvAdd = null;

    // Listeners are removed from the stored views so those views no longer reach the activity
    // through target.
    ivDelBrandNameView.setOnClickListener(null);
    ivDelBrandNameView = null;
    edPrintNameView.setOnClickListener(null);
    edPrintNameView = null;
    ivDelPrintNameView.setOnClickListener(null);
    ivDelPrintNameView = null;
    tvPartQualityView.setOnClickListener(null);
    tvPartQualityView = null;
    ivDelRemarkView.setOnClickListener(null);
    ivDelRemarkView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
