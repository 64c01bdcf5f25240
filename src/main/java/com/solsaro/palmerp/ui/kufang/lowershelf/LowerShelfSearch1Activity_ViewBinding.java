/*
 * Wires the views of a LowerShelfSearch1Activity screen into that activity's fields, sends clicks
 * from eleven of them to its onViewClicked method, and reverses all of this in unbind. The
 * constructor finds each view by resource id under a source view, casts it to the field's declared
 * type and stores it on the target. For each clickable view it also keeps its own reference, so
 * the listener can be removed later. Binding must run on the UI thread after the layout is
 * inflated. unbind may be called once; after that the target holds none of the bound views.
 */
package com.solsaro.palmerp.ui.kufang.lowershelf;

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

/**
 * Holds the target and the clickable views from construction until unbind; implementing Unbinder
 * lets the owning activity release everything with one call.
 */
public class LowerShelfSearch1Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a sign that it has already
   * run.
   */
  private LowerShelfSearch1Activity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener; views without a
   * listener are not stored here.
   */
  private View view2131231352;

  private View view2131233063;

  private View view2131231364;

  private View view2131231359;

  private View view2131231358;

  private View view2131233276;

  private View view2131231408;

  private View view2131232707;

  private View view2131231313;

  private View view2131233149;

  private View view2131233190;

  /**
   * Binds against the activity's window decor view, so every id looked up must be present in the
   * activity's current window hierarchy; calling this before setContentView would make the
   * required lookups fail.
   */
  @UiThread
  public LowerShelfSearch1Activity_ViewBinding(LowerShelfSearch1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so binding can run against a hierarchy other than the decor view;
   * target is final so the anonymous listeners below can reach it.
   */
  @UiThread
  public LowerShelfSearch1Activity_ViewBinding(final LowerShelfSearch1Activity target, View source) {
    this.target = target;

    // Reused for each clickable view, carrying the found view from lookup to cast, to field
    // storage, to listener registration.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source, and findRequiredViewAsType also fails if the view has a different
    // class, so a layout change shows up at bind time instead of later as a null field.
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.tvPositionShow = Utils.findRequiredViewAsType(source, R.id.tv_position_show, "field 'tvPositionShow'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.llPartName = Utils.findRequiredViewAsType(source, R.id.ll_part_name, "field 'llPartName'", LinearLayout.class);
    target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
    target.llPartNum = Utils.findRequiredViewAsType(source, R.id.ll_part_num, "field 'llPartNum'", LinearLayout.class);
    // Looked up without a type because the field is declared as a plain View.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.edOrderNum = Utils.findRequiredViewAsType(source, R.id.ed_order_num, "field 'edOrderNum'", EditText.class);
    // The description names both the field and the click method, so a missing id reports both uses
    // in its error message.
    view = Utils.findRequiredView(source, R.id.iv_del_order_num, "field 'ivDelOrderNum' and method 'onViewClicked'");
    // The cast is done after the lookup, not with findRequiredViewAsType, because the uncast View
    // is still needed for the listener.
    target.ivDelOrderNum = Utils.castView(view, R.id.iv_del_order_num, "field 'ivDelOrderNum'", ImageView.class);
    view2131231352 = view;
    // The debouncing listener drops a further click that arrives before the previous one has been
    // handled, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every wired view calls the same method and passes itself, so onViewClicked must tell the
        // sources apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view2131233063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_position, "field 'ivDelPosition' and method 'onViewClicked'");
    target.ivDelPosition = Utils.castView(view, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    view2131231364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Edit fields get no click listener, so typing never reaches onViewClicked through this
    // binding.
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    view2131231359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    view2131231358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131233276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    view2131231408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131232707 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    view2131231313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    view2131233149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last wired view. A new clickable view needs its own field above, a block like this one, and
    // a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view2131233190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Marked CallSuper so that a subclass that overrides unbind must still run this cleanup.
   */
  @Override
  @CallSuper
  public void unbind() {
    LowerShelfSearch1Activity target = this.target;
    // A second call fails at once instead of running through fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as unbound from this point.
    this.target = null;

    // Nulling every field drops the activity's references into the view hierarchy so its views can
    // be collected; after this, any code in the activity that reads these fields gets null.
    target.shdzAddThree = null;
    target.shdzAddTwo = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.tvPositionShow = null;
    target.llPosition = null;
    target.tvPartNameShow = null;
    target.llPartName = null;
    target.tvPartNumShow = null;
    target.llPartNum = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.edOrderNum = null;
    target.ivDelOrderNum = null;
    target.tvPosition = null;
    target.ivDelPosition = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each listener is removed before its reference is dropped, because the anonymous listener
    // captures the target activity and would otherwise keep it reachable through the view.
    view2131231352.setOnClickListener(null);
    view2131231352 = null;
    view2131233063.setOnClickListener(null);
    view2131233063 = null;
    view2131231364.setOnClickListener(null);
    view2131231364 = null;
    view2131231359.setOnClickListener(null);
    view2131231359 = null;
    view2131231358.setOnClickListener(null);
    view2131231358 = null;
    view2131233276.setOnClickListener(null);
    view2131233276 = null;
    view2131231408.setOnClickListener(null);
    view2131231408 = null;
    view2131232707.setOnClickListener(null);
    view2131232707 = null;
    view2131231313.setOnClickListener(null);
    view2131231313 = null;
    view2131233149.setOnClickListener(null);
    view2131233149 = null;
    view2131233190.setOnClickListener(null);
    view2131233190 = null;
  }
}
