/*
 * Fills the seventeen view fields of a package row holder from one inflated row and empties them
 * again in unbind. The holder's constructor calls ButterKnife.bind, which leads to this
 * constructor; it stores the holder and looks up every id under source in turn. unbind clears the
 * stored holder before its fields, so a repeated call throws instead of running twice.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class AlreadyPackageAdapter$SecondViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value here marks the bindings as
   * released.
   */
  private AlreadyPackageAdapter.SecondViewHolder target;

  @UiThread
  public AlreadyPackageAdapter$SecondViewHolder_ViewBinding(AlreadyPackageAdapter.SecondViewHolder target,
      View source) {
    this.target = target;

    // The lookups run in order and stop at the first id that is missing or belongs to a view of
    // the wrong class, throwing with the quoted field name. Any fields assigned before that point
    // keep their views.
    target.ivIsUrgent = Utils.findRequiredViewAsType(source, R.id.iv_is_urgent, "field 'ivIsUrgent'", ImageView.class);
    // The view with this id has to be a CheckBox or a subclass, because the adapter sets its
    // checked state and a click listener on it.
    target.cboxWaitPackageChild = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_child, "field 'cboxWaitPackageChild'", CheckBox.class);
    target.tvWuliuCompany = Utils.findRequiredViewAsType(source, R.id.tv_wuliu_company, "field 'tvWuliuCompany'", TextView.class);
    target.tvPartXiang = Utils.findRequiredViewAsType(source, R.id.tv_part_xiang, "field 'tvPartXiang'", TextView.class);
    target.tvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvDabaoMoney = Utils.findRequiredViewAsType(source, R.id.tv_dabao_money, "field 'tvDabaoMoney'", TextView.class);
    target.llyBoxSecondLeft = Utils.findRequiredViewAsType(source, R.id.lly_box_second_left, "field 'llyBoxSecondLeft'", LinearLayout.class);
    target.tvPackageNum = Utils.findRequiredViewAsType(source, R.id.tv_package_num, "field 'tvPackageNum'", TextView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.tvComeDate = Utils.findRequiredViewAsType(source, R.id.tv_come_date, "field 'tvComeDate'", TextView.class);
    target.tvTuoshouMoney = Utils.findRequiredViewAsType(source, R.id.tv_tuoshou_money, "field 'tvTuoshouMoney'", TextView.class);
    target.llyBoxSecondRight = Utils.findRequiredViewAsType(source, R.id.lly_box_second_right, "field 'llyBoxSecondRight'", LinearLayout.class);
    target.llySecond = Utils.findRequiredViewAsType(source, R.id.lly_second, "field 'llySecond'", LinearLayout.class);
    target.tvBanci = Utils.findRequiredViewAsType(source, R.id.tv_banci, "field 'tvBanci'", TextView.class);
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // The field is typed FrameLayout, so the element with id cv_root_view in the row layout has to
    // be a FrameLayout or a subclass of it.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPackageAdapter.SecondViewHolder target = this.target;
    // A null target means unbind already ran, and failing here limits the release to one call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field lets the holder outlive its row without keeping those views referenced.
    target.ivIsUrgent = null;
    target.cboxWaitPackageChild = null;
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
    target.ivStatus = null;
    target.cvRootView = null;
  }
}
