/*
 * Looks up every view that SiloPartSearchActivity needs from a root view, stores each one in the
 * activity's fields, and attaches click listeners to nine of them. Each of those nine listeners
 * forwards to the activity's single onViewClicked. The constructor must run after the activity's
 * layout is in place, because each lookup fails when its id is absent. unbind reverses the work
 * exactly once: it nulls the activity's fields and detaches every listener, and a second call
 * throws.
 */
package com.solsaro.palmerp.ui.kufang.silo;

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

/**
 * Binding between SiloPartSearchActivity and its layout views. Holds the activity only until
 * unbind.
 */
public class SiloPartSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it first, and that is how a repeated
   * unbind is detected.
   */
  private SiloPartSearchActivity target;

  /**
   * Holds the clickable view so unbind can remove its listener. The other eight ClickView fields
   * play the same role for their views.
   */
  private View shdzAddClickView;

  private View ivDelPartNameClickView;

  private View ivDelPartNumClickView;

  private View ivDelPartBrandClickView;

  private View llyPartBrandClickView;

  private View ivDelSpecClickView;

  private View tvPositionClickView;

  private View tvClearClickView;

  private View tvSearchClickView;

  /**
   * Uses the window's decor view as the lookup root, so ids are searched across the whole activity
   * layout. This needs setContentView to have run already.
   */
  @UiThread
  public SiloPartSearchActivity_ViewBinding(SiloPartSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiloPartSearchActivity_ViewBinding(final SiloPartSearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is missing or the view is not an
    // ImageView. The quoted text only names the field in that error message.
    target.ivDelPosition = Utils.findRequiredViewAsType(source, R.id.iv_del_position, "field 'ivDelPosition'", ImageView.class);
    target.statusBarView = Utils.findRequiredView(source, R.id.statusBarView, "field 'statusBarView'");
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btnText, "field 'btnText'", TextView.class);
    View view;
    // Views that have both a field and a click handler are found once, cast for the field,
    // remembered for unbind, and then given a listener. The same four steps repeat for each such
    // view below.
    view = Utils.findRequiredView(source, R.id.shdz_add, "field 'shdzAdd' and method 'onViewClicked'");
    target.shdzAdd = Utils.castView(view, R.id.shdz_add, "field 'shdzAdd'", ImageView.class);
    shdzAddClickView = view;
    // The debouncing listener suppresses a click that arrives right after another one, so a quick
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All nine listeners call the same onViewClicked, so the activity must tell the views
        // apart by their ids.
        target.onViewClicked(view);
      }
    });
    target.llRightBtn = Utils.findRequiredViewAsType(source, R.id.ll_right_btn, "field 'llRightBtn'", LinearLayout.class);
    target.titleNameText = Utils.findRequiredViewAsType(source, R.id.titleNameText, "field 'titleNameText'", TextView.class);
    target.titleNameVtText = Utils.findRequiredViewAsType(source, R.id.titleNameVtText, "field 'titleNameVtText'", TextView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", LinearLayout.class);
    target.editPartName = Utils.findRequiredViewAsType(source, R.id.edit_part_name, "field 'editPartName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_name, "field 'ivDelPartName' and method 'onViewClicked'");
    target.ivDelPartName = Utils.castView(view, R.id.iv_del_part_name, "field 'ivDelPartName'", ImageView.class);
    ivDelPartNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.editPartNum = Utils.findRequiredViewAsType(source, R.id.edit_part_num, "field 'editPartNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_num, "field 'ivDelPartNum' and method 'onViewClicked'");
    target.ivDelPartNum = Utils.castView(view, R.id.iv_del_part_num, "field 'ivDelPartNum'", ImageView.class);
    ivDelPartNumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.tvPartBrand = Utils.findRequiredViewAsType(source, R.id.tv_part_brand, "field 'tvPartBrand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_del_part_brand, "field 'ivDelPartBrand' and method 'onViewClicked'");
    target.ivDelPartBrand = Utils.castView(view, R.id.iv_del_part_brand, "field 'ivDelPartBrand'", ImageView.class);
    ivDelPartBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_part_brand, "field 'llyPartBrand' and method 'onViewClicked'");
    target.llyPartBrand = Utils.castView(view, R.id.lly_part_brand, "field 'llyPartBrand'", RelativeLayout.class);
    llyPartBrandClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.editSpec = Utils.findRequiredViewAsType(source, R.id.edit_spec, "field 'editSpec'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_spec, "field 'ivDelSpec' and method 'onViewClicked'");
    target.ivDelSpec = Utils.castView(view, R.id.iv_del_spec, "field 'ivDelSpec'", ImageView.class);
    ivDelSpecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
    target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
    tvPositionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // Bound last and given no listener. The activity drives the list itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
  }

  /**
   * The activity must call this at most once, after which none of its bound fields may be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    SiloPartSearchActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset here, so after unbind the activity sees null for
    // each view and no longer keeps the layout reachable.
    target.ivDelPosition = null;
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
    target.tvPartBrand = null;
    target.ivDelPartBrand = null;
    target.llyPartBrand = null;
    target.editSpec = null;
    target.ivDelSpec = null;
    target.tvPosition = null;
    target.tvClear = null;
    target.tvSearch = null;
    target.recyclerview = null;

    // Each listener captures target, so a view that outlived the activity would keep the activity
    // alive unless the listener is removed here.
    shdzAddClickView.setOnClickListener(null);
    shdzAddClickView = null;
    ivDelPartNameClickView.setOnClickListener(null);
    ivDelPartNameClickView = null;
    ivDelPartNumClickView.setOnClickListener(null);
    ivDelPartNumClickView = null;
    ivDelPartBrandClickView.setOnClickListener(null);
    ivDelPartBrandClickView = null;
    llyPartBrandClickView.setOnClickListener(null);
    llyPartBrandClickView = null;
    ivDelSpecClickView.setOnClickListener(null);
    ivDelSpecClickView = null;
    tvPositionClickView.setOnClickListener(null);
    tvPositionClickView = null;
    tvClearClickView.setOnClickListener(null);
    tvClearClickView = null;
    tvSearchClickView.setOnClickListener(null);
    tvSearchClickView = null;
  }
}
