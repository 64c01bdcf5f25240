/*
 * Holds one set of purchase order counts: all, finished and not finished. Nothing here checks that
 * finished plus not-finished equals all; each count is read as given and is zero if unfilled.
 */
package com.solsaro.palmerp.vo;

public class PurchaseSupplierListTopVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int AllOrderCount;
        private int FinishedOrderCount;
        private int NoFinishedOrderCount;

        public int getAllOrderCount() {
            return AllOrderCount;
        }

        public int getFinishedOrderCount() {
            return FinishedOrderCount;
        }

        public int getNoFinishedOrderCount() {
            return NoFinishedOrderCount;
        }
    }
}
