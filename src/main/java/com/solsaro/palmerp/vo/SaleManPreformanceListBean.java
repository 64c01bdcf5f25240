/*
 * Holds a list of per-name summary rows, each with cost, profit and total amounts, two counts and
 * a name. Every value is stored as set, with no calculation.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleManPreformanceListBean extends BaseVO {

    /**
     * getContent returns this list reference itself, so adding to or clearing the returned list
     * changes this object. The list is null until it is set.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Has the same money fields as the single summary bean, but with ContractAmount in place of
     * SalesmanCount and a name on each row.
     */
    public static class ContentBean {

        private double TotalCostMoney;
        private int ContractAmount;
        private double GrossProfitMoney;
        private double TotalMoney;
        private int OrderCount;
        private String SalesmanName;

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public void setTotalCostMoney(double TotalCostMoney) {
            this.TotalCostMoney = TotalCostMoney;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }

        public void setTotalMoney(double TotalMoney) {
            this.TotalMoney = TotalMoney;
        }

        public int getOrderCount() {
            return OrderCount;
        }

        public void setOrderCount(int OrderCount) {
            this.OrderCount = OrderCount;
        }

        /**
         * This is the only getter here that maps null to "". As a result, a row with no name
         * concatenates as an empty string rather than the text "null".
         */
        public String getSalesmanName() {
            return SalesmanName==null?"":SalesmanName;
        }

        public void setSalesmanName(String SalesmanName) {
            this.SalesmanName = SalesmanName;
        }
    }
}
