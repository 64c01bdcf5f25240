package com.solsaro.palmerp.vo;

import java.util.List;

public class PurchaseAmountListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String AssCompanyId;
        private String AssCompanyName;
        private String ContractAmount;
        private double ContractMoney;
        private double InStorageMoney;
        private String ItemCount;
        private String OrderCount;
        private double SettlementMoney;

        public String getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getContractAmount() {
            return ContractAmount;
        }

        public double getContractMoney() {
            return ContractMoney;
        }

        public double getInStorageMoney() {
            return InStorageMoney;
        }

        public String getItemCount() {
            return ItemCount;
        }

        public String getOrderCount() {
            return OrderCount;
        }

        public double getSettlementMoney() {
            return SettlementMoney;
        }
    }
}
