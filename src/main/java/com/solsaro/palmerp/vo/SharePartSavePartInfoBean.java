/*
 * Adds one String Content to BaseVO; it is null until filled.
 */
package com.solsaro.palmerp.vo;

public class SharePartSavePartInfoBean extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
