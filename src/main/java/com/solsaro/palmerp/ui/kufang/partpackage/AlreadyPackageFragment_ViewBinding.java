/*
 * Connects AlreadyPackageFragment's layout views to its fields and routes clicks from seven of
 * those views to its onViewClicked method. The constructor runs once on the UI thread, finds each
 * required view under the given root view, casts it to the field's type and stores it on the
 * fragment. For every clickable view it also keeps the raw View locally, so that unbind can detach
 * the listener later. unbind reverses all of this exactly once, nulling the fragment's fields and
 * this object's references.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class AlreadyPackageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind, which is also how a second unbind is
   * detected.
   */
  private AlreadyPackageFragment target;

  /**
   * Raw references to the views that got click listeners, held only so unbind can remove those
   * listeners after the fragment's own fields are cleared.
   */
  private View ivSearchPandianView;

  private View ivEmptyView;

  private View dctvChaiXiangView;

  private View ivScanDeliverView;

  private View tvTabAllView;

  private View tvTabNewView;

  private View tvTabFinishView;

  @UiThread
  public AlreadyPackageFragment_ViewBinding(final AlreadyPackageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field and method description when the layout lacks
    // the id, so a missing view shows up at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_search_pandian, "field 'ivSearchPandian' and method 'onViewClicked'");
    target.ivSearchPandian = Utils.castView(view, R.id.iv_search_pandian, "field 'ivSearchPandian'", ImageView.class);
    ivSearchPandianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the fragment's single handler has to tell the seven
        // sources apart itself, for example by view id.
        target.onViewClicked(p0);
      }
    });
    // recyclerview and tvTotalShow have no click binding, so no raw View is kept for them and
    // unbind only nulls the fragment fields.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty' and method 'onViewClicked'");
    target.ivEmpty = Utils.castView(view, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    ivEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTotalShow = Utils.findRequiredViewAsType(source, R.id.tv_total_show, "field 'tvTotalShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dctv_chai_xiang, "field 'dctvChaiXiang' and method 'onViewClicked'");
    target.dctvChaiXiang = Utils.castView(view, R.id.dctv_chai_xiang, "field 'dctvChaiXiang'", DrawableCenterTextView.class);
    dctvChaiXiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scan_deliver, "field 'ivScanDeliver' and method 'onViewClicked'");
    target.ivScanDeliver = Utils.castView(view, R.id.iv_scan_deliver, "field 'ivScanDeliver'", ImageView.class);
    ivScanDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'tvTabAll' and method 'onViewClicked'");
    target.tvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'tvTabAll'", DrawableCenterTextView.class);
    tvTabAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_new, "field 'tvTabNew' and method 'onViewClicked'");
    target.tvTabNew = Utils.castView(view, R.id.tv_tab_new, "field 'tvTabNew'", DrawableCenterTextView.class);
    tvTabNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tab_finish, "field 'tvTabFinish' and method 'onViewClicked'");
    target.tvTabFinish = Utils.castView(view, R.id.tv_tab_finish, "field 'tvTabFinish'", DrawableCenterTextView.class);
    tvTabFinishView = view;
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
    AlreadyPackageFragment target = this.target;
    // Reading and nulling target first makes unbind one-shot: a second call finds null and throws
    // instead of touching views that are no longer bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchPandian = null;
    target.recyclerview = null;
    target.ivEmpty = null;
    target.tvTotalShow = null;
    target.dctvChaiXiang = null;
    target.ivScanDeliver = null;
    target.tvTabAll = null;
    target.tvTabNew = null;
    target.tvTabFinish = null;

    // Listeners are removed through the locally kept views because the fragment's matching fields
    // were already set to null above.
    ivSearchPandianView.setOnClickListener(null);
    ivSearchPandianView = null;
    ivEmptyView.setOnClickListener(null);
    ivEmptyView = null;
    dctvChaiXiangView.setOnClickListener(null);
    dctvChaiXiangView = null;
    ivScanDeliverView.setOnClickListener(null);
    ivScanDeliverView = null;
    tvTabAllView.setOnClickListener(null);
    tvTabAllView = null;
    tvTabNewView.setOnClickListener(null);
    tvTabNewView = null;
    tvTabFinishView.setOnClickListener(null);
    tvTabFinishView = null;
  }
}
