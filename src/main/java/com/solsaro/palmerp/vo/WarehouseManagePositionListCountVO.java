/*
 * Holds one ContentBean with an int TotalCount that reads 0 when absent, so an empty result and a
 * missing count look the same.
 */
package com.solsaro.palmerp.vo;

public class WarehouseManagePositionListCountVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int TotalCount;

        public int getTotalCount() {
            return TotalCount;
        }
    }
}
