/*
 * Wraps a single ContentBean, rather than a list, under Content. The bean holds an int id and
 * three strings, and each getter returns its field as stored, so unset strings come back null and
 * an unset Id reads as 0.
 */
package com.solsaro.palmerp.vo;

public class SaleGetLastLogisticsVO extends BaseVO {


    /**
     * Null until setContent runs, so a caller chaining getContent().getId() must check for null
     * first or it throws NullPointerException.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int Id;
        private String DefaultSettlementType;
        private String LogisticsFeePaymentType;
        private String LogisticsName;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * None of the getters here map null to "", unlike several beans in the other classes of
         * this package.
         */
        public String getDefaultSettlementType() {
            return DefaultSettlementType;
        }

        public void setDefaultSettlementType(String DefaultSettlementType) {
            this.DefaultSettlementType = DefaultSettlementType;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }
    }
}
