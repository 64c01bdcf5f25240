/*
 * Mutable record of five string fields, PI, PN, QT, WI and WN, each with a getter and a setter; it
 * does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class KufangSiloPositionScanResultVO {

    private String PI;
    private String PN;
    /**
     * All five fields are strings, so any numeric value among them must be parsed by the caller.
     */
    private String QT;
    private String WI;
    private String WN;

    public String getPI() {
        return PI;
    }

    public void setPI(String PI) {
        this.PI = PI;
    }

    public String getPN() {
        return PN;
    }

    public void setPN(String PN) {
        this.PN = PN;
    }

    public String getQT() {
        return QT;
    }

    public void setQT(String QT) {
        this.QT = QT;
    }

    public String getWI() {
        return WI;
    }

    public void setWI(String WI) {
        this.WI = WI;
    }

    public String getWN() {
        return WN;
    }

    public void setWN(String WN) {
        this.WN = WN;
    }
}
