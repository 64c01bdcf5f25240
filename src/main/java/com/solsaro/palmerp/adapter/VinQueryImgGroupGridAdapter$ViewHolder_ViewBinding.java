/*
 * Binds a grid cell's ViewHolder fields to the views of an inflated cell layout through
 * ButterKnife, and detaches them again. The constructor looks up each required view by id, casting
 * it to ImageView, HEquesWView or TextView where the field is typed. unbind nulls the same five
 * fields so the views can be released. It works only once, because a second call finds no target
 * and throws.
 */
package com.solsaro.palmerp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.widget.HEquesWView;

public class VinQueryImgGroupGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private VinQueryImgGroupGridAdapter.ViewHolder target;

    @UiThread
    public VinQueryImgGroupGridAdapter$ViewHolder_ViewBinding(VinQueryImgGroupGridAdapter.ViewHolder holder, View source) {
        this.target = holder;
        holder.ivItemImg = Utils.findRequiredViewAsType(source, R.id.iv_item_img, "field 'ivItemImg'", ImageView.class);
        holder.viewImgCannot = Utils.findRequiredView(source, R.id.view_img_cannot, "field 'viewImgCannot'");
        holder.hwItemImg = Utils.findRequiredViewAsType(source, R.id.hw_item_img, "field 'hwItemImg'", HEquesWView.class);
        holder.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
        holder.viewImgFrame = Utils.findRequiredView(source, R.id.view_img_frame, "field 'viewImgFrame'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VinQueryImgGroupGridAdapter.ViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the target before clearing the fields is what makes any later unbind call hit
        // the exception above.
        this.target = null;
        holder.ivItemImg = null;
        holder.viewImgCannot = null;
        holder.hwItemImg = null;
        holder.tvItemName = null;
        holder.viewImgFrame = null;
    }
}
