/*
 * Glide module that replaces the loaders for GlideUrl-to-InputStream loads with an OkHttp-backed
 * factory, so image downloads go through a custom OkHttpClient. That client gets three things: a
 * TLS socket factory built around SystemTrustManager, which forwards each certificate check to the
 * platform's default X509 trust manager; a hostname verifier that defers to the platform default;
 * and a TokenInterceptor applied to its calls. registerComponents builds the client through
 * createOkHttpClient when Glide sets up its registry.
 */
package com.solsaro.palmerp;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.solsaro.epcmobile.http.TokenInterceptor;

import okhttp3.OkHttpClient;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyAppGlideModule extends AppGlideModule {
    // 创建https请求工厂
    protected SSLSocketFactory createSslSocketFactory(SystemTrustManager trustManager) {
        // Stays null if SSLContext lookup or init throws. The exception is only printed, and the
        // null factory is returned to the caller.
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers means no client certificate is offered. The single trust manager
            // decides which server chains are accepted.
            sc.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return ssfFactory;
    }

    // 创建hostnameVerifier
    private static HostnameVerifier createHostnameVerifier() {
        return new SystemHostnameVerifier();
    }

    // Looks up the platform's default X509 trust manager
    private static X509TrustManager findSystemTrustManager() {
        try {
            // Initialising with a null KeyStore makes the factory load the platform's default
            // trust anchors.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found. If none exists, or a security exception
            // was caught and printed, control reaches the IllegalStateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("No default X509TrustManager");
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // replace drops the loaders already registered for this model and data pair, so GlideUrl
        // streams are fetched only through the OkHttp factory.
        registry.replace(GlideUrl.class, InputStream.class,
                new OkHttpUrlLoader.Factory(createOkHttpClient()));
    }

    public OkHttpClient createOkHttpClient() {
        SystemTrustManager trustManager = new SystemTrustManager();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The same trust manager instance is handed to both the socket factory and OkHttp, so both
        // use one source for certificate checks.
        builder.sslSocketFactory(createSslSocketFactory(trustManager), trustManager);
        builder.hostnameVerifier(createHostnameVerifier());
        builder.addInterceptor(new TokenInterceptor());
        builder.build();
        return builder.build();
    }

    /**
     * An inner, non-static class, so each instance needs an enclosing MyAppGlideModule;
     * createOkHttpClient supplies it implicitly.
     */
    public class SystemTrustManager implements X509TrustManager {
        /**
         * Looked up once per instance at construction. If no default X509 trust manager is
         * available, constructing SystemTrustManager throws IllegalStateException.
         */
        private final X509TrustManager systemTrustManager = findSystemTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            systemTrustManager.checkClientTrusted(x509Certificates, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] x509Certificates, String authType) throws CertificateException {
            systemTrustManager.checkServerTrusted(x509Certificates, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return systemTrustManager.getAcceptedIssuers();
        }
    }
}
