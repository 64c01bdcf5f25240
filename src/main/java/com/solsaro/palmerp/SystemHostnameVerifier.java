/*
 * Fetches HttpsURLConnection's current default verifier on every call and returns its verdict, so
 * a later change to that default takes effect.
 */
package com.solsaro.palmerp;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class SystemHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
