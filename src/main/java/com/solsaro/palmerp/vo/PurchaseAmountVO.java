package com.solsaro.palmerp.vo;

public class PurchaseAmountVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String ContractAmount;
        private String ContractMoney;
        private String InStorageMoney;
        private String ItemCount;
        private String OrderCount;
        private String SettlementMoney;

        public String getContractAmount() {
            return ContractAmount;
        }

        public String getContractMoney() {
            return ContractMoney;
        }

        public String getInStorageMoney() {
            return InStorageMoney;
        }

        public String getItemCount() {
            return ItemCount;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        public String getSettlementMoney() {
            return SettlementMoney;
        }
    }
}
