/*
 * Reply whose Content is a single string rather than an object.
 */
package com.solsaro.palmerp.vo;

public class EpcUrlGetVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
