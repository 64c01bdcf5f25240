/*
 * Standalone record holding one resultContent string; it does not extend BaseVO.
 */
package com.solsaro.palmerp.vo;

public class IMUserStatusBean {

    private String resultContent;

    public String getResultContent() {
        return resultContent;
    }
}
