/*
 * Reply with one stock record: an amount and a defective amount, each with a matching locked
 * amount, all integers.
 */
package com.solsaro.palmerp.vo;

public class InventoryBrandPartVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Amount;
        /**
         * Locked amounts are separate fields; this class computes no remaining stock from them.
         */
        private int AmountLock;
        private int DefectiveAmount;
        private int DefectiveAmountLock;

        public int getAmount() {
            return Amount;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }
    }
}
