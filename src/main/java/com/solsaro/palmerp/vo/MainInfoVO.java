/*
 * Holds one set of summary counters: Content is a single ContentBean of int counts that is set and
 * read with no logic.
 */
package com.solsaro.palmerp.vo;

public class MainInfoVO extends BaseVO {

    /**
     * Content : {"InStoreCount":2,"InStorePartAmount":2,"OutStoreCount":0,"OutStorePartAmount":0,"PaidCount":0,
     * "PayableCount":0,"StockAmount":35802,"UnReturnStoreCount":0,"UnSendGoodsCount":0}
     */

    private ContentBean Content;


    /**
     * Returns null until setContent has been called.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;


    }

    /**
     * Only five of the nine keys in the sample have fields. PaidCount, PayableCount,
     * UnReturnStoreCount and UnSendGoodsCount have no field, so this class does not hold those
     * values.
     */
    public static class ContentBean {
        /**
         * InStoreCount : 2
         * InStorePartAmount : 2
         * OutStoreCount : 0
         * OutStorePartAmount : 0
         * PaidCount : 0
         * PayableCount : 0
         * StockAmount : 35802
         * UnReturnStoreCount : 0
         * UnSendGoodsCount : 0
         */

        private int InStoreCount;
        private int InStorePartAmount;
        private int OutStoreCount;
        private int OutStorePartAmount;
        /**
         * An int (35802 in the sample), unlike the double StockAmount in LowerShelfScanListVO, so
         * values above 2147483647 do not fit.
         */
        private int StockAmount;

        public int getInStoreCount() {
            return InStoreCount;
        }

        public int getInStorePartAmount() {
            return InStorePartAmount;
        }

        public int getOutStoreCount() {
            return OutStoreCount;
        }

        public int getOutStorePartAmount() {
            return OutStorePartAmount;
        }


        public int getStockAmount() {
            return StockAmount;
        }



        public void setInStoreCount(int InStoreCount) {
            this.InStoreCount = InStoreCount;
        }

        public void setInStorePartAmount(int InStorePartAmount) {
            this.InStorePartAmount = InStorePartAmount;
        }

        public void setOutStoreCount(int OutStoreCount) {
            this.OutStoreCount = OutStoreCount;
        }

        public void setOutStorePartAmount(int OutStorePartAmount) {
            this.OutStorePartAmount = OutStorePartAmount;
        }


        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }


    }
}
