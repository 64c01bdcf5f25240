package com.solsaro.palmerp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import c.d.a.b.b.q;
import c.d.a.b.d.a.j;
import c.d.a.b.h_2;
import c.d.a.b.n;

/**
 * Typed options wrapper: each override calls the parent and casts the result so chained calls keep
 * the AppRequestOptions type.
 */
public final class AppRequestOptions extends c.d.a.f.e_2 implements Cloneable {
    @Override
    @NonNull
    public final AppRequestOptions E() {
        // Acts on this object and returns it rather than a copy, unlike the @CheckResult
        // overrides.
        super.E();
        return this;
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions F() {
        // The casts in this class assume the parent returns this same object or a clone of it,
        // which stays an AppRequestOptions.
        return (AppRequestOptions) super.F();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions G() {
        return (AppRequestOptions) super.G();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions H() {
        return (AppRequestOptions) super.H();
    }

    @Override
    @NonNull
    public final AppRequestOptions a() {
        return (AppRequestOptions) super.a();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@FloatRange(from = 0.0, to = 1.0) float value) {
        // The value is annotated to lie between 0.0 and 1.0 inclusive.
        return (AppRequestOptions) super.a(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.a(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@Nullable Drawable drawable) {
        return (AppRequestOptions) super.a(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull q strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull j strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull h_2 value) {
        return (AppRequestOptions) super.a(value);
    }

    @Override
    @CheckResult
    @NonNull
    public final <T> AppRequestOptions a(@NonNull c.d.a.b.j<T> option, @NonNull T value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull n<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    /**
     * Merges another options object into this one; AppRequestManager uses it to convert plain
     * options.
     */
    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull c.d.a.f.e_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull c.d.a.j priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.a(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions a(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions b(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.b(resourceId);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions b(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public final AppRequestOptions c(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.c(resourceId);
    }

    @Override
    @CheckResult
    public final AppRequestOptions clone() {
        // Cloneable is declared so the parent's clone can copy this subclass; the cast holds
        // because the copy keeps its runtime class.
        return (AppRequestOptions) super.clone();
    }
}
