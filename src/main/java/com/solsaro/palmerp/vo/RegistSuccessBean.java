/*
 * Adds one int Content to BaseVO; it reads 0 if never filled.
 */
package com.solsaro.palmerp.vo;

public class RegistSuccessBean extends BaseVO {

    private int Content;

    public int getContent() {
        return Content;
    }
}
