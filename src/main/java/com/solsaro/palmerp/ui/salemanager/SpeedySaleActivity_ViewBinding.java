/*
 * Connects SpeedySaleActivity's fields and click handler to the views of its layout. The
 * constructor looks up each view by id under source and stores it in the matching field. The six
 * clickable views are also kept in private fields and given a debouncing listener that forwards to
 * onViewClicked. unbind undoes all of this and may run only once per binding.
 */
package com.solsaro.palmerp.ui.salemanager;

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

/**
 * Each instance holds one activity from construction until unbind.
 */
public class SpeedySaleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses it to detect a second call.
   */
  private SpeedySaleActivity target;

  /**
   * Each of these fields keeps one clickable view, named after its resource id, so that unbind can
   * remove the listener set on it.
   */
  private View view2131230788;

  private View view2131231201;

  private View view2131231932;

  private View view2131231388;

  private View view2131231552;

  private View view2131231441;

  @UiThread
  public SpeedySaleActivity_ViewBinding(SpeedySaleActivity target) {
    // The window's decor view is used as the search root, so every view in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpeedySaleActivity_ViewBinding(final SpeedySaleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.backBtn, "field 'backBtn'", ImageView.class);
    view2131230788 = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after one already
    // handled, then passes the view to onViewClicked, which dispatches on its id.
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
    // Views without click handling are only stored in their fields.
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.editSearchContent = Utils.findRequiredViewAsType(source, R.id.edit_search_content, "field 'editSearchContent'", EditText.class);
    target.tvListSelectName = Utils.findRequiredViewAsType(source, R.id.tv_list_select_name, "field 'tvListSelectName'", TextView.class);
    target.ivIsUnfold = Utils.findRequiredViewAsType(source, R.id.iv_is_unfold, "field 'ivIsUnfold'", ImageView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lly_select, "field 'llySelect' and method 'onViewClicked'");
    target.llySelect = Utils.castView(view, R.id.lly_select, "field 'llySelect'", LinearLayout.class);
    view2131231932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    SpeedySaleActivity target = this.target;
    // Throws on a second call because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is nulled before the fields are cleared, so the guard above catches any repeat call.
    this.target = null;

    target.backBtn = null;
    target.ivAdd = null;
    target.ivSearch = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.editSearchContent = null;
    target.tvListSelectName = null;
    target.ivIsUnfold = null;
    target.recyclerview = null;
    target.llySelect = null;
    target.ivEmpty = null;
    target.tvCost = null;
    target.ivDelSearch = null;

    // Removing the listeners drops the anonymous classes' references to the activity held by these
    // views.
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
