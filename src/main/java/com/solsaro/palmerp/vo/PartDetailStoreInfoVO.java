/*
 * Lists stock rows per position, each with separate stock, defective and all-amount counts;
 * getContent returns the rows in the order received, unsorted.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartDetailStoreInfoVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * One position holding the part. Rows sort by their total stock, largest first.
     */
    public static class ContentBean implements Comparable<ContentBean> {

        private String WarehouseName;
        private String PositionName;
        private int StockAmount;
        private int DefectiveAmount;
        /**
         * StockAllAmount is its own field; nothing here computes it from StockAmount and
         * DefectiveAmount.
         */
        private int StockAllAmount;

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getStockAllAmount() {
            return StockAllAmount;
        }

        @Override
        public int compareTo(ContentBean o) {
            // The arguments are swapped to get descending order. With this row at 5 and o at 12,
            // compare(12, 5) returns 1, so the 12 row sorts first. Integer.compare also avoids the
            // overflow that subtraction could hit near the int limits.
            return Integer.compare(o.getStockAllAmount(), getStockAllAmount());
        }
    }
}
