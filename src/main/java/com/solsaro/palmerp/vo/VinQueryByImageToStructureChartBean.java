/*
 * Carries one String Content that getContent returns as is, or null if unset.
 */
package com.solsaro.palmerp.vo;

public class VinQueryByImageToStructureChartBean extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
