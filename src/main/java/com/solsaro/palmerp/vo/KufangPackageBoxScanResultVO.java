/*
 * Holds two strings, bn and pi, read and written through plain accessors; each reads back null
 * until its setter runs.
 */
package com.solsaro.palmerp.vo;

public class KufangPackageBoxScanResultVO {

    private String bn;
    private String pi;

    public String getBn() {
        return bn;
    }

    public String getPi() {
        return pi;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }
}
