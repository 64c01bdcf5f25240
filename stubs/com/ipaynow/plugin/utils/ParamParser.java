// Stand-in for the ipaynow payment plug-in (com.ipaynow.plugin): every payment answers unpaid (respCode "02", cancelled); nothing is charged.
package com.ipaynow.plugin.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import lib.pay.sdk.core.data.request.PayRequest;

public final class ParamParser {

    private ParamParser() {
    }

    /**
     * Reads a signed order string of URL-encoded key=value pairs joined by '&' (keys appId,
     * channel, payData, payUrl; others are skipped). Null when it holds no pair.
     */
    public static PayRequest parse(String params) {
        if (params == null) {
            return null;
        }
        PayRequest request = new PayRequest();
        boolean any = false;
        for (String pair : params.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String key = pair.substring(0, eq);
            String value;
            try {
                value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return null;
            }
            any = true;
            if (key.equals("appId")) {
                request.appId = value;
            } else if (key.equals("channel")) {
                request.channel = value;
            } else if (key.equals("payData")) {
                request.payData = value;
            } else if (key.equals("payUrl")) {
                request.payUrl = value;
            }
        }
        return any ? request : null;
    }
}
