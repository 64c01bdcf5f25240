/*
 * Finds twelve views of the box-detail screen and assigns each to a field of the activity. No
 * listeners are attached here. unbind clears those same fields and throws if it is called a second
 * time.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.DrawableCenterTextView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PackageBoxDetailActivity_ViewBinding implements Unbinder {
  private PackageBoxDetailActivity target;

  @UiThread
  public PackageBoxDetailActivity_ViewBinding(PackageBoxDetailActivity target) {
    // Searches from the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageBoxDetailActivity_ViewBinding(PackageBoxDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if the id is absent or
    // the view has another type.
    target.tvPartName = Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivDeleteBox = Utils.findRequiredViewAsType(source, R.id.iv_delete_box, "field 'ivDeleteBox'", ImageView.class);
    target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The layout must contain an XRecyclerView at this id. A plain RecyclerView would fail the
    // type check.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", XRecyclerView.class);
    target.dctvCreate = Utils.findRequiredViewAsType(source, R.id.dctv_create, "field 'dctvCreate'", DrawableCenterTextView.class);
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    // The root is checked as a LinearLayout. Changing that element to another layout type makes
    // the lookup throw.
    target.rlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'rlRootView'", LinearLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxDetailActivity target = this.target;
    // A repeated unbind lands here and throws, because the target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views. Any later use of these fields in the activity sees
    // null.
    target.tvPartName = null;
    target.ivScan = null;
    target.ivDeleteBox = null;
    target.tvXiang = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvPrice = null;
    target.recycleview = null;
    target.dctvCreate = null;
    target.llBottomView = null;
    target.rlRootView = null;
    target.ivAdd = null;
  }
}
