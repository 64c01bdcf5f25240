/*
 * Carries a single String Content, which getContent returns unchanged.
 */
package com.solsaro.palmerp.vo;

public class VinQueryTYNameByImageBean extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
