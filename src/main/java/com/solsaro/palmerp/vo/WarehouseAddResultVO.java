/*
 * Holds one ContentBean with an int Id that reads 0 when absent, and getContent returns null if
 * Content was never filled.
 */
package com.solsaro.palmerp.vo;

public class WarehouseAddResultVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Id;

        public int getId() {
            return Id;
        }
    }
}
