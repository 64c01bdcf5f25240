package com.solsaro.palmerp;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import c.d.a.m;
import c.d.a.p;

import java.io.File;

/**
 * Request builder whose overrides return AppRequestBuilder so typed chaining continues after each
 * call.
 */
public class AppRequestBuilder<TranscodeType>
        extends m<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders are made by AppRequestManager inside this package.
     */
    AppRequestBuilder(@NonNull c.d.a.e_2 glide, @NonNull p requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable Uri resourceUri) {
        super.a(resourceUri);
        // Returning this is only correct because the parent method changes this builder in place.
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable String address) {
        super.a(address);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable Object model) {
        super.a(model);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable c.d.a.f.d_2<TranscodeType> requestListener) {
        super.a(requestListener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@NonNull c.d.a.f.e_2 options) {
        super.a(options);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> a(@Nullable File file) {
        super.a(file);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> b(
            @Nullable c.d.a.f.d_2<TranscodeType> requestListener) {
        // Unlike the methods above, this one returns the parent's result cast, which is right only
        // if that result is an AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>)
                super.b(requestListener);
    }
}
