/*
 * Holds one purchase summary as a single Content object rather than a list. It has the same totals
 * that PurchaseAmountListVO gives per company, but no company fields. Content is null until
 * filled, so reading any total needs a null check first.
 */
package com.solsaro.palmerp.vo;

public class PurchaseAmountVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int ContractAmount;
        private double ContractMoney;
        private double InStorageMoney;
        private int ItemCount;
        private int OrderCount;
        private double SettlementMoney;

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractMoney() {
            return ContractMoney;
        }

        public double getInStorageMoney() {
            return InStorageMoney;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public double getSettlementMoney() {
            return SettlementMoney;
        }
    }
}
