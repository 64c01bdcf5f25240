/*
 * Looks up and caches the eight views of one collection-item row for a DaiShouViewHolder, and
 * nulls them again on unbind. The constructor runs when ButterKnife.bind is called with that
 * holder. Each lookup is by resource id under the row's root view.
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

public class PackageBoxUnPutAdapter$DaiShouViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutAdapter.DaiShouViewHolder target;

  @UiThread
  public PackageBoxUnPutAdapter$DaiShouViewHolder_ViewBinding(
      PackageBoxUnPutAdapter.DaiShouViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException naming the quoted
    // field.
    target.cboxWaitPackageDaishou = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_daishou, "field 'cboxWaitPackageDaishou'", ImageView.class);
    target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
    target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
    target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
    target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
    target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    // The ll_part_info id is also used in the full part layout; the lookup only searches under
    // this row's source view.
    target.llPartInfo = Utils.findRequiredViewAsType(source, R.id.ll_part_info, "field 'llPartInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutAdapter.DaiShouViewHolder target = this.target;
    // Calling unbind twice throws. The target is cleared before the fields so the binding drops
    // its reference first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cboxWaitPackageDaishou = null;
    target.tvDanNum = null;
    target.tvBussinessName = null;
    target.tvDaishouMoney = null;
    target.tvDaishouGeshu = null;
    target.tvShouhuoRen = null;
    target.tvBeizhu = null;
    target.llPartInfo = null;
  }
}
