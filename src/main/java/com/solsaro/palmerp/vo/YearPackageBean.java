/*
 * A result code and content pair, both Strings readable only through getters.
 */
package com.solsaro.palmerp.vo;

public class YearPackageBean {

    private String ResultCode;
    private String ResultContent;

    public String getResultCode() {
        return ResultCode;
    }

    public String getResultContent() {
        return ResultContent;
    }
}
