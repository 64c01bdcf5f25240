/*
 * Builds and holds one Retrofit instance for the app's HTTP APIs. getInstance returns a lazily
 * created shared object. setBaseUrl configures an OkHttp client with fixed timeouts,
 * TokenInterceptor, and TLS whose certificate and hostname checks defer to the platform defaults,
 * then builds Retrofit on it with a Gson converter. create hands out service implementations from
 * whichever Retrofit the last setBaseUrl call built.
 */
package com.solsaro.epcmobile.http;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class HttpClient {

    private static HttpClient instance;

    /**
     * Holds the Retrofit built by setBaseUrl, not an OkHttpClient; it stays null until setBaseUrl
     * runs.
     */
    private Retrofit okHttpClient;

    private HttpClient() {
    }

    /**
     * Created lazily on first call. setBaseUrl must run before create returns anything other than
     * null.
     */
    public static HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public HttpClient setBaseUrl(String baseUrl) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Connect, read and write each time out after 40 seconds.
        okHttpClientBuilder.connectTimeout(40L, TimeUnit.SECONDS);
        okHttpClientBuilder.readTimeout(40L, TimeUnit.SECONDS);
        okHttpClientBuilder.writeTimeout(40L, TimeUnit.SECONDS);
        okHttpClientBuilder.addInterceptor(new TokenInterceptor()); // 请求头及日志拦截器
        okHttpClientBuilder.build();

        // The same trust manager goes to the SSLContext and to OkHttp, which takes the matching
        // X509TrustManager alongside the socket factory.
        SystemTrustManager trustManager = new SystemTrustManager();
        SSLSocketFactory sslSocketFactory = createSslSocketFactory(trustManager);
        okHttpClientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
        // 校验服务器域名
        okHttpClientBuilder.hostnameVerifier(createHostnameVerifier());

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The client is built only after the TLS and hostname settings are applied. Each later
        // setBaseUrl call builds a fresh client and Retrofit.
        retrofitBuilder.client(okHttpClientBuilder.build());
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        okHttpClient = retrofitBuilder.build();
        return this;
    }

    /**
     * Returns null until setBaseUrl has completed. Calling setBaseUrl again replaces the built object.
     */
    public <T> T create(Class<T> clazz) {
        if (okHttpClient == null) {
            return null;
        }
        return okHttpClient.create(clazz);
    }

    // 创建HostnameVerifier，使用系统默认的域名校验
    protected HostnameVerifier createHostnameVerifier() {
        return new SystemHostnameVerifier(this);
    }

    // 创建SSLSocketFactory，使用给定的证书校验
    protected SSLSocketFactory createSslSocketFactory(SystemTrustManager trustManager) {
        SSLSocketFactory ssfFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered. On any failure the catch
            // prints the error and null is returned.
            sc.init(null, new TrustManager[] { trustManager }, new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssfFactory;
    }

    /**
     * 使用系统默认的服务器证书校验
     */
    public class SystemTrustManager implements X509TrustManager {

        /**
         * Creates a new default TrustManagerFactory on every call. Init with a null KeyStore loads
         * the platform trust store, and the first X509TrustManager found is used.
         */
        private X509TrustManager systemTrustManager() throws CertificateException {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            throw new CertificateException("No system X509TrustManager");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            try {
                return systemTrustManager().getAcceptedIssuers();
            } catch (CertificateException e) {
                // If the platform manager can't be obtained, an empty issuer list is returned
                // instead of an exception.
                return new X509Certificate[0];
            }
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // A chain passes exactly when the platform default accepts it. A failed lookup also
            // surfaces here as CertificateException.
            systemTrustManager().checkServerTrusted(chain, authType);
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            systemTrustManager().checkClientTrusted(chain, authType);
        }
    }

}
