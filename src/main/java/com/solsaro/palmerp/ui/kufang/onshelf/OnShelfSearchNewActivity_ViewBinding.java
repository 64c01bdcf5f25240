/*
 * Connects the views of OnShelfSearchNewActivity's layout to the activity's fields, gives twelve
 * of them click listeners that all call the activity's single onViewClicked handler, and undoes
 * both in unbind. The constructor looks up each id under a root view, casts the result to the
 * field's widget type and assigns it to the target. Views that take clicks are also kept in
 * private fields here, so their listeners can still be removed after the activity's own fields are
 * cleared. unbind may run only once, after the constructor has finished.
 */
package com.solsaro.palmerp.ui.kufang.onshelf;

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

public class OnShelfSearchNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared, which makes a second unbind throw.
   */
  private OnShelfSearchNewActivity target;

  /**
   * Each click-bound view is held here as well as in the activity, so unbind can detach its
   * listener after the matching activity field has been set to null.
   */
  private View tvSupplierView;

  private View ivDelSupplierView;

  private View tvPositionView;

  private View ivDelPositionView;

  private View ivDelPartNameView;

  private View ivDelPartNumView;

  private View tvStartDateView;

  private View ivDelStartDateView;

  private View tvEndDateView;

  private View ivDelEndDateView;

  private View tvResetView;

  private View tvSearchView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set. Otherwise each required lookup fails and throws.
   */
  @UiThread
  public OnShelfSearchNewActivity_ViewBinding(OnShelfSearchNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any given root view. Every lookup is required: a missing id, or a view of a
   * different type, throws with a message naming the field from the description string. Fields
   * bound before the failing lookup stay assigned, so the activity is left partly bound.
   */
  @UiThread
  public OnShelfSearchNewActivity_ViewBinding(final OnShelfSearchNewActivity target, View source) {
    this.target = target;

    View view;
    // A click-bound view is first found untyped, so the same reference can be cast for the
    // activity field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_supplier, "field 'tvSupplier' and method 'onViewClicked'");
    target.tvSupplier = Utils.castView(view, R.id.tv_supplier, "field 'tvSupplier'", TextView.class);
    tvSupplierView = view;
    // The debouncing listener ignores a click that arrives before the previous accepted click has
    // re-enabled clicks through a runnable posted on the view. The enabled flag is shared by all
    // such listeners, so a quick double tap fires the handler only once. The handler gets the
    // tapped view, and that view's id is the only thing telling onViewClicked which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_supplier, "field 'ivDelSupplier' and method 'onViewClicked'");
    target.ivDelSupplier = Utils.castView(view, R.id.iv_del_supplier, "field 'ivDelSupplier'", ImageView.class);
    ivDelSupplierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only show or collect text are bound with a single typed lookup and get no
    // listener, so unbind only has to null their fields.
    target.shdzAddTwo = Utils.findRequiredViewAsType(source, R.id.shdz_add_two, "field 'shdzAddTwo'", ImageView.class);
    target.tvSelectStatus = Utils.findRequiredViewAsType(source, R.id.tv_select_status, "field 'tvSelectStatus'", TextView.class);
    target.ivDelSelectStatus = Utils.findRequiredViewAsType(source, R.id.iv_del_select_status, "field 'ivDelSelectStatus'", ImageView.class);
    target.cbHasWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_has_warehouse, "field 'cbHasWarehouse'", CheckBox.class);
    target.cbNoneWarehouse = Utils.findRequiredViewAsType(source, R.id.cb_none_warehouse, "field 'cbNoneWarehouse'", CheckBox.class);
    target.edBusinessNo = Utils.findRequiredViewAsType(source, R.id.ed_business_no, "field 'edBusinessNo'", EditText.class);
    target.ivDelBusinessNo = Utils.findRequiredViewAsType(source, R.id.iv_del_business_no, "field 'ivDelBusinessNo'", ImageView.class);
    target.tvAsscompanyType = Utils.findRequiredViewAsType(source, R.id.tv_asscompany_type, "field 'tvAsscompanyType'", TextView.class);
    target.ivDelSelectAsscompanyType = Utils.findRequiredViewAsType(source, R.id.iv_del_select_asscompany_type, "field 'ivDelSelectAsscompanyType'", ImageView.class);
    target.shdzAddThree = Utils.findRequiredViewAsType(source, R.id.shdz_add_three, "field 'shdzAddThree'", ImageView.class);
    target.ivDelSelectShop = Utils.findRequiredViewAsType(source, R.id.iv_del_select_shop, "field 'ivDelSelectShop'", ImageView.class);
    target.tvSelectShop = Utils.findRequiredViewAsType(source, R.id.tv_select_shop, "field 'tvSelectShop'", TextView.class);
    target.llAssType = Utils.findRequiredViewAsType(source, R.id.ll_ass_type, "field 'llAssType'", LinearLayout.class);
    target.llAssName = Utils.findRequiredViewAsType(source, R.id.ll_ass_name, "field 'llAssName'", LinearLayout.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.llPartName = Utils.findRequiredViewAsType(source, R.id.ll_part_name, "field 'llPartName'", LinearLayout.class);
    target.llPartNum = Utils.findRequiredViewAsType(source, R.id.ll_part_num, "field 'llPartNum'", LinearLayout.class);
    target.tvAssTypeShow = Utils.findRequiredViewAsType(source, R.id.tv_ass_type_show, "field 'tvAssTypeShow'", TextView.class);
    target.tvAssNameShow = Utils.findRequiredViewAsType(source, R.id.tv_ass_name_show, "field 'tvAssNameShow'", TextView.class);
    target.tvPositionShow = Utils.findRequiredViewAsType(source, R.id.tv_position_show, "field 'tvPositionShow'", TextView.class);
    target.tvPartNameShow = Utils.findRequiredViewAsType(source, R.id.tv_part_name_show, "field 'tvPartNameShow'", TextView.class);
    target.tvPartNumShow = Utils.findRequiredViewAsType(source, R.id.tv_part_num_show, "field 'tvPartNumShow'", TextView.class);
    // statusBarView is bound as a plain View with no cast, so any widget type under this id passes
    // the lookup.
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    target.shdzAdd = Utils.findRequiredViewAsType(source, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    // The click-bound views pick up again after the plain lookups. Binding order does not change
    // behaviour; it only decides which missing id is reported first when the layout lacks several
    // of them.
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_position, "field 'ivDelPosition' and method 'onViewClicked'");
    target.ivDelPosition = Utils.castView(view, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    ivDelPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text fields for part name and part number get no listener here. Only their clear icons
    // are wired to the shared handler.
    target.edPartName = Utils.findRequiredViewAsType(source, R.id.ed_part_name, "field 'edPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPartNum = Utils.findRequiredViewAsType(source, R.id.ed_part_num, "field 'edPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onViewClicked'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_start_date, "field 'ivDelStartDate' and method 'onViewClicked'");
    target.ivDelStartDate = Utils.castView(view, R.id.iv_del_start_date, "field 'ivDelStartDate'", ImageView.class);
    ivDelStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del_end_date, "field 'ivDelEndDate' and method 'onViewClicked'");
    target.ivDelEndDate = Utils.castView(view, R.id.iv_del_end_date, "field 'ivDelEndDate'", ImageView.class);
    ivDelEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Reset and search use the same handler as the filter controls, so the handler also tells
    // those two actions apart by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every view reference the constructor placed on the activity and removes all twelve
   * click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    OnShelfSearchNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated call hits the check above and
    // fails fast instead of clearing twice.
    this.target = null;

    target.tvSupplier = null;
    target.ivDelSupplier = null;
    target.shdzAddTwo = null;
    target.tvSelectStatus = null;
    target.ivDelSelectStatus = null;
    target.cbHasWarehouse = null;
    target.cbNoneWarehouse = null;
    target.edBusinessNo = null;
    target.ivDelBusinessNo = null;
    target.tvAsscompanyType = null;
    target.ivDelSelectAsscompanyType = null;
    target.shdzAddThree = null;
    target.ivDelSelectShop = null;
    target.tvSelectShop = null;
    target.llAssType = null;
    target.llAssName = null;
    target.llPosition = null;
    target.llPartName = null;
    target.llPartNum = null;
    target.tvAssTypeShow = null;
    target.tvAssNameShow = null;
    target.tvPositionShow = null;
    target.tvPartNameShow = null;
    target.tvPartNumShow = null;
    target.statusBarView = null;
    target.backBtn = null;
    target.btnText = null;
    target.shdzAdd = null;
    target.llRightBtn = null;
    target.titleNameText = null;
    target.titleNameVtText = null;
    target.titleLayout = null;
    target.tvPosition = null;
    target.ivDelPosition = null;
    target.edPartName = null;
    target.ivDelPartName = null;
    target.edPartNum = null;
    target.ivDelPartNum = null;
    target.tvStartDate = null;
    target.ivDelStartDate = null;
    target.tvEndDate = null;
    target.ivDelEndDate = null;
    target.tvReset = null;
    target.tvSearch = null;

    // Each anonymous listener captures the final target, so a view that still held one would keep
    // the activity reachable. The stored view references are used here because the activity's
    // fields were nulled above.
    tvSupplierView.setOnClickListener(null);
    tvSupplierView = null;
    ivDelSupplierView.setOnClickListener(null);
    ivDelSupplierView = null;
    tvPositionView.setOnClickListener(null);
    tvPositionView = null;
    ivDelPositionView.setOnClickListener(null);
    ivDelPositionView = null;
    ivDelPartNameView.setOnClickListener(null);
    ivDelPartNameView = null;
    ivDelPartNumView.setOnClickListener(null);
    ivDelPartNumView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    ivDelStartDateView.setOnClickListener(null);
    ivDelStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    ivDelEndDateView.setOnClickListener(null);
    ivDelEndDateView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
