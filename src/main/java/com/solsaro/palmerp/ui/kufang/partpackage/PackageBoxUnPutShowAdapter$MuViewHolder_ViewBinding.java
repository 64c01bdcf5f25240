/*
 * Binds the five view fields of a MuViewHolder and nulls them again on unbind. This holder is the
 * short row built for part-list items whose contract item type is not D069001.
 */
package com.solsaro.palmerp.ui.kufang.partpackage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;

public class PackageBoxUnPutShowAdapter$MuViewHolder_ViewBinding implements Unbinder {
   private PackageBoxUnPutShowAdapter.MuViewHolder target;

   @UiThread
   public PackageBoxUnPutShowAdapter$MuViewHolder_ViewBinding(PackageBoxUnPutShowAdapter.MuViewHolder target, View source) {
      // Lookups run in declaration order; the first missing or mistyped view throws and leaves the
      // remaining fields unset.
      this.target = target;
      target.cboxWaitPackageMuxiang = Utils.findRequiredViewAsType(source, R.id.cbox_wait_package_muxiang, "field 'cboxWaitPackageMuxiang'", ImageView.class);
      target.tvMuxiangFei = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_fei, "field 'tvMuxiangFei'", TextView.class);
      target.tvMuxiangNum = Utils.findRequiredViewAsType(source, R.id.tv_muxiang_num, "field 'tvMuxiangNum'", TextView.class);
      target.rllWaitBottom = Utils.findRequiredViewAsType(source, R.id.rll_wait_bottom, "field 'rllWaitBottom'", RelativeLayout.class);
      // The divider is fetched as a plain View with no type check.
      target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
   }

   @CallSuper
   public void unbind() {
      PackageBoxUnPutShowAdapter.MuViewHolder target = this.target;
      // Throws on a second unbind, since the first call leaves target null.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.cboxWaitPackageMuxiang = null;
         target.tvMuxiangFei = null;
         target.tvMuxiangNum = null;
         target.rllWaitBottom = null;
         target.viewLine = null;
      }
   }
}
