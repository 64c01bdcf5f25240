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
 * c.d.a loader, falling back to a fixed drawable where one is set.
 */
public class ImageUtils {
    public static String buildImageUrl(String type, String imgPath, String number) {
        if (TextUtils.isEmpty(imgPath))
            return null;
        // Backslashes become forward slashes, so a path such as "a\b.jpg" turns into "a/b.jpg"
        // before it is joined into the URL.
        String img_path = imgPath.replaceAll("\\\\", "/");
        String imageServer = LoginUtil.getImageServer(PalmErpApplication.getInstance().getCurrentActivity());

        // Only "SnapShot", "Location" and "LocalIcon" give a URL. Any other type, and an empty
        // imgPath, give null.
        if (TextUtils.equals(type, "SnapShot")) {
            // The type segment already ends in "/" and another "/" is added, so the URL contains
            // "//" before number.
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

    public static void loadImage(Context context, String url, ImageView imageView) {
        // The same drawable is used for the placeholder, error and fallback images.
        c.d.a.m<Drawable> load = c.d.a.e_2.b(context).a(url);
        c.d.a.f.e_2 requestOptions = new c.d.a.f.e_2()
                .c(R.drawable.pic_touxiang_mr_b) //占位图
                .b(R.drawable.pic_touxiang_mr_b) //错误的情况下显示的图片
                .a(R.drawable.pic_touxiang_mr_b) //为空时显示的默认图
                .a(c.d.a.b.b.q.a);
        load.a(requestOptions);
        load.a(imageView);
    }

    /**
     * When showHolder is false no options are applied, so the view gets no placeholder or error
     * image.
     */
    public static void loadImageOptional(Context context, String url, ImageView imageView, boolean showHolder) {
        c.d.a.m<Drawable> load = c.d.a.e_2.b(context).a(url);
        if (showHolder) {
            c.d.a.f.e_2 requestOptions = new c.d.a.f.e_2()
                    .c(R.mipmap.icon_pic_peijiantu_moren) //占位图
                    .b(R.mipmap.icon_pic_peijiantu_moren) //错误的情况下显示的图片
                    .a(R.mipmap.icon_pic_peijiantu_moren) //为空时显示的默认图
                    .a(c.d.a.b.b.q.a);
            load.a(requestOptions);
        }
        load.a(imageView);
    }

    /**
     * The image is delivered to target as a Bitmap instead of being set on a view.
     */
    public static void loadBitmap(final Context context, String url, c.d.a.f.a.f_2<Bitmap> target) {
        c.d.a.e_2.b(context)
                .a()
                .a(url)
                .a(target);
    }
}
