/*
 * Holds per-company sales rows. Each row has the company id and name, order and out-order counts,
 * contract money and its cost, gross profit and rate, settled money, and a query type. Only the
 * query type has a setter, so it is the one value a caller can change after a row is filled.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleAmountListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private double ContractCostMoney;
        private double ContractMoney;
        private double GrossProfitMoney;
        /**
         * Stored as given. Nothing here derives it from GrossProfitMoney and ContractMoney, and
         * this class fixes no scale (fraction or percent).
         */
        private double GrossProfitRate;
        private int OrderCount;
        private int OutOrderCount;
        private String QueryType;
        private double SettlementMoney;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public double getContractCostMoney() {
            return ContractCostMoney;
        }

        public double getContractMoney() {
            return ContractMoney;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public int getOutOrderCount() {
            return OutOrderCount;
        }

        public String getQueryType() {
            return QueryType;
        }

        /**
         * Overwrites the stored type; null is accepted and replaces any earlier value.
         */
        public void setQueryType(String QueryType) {
            this.QueryType = QueryType;
        }

        public double getSettlementMoney() {
            return SettlementMoney;
        }
    }
}
