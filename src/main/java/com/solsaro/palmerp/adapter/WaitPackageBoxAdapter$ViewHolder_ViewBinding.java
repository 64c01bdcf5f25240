/*
 * Connects the package-row views of WaitPackageBoxAdapter.ViewHolder to their layout IDs and
 * releases them in unbind. ButterKnife.bind in the holder's constructor creates it with the
 * freshly inflated row and the fields are assigned in turn. unbind checks that it has not already
 * run, then nulls all fifteen fields again.
 */
package com.solsaro.palmerp.adapter;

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

public class WaitPackageBoxAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Package holder whose fields are filled; null after unbind.
   */
  private WaitPackageBoxAdapter.ViewHolder target;

  @UiThread
  public WaitPackageBoxAdapter$ViewHolder_ViewBinding(WaitPackageBoxAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the row lacks that
    // ID, so a layout change that drops a view fails as soon as the holder is created.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source,
        R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source,
        R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    // The box-row layout uses tv_part_xiang and tv_part_num too, but box rows are only added to
    // llyWaitChildChild later, when data is bound, so these lookups match the package row's own
    // views.
    target.tvPartXiang = Utils.findRequiredViewAsType(source,
        R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source,
        R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvDabaoMoney = Utils.findRequiredViewAsType(source,
        R.id.tv_dabao_money, "field 'tvDabaoMoney'", TextView.class);
    target.llyBoxSecondLeft = Utils.findRequiredViewAsType(source,
        R.id.lly_box_second_left, "field 'llyBoxSecondLeft'", LinearLayout.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source,
        R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source,
        R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source,
        R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvTuoshouMoney = Utils.findRequiredViewAsType(source,
        R.id.tv_tuoshou_money, "field 'tvTuoshouMoney'", TextView.class);
    target.llyBoxSecondRight = Utils.findRequiredViewAsType(source,
        R.id.lly_box_second_right, "field 'llyBoxSecondRight'", LinearLayout.class);
    target.llySecond = Utils.findRequiredViewAsType(source,
        R.id.lly_second, "field 'llySecond'", LinearLayout.class);
    target.tvBanci = Utils.findRequiredViewAsType(source,
        R.id.tv_banci, "field 'tvBanci'", TextView.class);
    // Container into which the adapter adds one inflated row per box of the package.
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source,
        R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.itemRll = Utils.findRequiredViewAsType(source,
        R.id.item_rll, "field 'itemRll'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageBoxAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes any later call throw instead of nulling an already
    // released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsUrgent = null;
    target.tvWuliuCompany = null;
    target.tvPartXiang = null;
    target.tvPartNum = null;
    target.tvDabaoMoney = null;
    target.llyBoxSecondLeft = null;
    target.tvPackageNum = null;
    target.ivExpandChild = null;
    target.tvComeDate = null;
    target.tvTuoshouMoney = null;
    target.llyBoxSecondRight = null;
    target.llySecond = null;
    target.tvBanci = null;
    target.llyWaitChildChild = null;
    target.itemRll = null;
  }
}
