/*
 * Holds one set of sales order counts: all, finished, not finished and part orders. It mirrors
 * PurchaseSupplierListTopVO with PartOrderCount added, and nothing here relates the counts to each
 * other.
 */
package com.solsaro.palmerp.vo;

public class SaleSupplierListTopVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int AllOrderCount;
        private int FinishedOrderCount;
        private int NoFinishedOrderCount;
        private int PartOrderCount;

        public int getAllOrderCount() {
            return AllOrderCount;
        }

        public int getFinishedOrderCount() {
            return FinishedOrderCount;
        }

        public int getNoFinishedOrderCount() {
            return NoFinishedOrderCount;
        }

        public int getPartOrderCount() {
            return PartOrderCount;
        }
    }
}
