/*
 * Carries one int result as Content, which reads 0 if it was never assigned.
 */
package com.solsaro.palmerp.vo;

public class ModificationMasterAddVO extends BaseVO {

    private int Content;

    public int getContent() {
        return Content;
    }
}
