/*
 * Holds a part code and a position code as strings. Neither has a setter, and both start null.
 */
package com.solsaro.palmerp.vo;

public class ScanSettingVO {

    private String PartCode;
    private String PositionCode;

    public String getPartCode() {
        return PartCode;
    }

    public String getPositionCode() {
        return PositionCode;
    }
}
