/*
 * Holds one set of sales figures: settlement, out-of-storage, contract and gross-profit money,
 * plus an order count and a gross profit rate. Every value is stored exactly as set and none is
 * computed from another. GrossProfitRate is therefore not checked against GrossProfitMoney and
 * ContractMoney.
 */
package com.solsaro.palmerp.vo;

public class SaleAmountVO extends BaseVO {


    /**
     * Content is null until set, so callers of getContent must handle null.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * The money fields are doubles starting at 0.0, so a never-filled bean reports 0.0 for
         * each amount, the same as a real zero. Being doubles, they are binary fractions: adding
         * 0.1 and 0.2 gives 0.30000000000000004, so round before display.
         */
        private double SettlementMoney;
        /**
         * OrderCount is an int starting at 0, with no check against negative values.
         */
        private int OrderCount;
        private double OutStorageMoney;
        /**
         * The rate is a bare double, and this class implies no scale for it. Whether 0.25 or 25
         * stands for a quarter depends only on the value passed to the setter.
         */
        private double GrossProfitRate;
        private double GrossProfitMoney;
        private double ContractMoney;

        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public void setSettlementMoney(double SettlementMoney) {
            this.SettlementMoney = SettlementMoney;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        public double getOutStorageMoney() {
            return OutStorageMoney;
        }

        public void setOutStorageMoney(double OutStorageMoney) {
            this.OutStorageMoney = OutStorageMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public double getContractMoney() {
            return ContractMoney;
        }

        public void setContractMoney(double ContractMoney) {
            this.ContractMoney = ContractMoney;
        }
    }
}
