/*
 * Binds CangWeiPositionFragment's view fields to views found by id under a given root view, and
 * sends clicks on six of them to the fragment's single onViewClicked(View) handler. The
 * constructor looks up each required view, casts it to the field's declared type and stores it in
 * the fragment. For each clickable view it also keeps its own reference and installs a debouncing
 * click listener. unbind() reverses this: it nulls every fragment field and detaches every
 * listener it installed, and it can run only once, because the target is cleared on the first
 * call.
 */
package com.solsaro.palmerp.ui.kufang.kufangbrowse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class CangWeiPositionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() uses a null here to detect a
   * repeat call.
   */
  private CangWeiPositionFragment target;

  /**
   * Kept, like the other View fields below, only so unbind() can remove the click listener
   * installed on it after the fragment's own typed field has been nulled.
   */
  private View danpanView;

  private View tiaocangView;

  private View huishouView;

  private View initSetView;

  private View printerView;

  private View warehouseView;

  @UiThread
  public CangWeiPositionFragment_ViewBinding(final CangWeiPositionFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent from source or the view is of another class, and
    // the quoted text names the field in that error, so the layout must contain every id bound
    // here.
    target.cangweiPositionRecycle = Utils.findRequiredViewAsType(source, R.id.cangwei_position_recycle, "field 'cangweiPositionRecycle'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_danpan, "field 'tvDanpan' and method 'onViewClicked'");
    target.tvDanpan = Utils.castView(view, R.id.tv_danpan, "field 'tvDanpan'", TextView.class);
    danpanView = view;
    // All clickable views share one handler, which must tell them apart by v.getId(); the
    // debouncing wrapper drops repeat clicks that arrive before an earlier one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tiaocang, "field 'tvTiaocang' and method 'onViewClicked'");
    target.tvTiaocang = Utils.castView(view, R.id.tv_tiaocang, "field 'tvTiaocang'", TextView.class);
    tiaocangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_huishou, "field 'tvHuishou' and method 'onViewClicked'");
    target.tvHuishou = Utils.castView(view, R.id.tv_huishou, "field 'tvHuishou'", TextView.class);
    huishouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_init_set, "field 'tvInitSet' and method 'onViewClicked'");
    target.tvInitSet = Utils.castView(view, R.id.tv_init_set, "field 'tvInitSet'", TextView.class);
    initSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_printer, "field 'ivPrinter' and method 'onViewClicked'");
    target.ivPrinter = Utils.castView(view, R.id.iv_printer, "field 'ivPrinter'", ImageView.class);
    printerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four container views are bound as fields only and get no click listener, so they have no
    // entry among the kept View fields.
    target.relDanpan = Utils.findRequiredViewAsType(source, R.id.rel_danpan, "field 'relDanpan'", RelativeLayout.class);
    target.relTiaocang = Utils.findRequiredViewAsType(source, R.id.rel_tiaocang, "field 'relTiaocang'", RelativeLayout.class);
    target.relHuishou = Utils.findRequiredViewAsType(source, R.id.rel_huishou, "field 'relHuishou'", RelativeLayout.class);
    target.relInitSet = Utils.findRequiredViewAsType(source, R.id.rel_init_set, "field 'relInitSet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_warehouse, "field 'tvWarehouse' and method 'onViewClicked'");
    target.tvWarehouse = Utils.castView(view, R.id.tv_warehouse, "field 'tvWarehouse'", TextView.class);
    warehouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relWarehouse = Utils.findRequiredViewAsType(source, R.id.rel_warehouse, "field 'relWarehouse'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before any other work, so a second
    // unbind() hits the null check and throws instead of running again on released views.
    CangWeiPositionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cangweiPositionRecycle = null;
    target.tvDanpan = null;
    target.tvTiaocang = null;
    target.tvHuishou = null;
    target.tvInitSet = null;
    target.ivPrinter = null;
    target.relDanpan = null;
    target.relTiaocang = null;
    target.relHuishou = null;
    target.relInitSet = null;
    target.tvWarehouse = null;
    target.relWarehouse = null;

    // Listeners are removed through the kept references, not the fragment fields, because those
    // fields were just set to null.
    danpanView.setOnClickListener(null);
    danpanView = null;
    tiaocangView.setOnClickListener(null);
    tiaocangView = null;
    huishouView.setOnClickListener(null);
    huishouView = null;
    initSetView.setOnClickListener(null);
    initSetView = null;
    printerView.setOnClickListener(null);
    printerView = null;
    warehouseView.setOnClickListener(null);
    warehouseView = null;
  }
}
