/*
 * Holds per-company purchase totals. Each row names one associated company by id and name and
 * gives its order and item counts, contracted amount and money, in-storage money and settled
 * money. Counts are ints and money values are doubles, all zero until filled.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PurchaseAmountListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Its fields match PurchaseAmountVO.ContentBean's, with the company id and name added.
     */
    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private int ContractAmount;
        private double ContractMoney;
        private double InStorageMoney;
        private int ItemCount;
        private int OrderCount;
        private double SettlementMoney;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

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
