/*
 * Reply whose Content is a single string, with no nested object.
 */
package com.solsaro.palmerp.vo;

public class ImageServerVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
