/*
 * Carries one string as Content, which is null when never assigned.
 */
package com.solsaro.palmerp.vo;

public class PartNumberAutoVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
