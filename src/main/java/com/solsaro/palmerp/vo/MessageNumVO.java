/*
 * Carries one int count as Content, which reads 0 when it was never assigned.
 */
package com.solsaro.palmerp.vo;

public class MessageNumVO extends BaseVO {

    private int Content;

    public int getContent() {
        return Content;
    }
}
