/*
 * Reply whose Content is one string, with no nested object.
 */
package com.solsaro.palmerp.vo;

public class FacByVinVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
