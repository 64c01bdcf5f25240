/*
 * Binds the seven views of a WaitPackageAdapter.DaiShouViewHolder, one row under a business-type
 * "1" order, by id and type from source, and nulls them again on unbind.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class WaitPackageAdapter$DaiShouViewHolder_ViewBinding implements Unbinder {
  private WaitPackageAdapter.DaiShouViewHolder target;

  /**
   * Each lookup throws IllegalStateException naming the field if
   * item_wait_package_child_child_daishou lacks the id or holds a view of another type.
   */
  @UiThread
  public WaitPackageAdapter$DaiShouViewHolder_ViewBinding(WaitPackageAdapter.DaiShouViewHolder target,
      View source) {
    this.target = target;

    target.cboxWaitPackageDaishou = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_daishou, "field 'cboxWaitPackageDaishou'", CheckBox.class);
    target.tvDanNum = Utils.findRequiredViewAsType(source, R.id.tv_dan_num, "field 'tvDanNum'", TextView.class);
    target.tvBussinessName = Utils.findRequiredViewAsType(source, R.id.tv_bussiness_name, "field 'tvBussinessName'", TextView.class);
    target.tvDaishouMoney = Utils.findRequiredViewAsType(source, R.id.tv_daishou_money, "field 'tvDaishouMoney'", TextView.class);
    target.tvDaishouGeshu = Utils.findRequiredViewAsType(source, R.id.tv_daishou_geshu, "field 'tvDaishouGeshu'", TextView.class);
    target.tvShouhuoRen = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_ren, "field 'tvShouhuoRen'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitPackageAdapter.DaiShouViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once unbound, every field of the holder reads as null.
    target.cboxWaitPackageDaishou = null;
    target.tvDanNum = null;
    target.tvBussinessName = null;
    target.tvDaishouMoney = null;
    target.tvDaishouGeshu = null;
    target.tvShouhuoRen = null;
    target.tvBeizhu = null;
  }
}
