/*
 * Fills the twelve view fields of a BoxBoxAdapter.ViewHolder, the header of one list row, and
 * clears them on unbind. The constructor looks each view up by id inside source and assigns it to
 * the holder. unbind detaches the holder and then nulls every field the constructor set. Both
 * steps must list the same fields, or a view reference survives unbinding.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class BoxBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; null once unbind has run.
   */
  private BoxBoxAdapter.ViewHolder target;

  /**
   * Runs on the main thread. An id that is absent from source, or bound to a view of another type,
   * makes the lookup throw IllegalStateException with the quoted field name in its message.
   */
  @UiThread
  public BoxBoxAdapter$ViewHolder_ViewBinding(BoxBoxAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.llyWaitChildRight = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_right, "field 'llyWaitChildRight'", LinearLayout.class);
    target.rllySuo = Utils.findRequiredViewAsType(source, R.id.rlly_suo, "field 'rllySuo'", RelativeLayout.class);
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.llySecondBottom = Utils.findRequiredViewAsType(source, R.id.lly_second_bottom, "field 'llySecondBottom'", LinearLayout.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoxBoxAdapter.ViewHolder target = this.target;
    // A second call throws here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsUrgent = null;
    target.ivQian = null;
    target.cboxWaitPackageChild = null;
    target.tvSaleNum = null;
    target.tvDate = null;
    target.tvWuliuCompany = null;
    target.ivExpandChild = null;
    target.llyWaitChildRight = null;
    target.rllySuo = null;
    target.llyWaitChildChild = null;
    target.llySecondBottom = null;
    target.ivIsErp = null;
  }
}
