/*
 * Thumbnails are decoded as still bitmaps, cropped to a resize × resize square with the given
 * placeholder; full images are scaled to fit within resizeX × resizeY at high priority, with GIFs
 * decoded as animations there.
 */
package com.solsaro.palmerp.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Loads the pictures of the image picker (Matisse) through Glide.
 */
public class MyGlideEngine implements ImageEngine {

    /**
     * Glide.with(context) ties the request to that context's lifecycle when it is an activity, so
     * loads stop along with the screen.
     */
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * asBitmap means a GIF thumbnail shows a single still frame instead of animating in the grid.
     */
    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asBitmap()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    /**
     * Without asBitmap or asGif, Glide picks the type from the data; fitCenter keeps the whole
     * picture visible instead of cropping it.
     */
    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    /**
     * asGif decodes the picture as an animated GIF, which matters only because supportAnimatedGif
     * returns true.
     */
    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    /**
     * Reports that this engine can show animated GIFs through loadGifImage.
     */
    @Override
    public boolean supportAnimatedGif() {
        return true;
    }
}
