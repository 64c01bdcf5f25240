/*
 * Binds the thirteen views of one group card to the adapter's ViewHolder, and clears them on
 * unbind. ButterKnife.bind in the holder's constructor runs this constructor before the holder
 * reads rllySecondBg's background. That order is why the field is already set at that point.
 * Lookups are by resource id under the card's root view, and any missing or mistyped view throws
 * at creation time.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PackageBoxUnPutAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PackageBoxUnPutAdapter.ViewHolder target;

  @UiThread
  public PackageBoxUnPutAdapter$ViewHolder_ViewBinding(PackageBoxUnPutAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // cv_root_view is cast to FrameLayout. If the layout uses another class there, the lookup
    // throws instead of returning the view.
    target.cvRootView = Utils.findRequiredViewAsType(source, R.id.cv_root_view, "field 'cvRootView'", FrameLayout.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivExpandChild = Utils.findRequiredViewAsType(source, R.id.iv_expand_child, "field 'ivExpandChild'", ImageView.class);
    target.tvSaleNum = Utils.findRequiredViewAsType(source, R.id.tv_sale_num, "field 'tvSaleNum'", TextView.class);
    target.rllySecondBg = Utils.findRequiredViewAsType(source, R.id.rlly_second_bg, "field 'rllySecondBg'", RelativeLayout.class);
    // viewChildLine is a plain View, found without a type check.
    target.viewChildLine = Utils.findRequiredView(source, R.id.view_child_line, "field 'viewChildLine'");
    target.llyWaitChildChild = Utils.findRequiredViewAsType(source, R.id.lly_wait_child_child, "field 'llyWaitChildChild'", LinearLayout.class);
    target.ivIsErp = Utils.findRequiredViewAsType(source, R.id.iv_is_erp, "field 'ivIsErp'", ImageView.class);
    target.ivQian = Utils.findRequiredViewAsType(source, R.id.iv_qian, "field 'ivQian'", ImageView.class);
    target.tvSaleMan = Utils.findRequiredViewAsType(source, R.id.tv_sale_man, "field 'tvSaleMan'", TextView.class);
    target.tvUnCheckNum = Utils.findRequiredViewAsType(source, R.id.tv_un_check_num, "field 'tvUnCheckNum'", TextView.class);
    target.tvHasChechNum = Utils.findRequiredViewAsType(source, R.id.tv_has_check_num, "field 'tvHasChechNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageBoxUnPutAdapter.ViewHolder target = this.target;
    // unbind may run once; after that the target is null and a further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvRootView = null;
    target.ivSelect = null;
    target.ivExpandChild = null;
    target.tvSaleNum = null;
    target.rllySecondBg = null;
    target.viewChildLine = null;
    target.llyWaitChildChild = null;
    target.ivIsErp = null;
    target.ivQian = null;
    target.tvSaleMan = null;
    target.tvUnCheckNum = null;
    target.tvHasChechNum = null;
    target.tvDate = null;
  }
}
