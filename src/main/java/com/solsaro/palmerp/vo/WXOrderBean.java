/*
 * Holds a PayNo and a PayQRcodeUrl string, both read-only and null until filled.
 */
package com.solsaro.palmerp.vo;

public class WXOrderBean {

    private String PayNo;
    private String PayQRcodeUrl;

    public String getPayNo() {
        return PayNo;
    }

    public String getPayQRcodeUrl() {
        return PayQRcodeUrl;
    }
}
