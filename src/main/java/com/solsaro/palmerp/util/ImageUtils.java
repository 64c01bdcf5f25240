/*
 * Turns server-relative image paths into full URLs and hands URLs to Glide, either into an
 * ImageView or into a caller-supplied bitmap target.
 */
package com.solsaro.palmerp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solsaro.frontpalmerp.R;
import com.solsaro.palmerp.PalmErpApplication;

/**
 * Builds image URLs from a server base and a relative path, and loads them into views through the
 * Glide loader, falling back to a fixed drawable where one is set.
 */
public class ImageUtils {
    /**
     * Returns null for an empty path or for any type other than "SnapShot", "Location" or
     * "LocalIcon". Example: type "Location", number "A1" and path "x\y.jpg" give base +
     * "Image/Location//A1/x/y.jpg", where the double slash comes from the literal concatenation.
     */
    public static String buildImageUrl(String type, String imgPath, String number) {
        if (TextUtils.isEmpty(imgPath))
            return null;
        // The regex "\\\\" matches a single backslash, so Windows-style separators become URL
        // slashes.
        String img_path = imgPath.replaceAll("\\\\", "/");
        // The base comes from login state via the current activity and is prefixed as is; no
        // separator is inserted before "Image/".
        String imageServer = LoginUtil.getImageServer(PalmErpApplication.getInstance().getCurrentActivity());

        if (TextUtils.equals(type, "SnapShot")) {
            return imageServer + "Image/SnapShot/" + "/" + number + "/" + img_path;
        } else if (TextUtils.equals(type, "Location")) {
            return imageServer + "Image/Location/" + "/" + number + "/" + img_path;
        } else if (TextUtils.equals(type, "LocalIcon")) {
            return imageServer + "Image/LocalIcon/" + "/" + number + "/" + img_path;
        }

        return null;
    }

    public static String getLocationUrl(String imgPath, String number) {
        return buildImageUrl("Location", imgPath, number);
    }

    public static String getSnapShotUrl(String imgPath, String number) {
        return buildImageUrl("SnapShot", imgPath, number);
    }

    /**
     * The avatar drawable serves as placeholder, error image and fallback for a null URL.
     * DiskCacheStrategy.ALL caches both the original and the transformed image.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        com.bumptech.glide.RequestBuilder<Drawable> load = com.bumptech.glide.Glide.with(context).load(url);
        com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                .placeholder(R.drawable.pic_touxiang_mr_b) //占位图
                .error(R.drawable.pic_touxiang_mr_b) //错误的情况下显示的图片
                .fallback(R.drawable.pic_touxiang_mr_b) //为空时显示的默认图
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
        // The builder is reused after apply, so the options take effect only because apply updates
        // this same builder.
        load.apply(requestOptions);
        load.into(imageView);
    }

    /**
     * When showHolder is false, no options are applied, so Glide's defaults decide what shows
     * while loading, on error or for a null URL.
     */
    public static void loadImageOptional(Context context, String url, ImageView imageView, boolean showHolder) {
        com.bumptech.glide.RequestBuilder<Drawable> load = com.bumptech.glide.Glide.with(context).load(url);
        if (showHolder) {
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
                    .placeholder(R.mipmap.icon_pic_peijiantu_moren) //占位图
                    .error(R.mipmap.icon_pic_peijiantu_moren) //错误的情况下显示的图片
                    .fallback(R.mipmap.icon_pic_peijiantu_moren) //为空时显示的默认图
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            load.apply(requestOptions);
        }
        load.into(imageView);
    }

    /**
     * Decodes to a Bitmap and delivers it to the target instead of a view, leaving the caller to
     * decide what to do with the image.
     */
    public static void loadBitmap(final Context context, String url, com.bumptech.glide.request.target.SimpleTarget<Bitmap> target) {
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(target);
    }
}
