package com.solsaro.palmerp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import c.d.a.c.i_2;
import c.d.a.c.o;
import c.d.a.p;

import java.io.File;

/**
 * Request manager that hands out AppRequestBuilder instances and keeps its stored options as
 * AppRequestOptions.
 */
public class AppRequestManager extends p {

    public AppRequestManager(@NonNull c.d.a.e_2 glide, @NonNull i_2 lifecycle, @NonNull o treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void a(@NonNull c.d.a.f.e_2 options) {
        // Options of the right type are kept as given; anything else is copied into a new
        // AppRequestOptions so later casts work.
        if (options instanceof AppRequestOptions) {
            super.a(options);
        } else {
            super.a(new AppRequestOptions().a(options));
        }
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Bitmap> a() {
        // These casts depend on the parent building requests through the a(Class) override below.
        return (AppRequestBuilder<Bitmap>) super.a();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> b() {
        return (AppRequestBuilder<Drawable>) super.b();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<c.d.a.b.d.e.c_2> c() {
        return (AppRequestBuilder<c.d.a.b.d.e.c_2>) super.c();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<File> d() {
        return (AppRequestBuilder<File>) super.d();
    }

    @NonNull
    @Override
    @CheckResult
    public <ResourceType> AppRequestBuilder<ResourceType> a(@NonNull Class<ResourceType> resourceType) {
        // Every typed builder is created here, so it is the one place where the builder type is
        // chosen.
        return new AppRequestBuilder<>(d, this, resourceType, e);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable Uri url) {
        return (AppRequestBuilder<Drawable>) super.a(url);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<Drawable> a(@Nullable String string) {
        return (AppRequestBuilder<Drawable>) super.a(string);
    }
}
