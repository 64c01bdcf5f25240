/*
 * Subclasses Glide's RequestBuilder so that load, listener, apply, addListener and clone return
 * AppRequestBuilder instead of the base type, which keeps chained calls on the app's own builder
 * type. AppRequestManager.as creates these builders, passing the Glide instance, the manager, the
 * target resource class and the context straight to the parent constructor.
 */
package com.solsaro.palmerp;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class AppRequestBuilder<TranscodeType>
        extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so code outside com.solsaro.palmerp cannot construct a builder directly and
     * gets one from AppRequestManager instead.
     */
    AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> clone() {
        // The parent's copy is narrowed back to this subclass, so a cloned builder still offers
        // the overridden return types.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable Uri resourceUri) {
        // The parent's return value is discarded and this instance is returned, so the chain
        // continues on the same builder that received the model; the other load, listener and
        // apply overrides follow the same pattern.
        super.load(resourceUri);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable String address) {
        super.load(address);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        super.load(model);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        super.listener(requestListener);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> options) {
        super.apply(options);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable File file) {
        super.load(file);
        return this;
    }

    @Override
    @NonNull
    @CheckResult
    public AppRequestBuilder<TranscodeType> addListener(
            @Nullable RequestListener<TranscodeType> requestListener) {
        // Unlike the load, listener and apply overrides, this returns whatever the parent hands
        // back, cast to the subclass type, rather than this.
        return (AppRequestBuilder<TranscodeType>)
                super.addListener(requestListener);
    }
}
