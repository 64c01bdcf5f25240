/*
 * Hands out an HttpClient after setting its base URL to one of several service roots, each passed
 * through base so the palmerp.server system property can redirect scheme, host and port. Each
 * getter sets the base on what HttpClient.getInstance returns and returns that object.
 * AppUpdateService calls a getter only for this effect and then fetches HttpClient.getInstance
 * again, so the base set by the latest getter is the one its API uses. The part-edit and EPC
 * getters read their root from LoginUtil and return null when it is empty.
 */
package com.solsaro.palmerp.api2;

import android.text.TextUtils;

import com.solsaro.epcmobile.http.HttpClient;
import com.solsaro.palmerp.util.LoginUtil;

import okhttp3.HttpUrl;

public class ServerUrls {
    /**
     * When the system property palmerp.server is set (a base like http://127.0.0.1:PORT/), its
     * scheme, host and port replace those of the given URL; the path stays. Unset, the URL stands.
     */
    private static String base(String url) {
        String server = System.getProperty("palmerp.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // port() gives the scheme's default when the override names none, so an http override
        // without a port sends requests to port 80; the path part of the original URL, such as
        // /qzcapi/v1/, is kept.
        HttpUrl to = HttpUrl.parse(server);
        return HttpUrl.parse(url).newBuilder().scheme(to.scheme()).host(to.host()).port(to.port()).build().toString();
    }

    public static HttpClient getMobileApiClient() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl(base("https://erp.partsvendor.example/mobileapi/v2/"));
        return httpClient;
    }

    public static HttpClient getQzcApiV1Client() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl(base("https://erp.partsvendor.example/qzcapi/v1/"));
        return httpClient;
    }

    public static HttpClient getCgClient() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl(base("https://cg.partsmall.example/"));
        return httpClient;
    }

    public static HttpClient getCgBackupClient() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl(base("https://cg.partsmall.example/"));
        return httpClient;
    }

    public static HttpClient getPartEditClient() {
        String temp = LoginUtil.getPartEditUrl();
        // TextUtils.isEmpty covers both null and empty, and in either case the client's base is
        // left untouched and null is returned, so callers must check.
        if (!TextUtils.isEmpty(temp)) {
            HttpClient httpClient = HttpClient.getInstance();
            httpClient.setBaseUrl(base(temp));
            return httpClient;
        }
        return null;
    }

    public static HttpClient getEpcClient() {
        String temp = LoginUtil.getEpcUrl();
        // Same rule as the part-edit client: no EPC root from LoginUtil means null and no base
        // change.
        if (!TextUtils.isEmpty(temp)) {
            HttpClient httpClient = HttpClient.getInstance();
            httpClient.setBaseUrl(base(temp));
            return httpClient;
        }
        return null;
    }

    public static HttpClient getQzcApiV2Client() {
        HttpClient httpClient = HttpClient.getInstance();
        httpClient.setBaseUrl(base("https://erp.partsvendor.example/qzcapi/v2/"));
        return httpClient;
    }
}
