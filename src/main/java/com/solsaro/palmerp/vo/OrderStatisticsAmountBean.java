/*
 * Holds a set of order counters. It extends BaseVO with one ContentBean, whose nine int fields
 * hold counts for buy, sale, sale-return, quick-sale-return and cheaper-check orders, most split
 * into new and unfinished. Every method only returns or stores a value, so unset counters read as
 * zero and no total is computed across them.
 */
package com.solsaro.palmerp.vo;

public class OrderStatisticsAmountBean extends BaseVO {

    /**
     * Content is null until setContent is called, so calling getContent().getSaleOrderCountNew()
     * on an unset holder throws a NullPointerException.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Counters come in New and UnFinished pairs for four order kinds, plus CheaperCheckOrderCount
     * with no pair; the values are independent, so SaleOrderCountNew 3 and
     * SaleOrderCountUnFinished 5 are neither summed nor checked against each other.
     */
    public static class ContentBean {

        private int BuyOrderCountNew;
        private int BuyOrderCountUnFinished;
        private int CheaperCheckOrderCount;
        private int QuickSaleReturnOrderCountNew;
        private int QuickSaleReturnOrderCountUnFinished;
        private int SaleOrderCountNew;
        private int SaleOrderCountUnFinished;
        private int SaleReturnOrderCountNew;
        private int SaleReturnOrderCountUnFinished;

        /**
         * Each getter returns the stored int directly; an unset counter reads 0, the same as a
         * real count of zero.
         */
        public int getBuyOrderCountNew() {
            return BuyOrderCountNew;
        }

        public int getBuyOrderCountUnFinished() {
            return BuyOrderCountUnFinished;
        }

        public int getCheaperCheckOrderCount() {
            return CheaperCheckOrderCount;
        }

        public int getQuickSaleReturnOrderCountNew() {
            return QuickSaleReturnOrderCountNew;
        }

        public int getQuickSaleReturnOrderCountUnFinished() {
            return QuickSaleReturnOrderCountUnFinished;
        }

        public int getSaleOrderCountNew() {
            return SaleOrderCountNew;
        }

        public int getSaleOrderCountUnFinished() {
            return SaleOrderCountUnFinished;
        }

        public int getSaleReturnOrderCountNew() {
            return SaleReturnOrderCountNew;
        }

        public int getSaleReturnOrderCountUnFinished() {
            return SaleReturnOrderCountUnFinished;
        }

        public void setBuyOrderCountNew(int BuyOrderCountNew) {
            this.BuyOrderCountNew = BuyOrderCountNew;
        }

        public void setBuyOrderCountUnFinished(int BuyOrderCountUnFinished) {
            this.BuyOrderCountUnFinished = BuyOrderCountUnFinished;
        }

        public void setCheaperCheckOrderCount(int CheaperCheckOrderCount) {
            this.CheaperCheckOrderCount = CheaperCheckOrderCount;
        }

        public void setQuickSaleReturnOrderCountNew(int QuickSaleReturnOrderCountNew) {
            this.QuickSaleReturnOrderCountNew = QuickSaleReturnOrderCountNew;
        }

        public void setQuickSaleReturnOrderCountUnFinished(int QuickSaleReturnOrderCountUnFinished) {
            this.QuickSaleReturnOrderCountUnFinished = QuickSaleReturnOrderCountUnFinished;
        }

        public void setSaleOrderCountNew(int SaleOrderCountNew) {
            this.SaleOrderCountNew = SaleOrderCountNew;
        }

        public void setSaleOrderCountUnFinished(int SaleOrderCountUnFinished) {
            this.SaleOrderCountUnFinished = SaleOrderCountUnFinished;
        }

        public void setSaleReturnOrderCountNew(int SaleReturnOrderCountNew) {
            this.SaleReturnOrderCountNew = SaleReturnOrderCountNew;
        }

        public void setSaleReturnOrderCountUnFinished(int SaleReturnOrderCountUnFinished) {
            this.SaleReturnOrderCountUnFinished = SaleReturnOrderCountUnFinished;
        }
    }
}
