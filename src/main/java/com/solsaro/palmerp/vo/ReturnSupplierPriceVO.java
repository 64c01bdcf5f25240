/*
 * Adds one double Content to BaseVO. An unfilled value reads 0.0, the same as a real zero.
 */
package com.solsaro.palmerp.vo;

public class ReturnSupplierPriceVO extends BaseVO {

    private double Content;

    public double getContent() {
        return Content;
    }
}
