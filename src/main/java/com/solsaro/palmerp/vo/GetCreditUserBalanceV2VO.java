/*
 * Carries a single double as Content, which reads 0.0 until setContent stores a value.
 */
package com.solsaro.palmerp.vo;

public class GetCreditUserBalanceV2VO extends BaseVO {

    /**
     * Content : 1234567.0123
     */

    private double Content;

    public double getContent() {
        return Content;
    }

    public void setContent(double Content) {
        this.Content = Content;
    }
}
