/*
 * Fills the widget fields of a SpeedyPurchaseAddPartAdapter.ViewHolder from one inflated part row
 * and later releases them. The constructor resolves each id under the row view and casts it to the
 * image, text, linear or relative layout type that the holder declares. unbind nulls the same
 * fields. A layout that lacks any of these ids, or holds a different view type at one, fails at
 * construction rather than when a row is bound. unbind is valid once per instance.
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

public class SpeedyPurchaseAddPartAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as released.
   */
  private SpeedyPurchaseAddPartAdapter.ViewHolder target;

  @UiThread
  public SpeedyPurchaseAddPartAdapter$ViewHolder_ViewBinding(
      SpeedyPurchaseAddPartAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order. The first missing or mistyped view throws with its field name,
    // and the fields after it are left unset.
    target.ivPartImg =
        Utils.findRequiredViewAsType(source, R.id.iv_part_img, "field 'ivPartImg'", ImageView.class);
    target.tvPartNum =
        Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field 'tvPartNum'", TextView.class);
    target.tvPartName =
        Utils.findRequiredViewAsType(source, R.id.tv_part_name, "field 'tvPartName'", TextView.class);
    target.ivIsHost =
        Utils.findRequiredViewAsType(source, R.id.iv_is_host, "field 'ivIsHost'", ImageView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvPartQuality =
        Utils.findRequiredViewAsType(source, R.id.tv_part_quality, "field 'tvPartQuality'", TextView.class);
    target.tvSalePrice =
        Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvMinSalePrice =
        Utils.findRequiredViewAsType(source, R.id.tv_min_sale_price, "field 'tvMinSalePrice'",
            TextView.class);
    target.llyPartDetails =
        Utils.findRequiredViewAsType(source, R.id.lly_part_details, "field 'llyPartDetails'",
            LinearLayout.class);
    target.tvZongZheng =
        Utils.findRequiredViewAsType(source, R.id.tv_zong_zheng, "field 'tvZongZheng'", TextView.class);
    target.tvZongCan = Utils.findRequiredViewAsType(source, R.id.tv_zong_can, "field 'tvZongCan'",
        TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'",
        TextView.class);
    target.tvLastTime =
        Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tvLastTime'", TextView.class);
    target.lly4 = Utils.findRequiredViewAsType(source, R.id.lly_4, "field 'lly4'", LinearLayout.class);
    target.relItem = Utils.findRequiredViewAsType(source, R.id.rel_item, "field 'relItem'",
        RelativeLayout.class);
    target.ivZu = Utils.findRequiredViewAsType(source, R.id.iv_zu, "field 'ivZu'", ImageView.class);
    target.ivImage1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'ivImage1'",
        ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpeedyPurchaseAddPartAdapter.ViewHolder target = this.target;
    // A second call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the holder's references to the row views. A field added
    // to the holder needs a matching line both here and in the constructor.
    target.ivPartImg = null;
    target.tvPartNum = null;
    target.tvPartName = null;
    target.ivIsHost = null;
    target.tvBrand = null;
    target.tvPartQuality = null;
    target.tvSalePrice = null;
    target.tvMinSalePrice = null;
    target.llyPartDetails = null;
    target.tvZongZheng = null;
    target.tvZongCan = null;
    target.tvOnline = null;
    target.tvLastTime = null;
    target.lly4 = null;
    target.relItem = null;
    target.ivZu = null;
    target.ivImage1 = null;
  }
}
