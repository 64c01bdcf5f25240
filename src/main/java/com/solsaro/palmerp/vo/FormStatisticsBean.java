/*
 * Holds one summary object of money totals and two counts. Each is kept as a field with a getter
 * and a setter, and none is computed from another. Money values are double and the two counts are
 * int, which is why the sample comment shows the double fields as 0.0 and the counts as 0. Content
 * stays null until setContent runs, so callers that reach into it must handle that case.
 */
package com.solsaro.palmerp.vo;

public class FormStatisticsBean extends BaseVO{

    /**
     * Content : {"SaleGrossProfitMoney":0,"ReceiptAllMoney":0,"ReceiptMoney":0,"ReceiptDifAllMoney":0,"ReceiptPreAllMoney":0,"OtherMoney":0,"ReceiptPayDifAllMoney":0,"BankCardMoney":0,"PayAllMoney":0,"PayDifAllMoney":0,"PayPreAllMoney":0,"PayMoney":0,"SaleMoney":0,"BuyMoney":0,"SaleCount":0,"BuyCount":0,"StorageMoney":0,"BuyCostMoney":0}
     */

    private ContentBean Content;

    /**
     * Returns the stored object itself, so changes made through it are seen here, and it returns
     * null before setContent.
     */
    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * SaleGrossProfitMoney : 0.0
         * ReceiptAllMoney : 0.0
         * ReceiptMoney : 0.0
         * ReceiptDifAllMoney : 0.0
         * ReceiptPreAllMoney : 0.0
         * OtherMoney : 0.0
         * ReceiptPayDifAllMoney : 0.0
         * BankCardMoney : 0.0
         * PayAllMoney : 0.0
         * PayDifAllMoney : 0.0
         * PayPreAllMoney : 0.0
         * PayMoney : 0.0
         * SaleMoney : 0.0
         * BuyMoney : 0.0
         * SaleCount : 0
         * BuyCount : 0
         * StorageMoney : 0.0
         * BuyCostMoney : 0.0
         */

        private double SaleGrossProfitMoney;
        /**
         * No member ties the receipt totals together. ReceiptAllMoney is not computed from
         * ReceiptMoney, OtherMoney or BankCardMoney, so each holds exactly what its setter
         * received.
         */
        private double ReceiptAllMoney;
        private double ReceiptMoney;

        private double ReceiptDifAllMoney;//订单应收余额（元）
        private double ReceiptPreAllMoney;
        private double OtherMoney;//其他收款（元）

        private double ReceiptPayDifAllMoney;
        private double BankCardMoney;//POS收款（元）

        /**
         * The pay totals are likewise independent: setting PayMoney leaves PayAllMoney,
         * PayDifAllMoney and PayPreAllMoney unchanged.
         */
        private double PayAllMoney;
        private double PayDifAllMoney;//订单应付款余额（元）
        private double PayPreAllMoney;//预付款余额（元）
        private double PayMoney;//本期应付款（元）

        private double SaleMoney;//销售金额（元）
        private double BuyMoney;//采购金额（元）
        /**
         * Counts are int, so they hold whole numbers up to 2147483647, while the neighbouring
         * amounts are double and carry fractions.
         */
        private int SaleCount;//订单数量
        private int BuyCount;//采购数量

        /**
         * Stored and returned unchanged. An unset value reads 0.0, the same as a real zero.
         */
        private double StorageMoney;
        private double BuyCostMoney;

        /**
         * Amounts are stored as binary fractions, so adding 0.1 and 0.2 read from here gives
         * 0.30000000000000004 rather than 0.3.
         */
        public double getSaleGrossProfitMoney() {
            return SaleGrossProfitMoney;
        }

        public void setSaleGrossProfitMoney(double SaleGrossProfitMoney) {
            this.SaleGrossProfitMoney = SaleGrossProfitMoney;
        }

        public double getReceiptAllMoney() {
            return ReceiptAllMoney;
        }

        public void setReceiptAllMoney(double ReceiptAllMoney) {
            this.ReceiptAllMoney = ReceiptAllMoney;
        }

        public double getReceiptMoney() {
            return ReceiptMoney;
        }

        public void setReceiptMoney(double ReceiptMoney) {
            this.ReceiptMoney = ReceiptMoney;
        }

        public double getReceiptDifAllMoney() {
            return ReceiptDifAllMoney;
        }

        public void setReceiptDifAllMoney(double ReceiptDifAllMoney) {
            this.ReceiptDifAllMoney = ReceiptDifAllMoney;
        }

        public double getReceiptPreAllMoney() {
            return ReceiptPreAllMoney;
        }

        public void setReceiptPreAllMoney(double ReceiptPreAllMoney) {
            this.ReceiptPreAllMoney = ReceiptPreAllMoney;
        }

        public double getOtherMoney() {
            return OtherMoney;
        }

        public void setOtherMoney(double OtherMoney) {
            this.OtherMoney = OtherMoney;
        }

        public double getReceiptPayDifAllMoney() {
            return ReceiptPayDifAllMoney;
        }

        public void setReceiptPayDifAllMoney(double ReceiptPayDifAllMoney) {
            this.ReceiptPayDifAllMoney = ReceiptPayDifAllMoney;
        }

        public double getBankCardMoney() {
            return BankCardMoney;
        }

        public void setBankCardMoney(double BankCardMoney) {
            this.BankCardMoney = BankCardMoney;
        }

        public double getPayAllMoney() {
            return PayAllMoney;
        }

        public void setPayAllMoney(double PayAllMoney) {
            this.PayAllMoney = PayAllMoney;
        }

        public double getPayDifAllMoney() {
            return PayDifAllMoney;
        }

        public void setPayDifAllMoney(double PayDifAllMoney) {
            this.PayDifAllMoney = PayDifAllMoney;
        }

        public double getPayPreAllMoney() {
            return PayPreAllMoney;
        }

        public void setPayPreAllMoney(double PayPreAllMoney) {
            this.PayPreAllMoney = PayPreAllMoney;
        }

        public double getPayMoney() {
            return PayMoney;
        }

        public void setPayMoney(double PayMoney) {
            this.PayMoney = PayMoney;
        }

        public double getSaleMoney() {
            return SaleMoney;
        }

        public void setSaleMoney(double SaleMoney) {
            this.SaleMoney = SaleMoney;
        }

        public double getBuyMoney() {
            return BuyMoney;
        }

        public void setBuyMoney(double BuyMoney) {
            this.BuyMoney = BuyMoney;
        }

        /**
         * Returns the int as stored, and an unset count reads 0.
         */
        public int getSaleCount() {
            return SaleCount;
        }

        public void setSaleCount(int SaleCount) {
            this.SaleCount = SaleCount;
        }

        public int getBuyCount() {
            return BuyCount;
        }

        public void setBuyCount(int BuyCount) {
            this.BuyCount = BuyCount;
        }

        public double getStorageMoney() {
            return StorageMoney;
        }

        public void setStorageMoney(double StorageMoney) {
            this.StorageMoney = StorageMoney;
        }

        public double getBuyCostMoney() {
            return BuyCostMoney;
        }

        public void setBuyCostMoney(double BuyCostMoney) {
            this.BuyCostMoney = BuyCostMoney;
        }
    }
}
