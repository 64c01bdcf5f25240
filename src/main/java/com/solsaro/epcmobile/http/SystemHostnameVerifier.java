/*
 * Hostname check for HttpClient's connections that passes each host and session to the default
 * HttpsURLConnection verifier and returns its answer unchanged.
 */
package com.solsaro.epcmobile.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 使用系统默认的域名校验
 */
class SystemHostnameVerifier implements HostnameVerifier {
    final HttpClient         owner;

    SystemHostnameVerifier(HttpClient owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean verify(String arg0, SSLSession arg1) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(arg0, arg1);
    }
}
