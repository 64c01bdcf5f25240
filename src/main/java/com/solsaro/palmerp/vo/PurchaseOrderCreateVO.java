/*
 * Carries one long Content value, 0 until set, instead of a list.
 */
package com.solsaro.palmerp.vo;

public class PurchaseOrderCreateVO extends BaseVO {

    private long Content;

    public long getContent() {
        return Content;
    }

    public void setContent(long Content) {
        this.Content = Content;
    }
}
