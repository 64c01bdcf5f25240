/*
 * Glide RequestOptions subclass whose overrides each call the parent and return the result typed
 * as AppRequestOptions. This lets chains such as centerCrop().override(w, h).placeholder(id) keep
 * this type. AppRequestManager copies plain options into this class, which keeps its stored
 * options compatible with these casts. The class and every override are final, so no further
 * subclass can change these return types.
 */
package com.solsaro.palmerp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override
    @NonNull
    public final AppRequestOptions lock() {
        // Locks through the parent but returns this rather than the parent's return value, so the
        // locked object itself continues in the chain.
        super.lock();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions centerCrop() {
        // Each cast like this one assumes the parent returns this object or a copy of the same
        // runtime class. A plain RequestOptions returned here would fail with ClassCastException.
        return (AppRequestOptions) super.centerCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions centerInside() {
        return (AppRequestOptions) super.centerInside();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions fitCenter() {
        return (AppRequestOptions) super.fitCenter();
    }

    @Override
    @NonNull
    public final AppRequestOptions autoClone() {
        // Returns the cast parent result like the other setters, not this as lock does.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The annotation limits value to 0.0 through 1.0. For example, 0.5 asks for half of the
        // target size.
        return (AppRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions fallback(@DrawableRes int resourceId) {
        // Takes a drawable resource id; the overload below takes a Drawable object instead, and
        // both return this class.
        return (AppRequestOptions) super.fallback(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions override(int width, int height) {
        // Width and height go to the parent without any check in this class.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions fallback(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.fallback(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions format(@NonNull DecodeFormat value) {
        return (AppRequestOptions) super.format(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> AppRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        // T ties the value to the option's type at compile time, so an Option<Integer> accepts
        // only an Integer.
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions apply(@NonNull BaseRequestOptions<?> options) {
        // Merges another options object into this one through the parent. AppRequestManager calls
        // this on a fresh instance to convert plain RequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions decode(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions skipMemoryCache(boolean flag) {
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions circleCrop() {
        return (AppRequestOptions) super.circleCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions error(@DrawableRes int resourceId) {
        // Only the resource-id overloads of error and placeholder are overridden here. Overloads
        // that are not overridden keep returning the parent type and break the chain's typing.
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions onlyRetrieveFromCache(boolean flag) {
        return (AppRequestOptions) super.onlyRetrieveFromCache(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions placeholder(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    @CheckResult
    public final AppRequestOptions clone() {
        // Unlike the other overrides, this one carries no @NonNull; the copy is cast back to this
        // class.
        return (AppRequestOptions) super.clone();
    }
}
