/*
 * Carries a single String Content, which is null until filled reflectively.
 */
package com.solsaro.palmerp.vo;

public class VinOcrBean extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
