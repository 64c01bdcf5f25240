/*
 * Recognizes three scanned text formats with anchored regular expressions and pulls the trailing
 * code out of the APL format.
 */
package com.solsaro.palmerp.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QrCodeUtil {

    public static String SHOP_URL_PREFIX = "http://scan.example/?";
    /**
     * Accepts exactly 20 characters: "APL/", then 8 digits, 2 capital letters and 6 digits.
     */
    public static String APL_CODE_PATTERN = "^APL/([0-9]){8}([A-Z]){2}([0-9]){6}$";
    public static String SHOP_URL_PATTERN = "^http://scan.example/\\?mch=([0-9]){1,20}&bp=([0-9]){1,20}$";
    /**
     * The query part of a shop URL on its own: mch and bp, in that order, each with 1 to 20
     * digits.
     */
    public static String MCH_PARAM_PATTERN = "^mch=([0-9]){1,20}&bp=([0-9]){1,20}$";

    public static boolean isAplCode(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) {
            return false;
        }
        Pattern compile = Pattern.compile(APL_CODE_PATTERN);
        Matcher matcher = compile.matcher(qrCode);
        // The pattern is anchored with ^ and $, so find() succeeds only when the whole string
        // matches; the pattern is compiled again on every call.
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    public static boolean isShopUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Pattern compile = Pattern.compile(SHOP_URL_PATTERN);
        Matcher matcher = compile.matcher(url);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    public static boolean isMchParamString(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        Pattern compile = Pattern.compile(MCH_PARAM_PATTERN);
        Matcher matcher = compile.matcher(text);
        if (matcher.find()) {
            return true;
        }
        return false;
    }

    public static String extractAplSuffix(String code) {

        if (isAplCode(code)) {
            // Indices 12 to 19 hold the two letters and six digits after the first eight digits,
            // so "APL/12345678AB123456" gives "AB123456". Non-matching input, including null,
            // gives an empty string.
            return code.substring(12, 20);
        } else {
            return "";
        }
    }
}
