/*
 * Attaches the eight views of a package box row to a PackageDetailListAdapter.ViewHolder and
 * detaches them on unbind. The constructor resolves each field by id from the row view. unbind
 * nulls the stored target and the fields, and it throws if the bindings were already cleared.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PackageDetailListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageDetailListAdapter.ViewHolder target;

  @UiThread
  public PackageDetailListAdapter$ViewHolder_ViewBinding(PackageDetailListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of a different class fails with an
    // exception naming the field. The box row layout must therefore hold all eight ids.
    target.tvXiang = Utils.findRequiredViewAsType(source, R.id.tv_xiang, "field 'tvXiang'", TextView.class);
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
    target.tvJian = Utils.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
    target.rlContentView = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rlContentView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields means a repeated unbind throws rather than silently
    // nulling the fields again.
    PackageDetailListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvXiang = null;
    target.tvItem = null;
    target.tvJian = null;
    target.tvPrice = null;
    target.ivExpand = null;
    target.llRootView = null;
    target.llChild = null;
    target.rlContentView = null;
  }
}
