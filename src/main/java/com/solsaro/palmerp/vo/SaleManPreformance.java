/*
 * Wraps one summary record of money totals and counts under Content. The values are stored exactly
 * as set, and nothing here computes one from another.
 */
package com.solsaro.palmerp.vo;

public class SaleManPreformance extends BaseVO {

    /**
     * Null until setContent runs, and getContent returns it without a check.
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
         * GrossProfitMoney is its own field, not TotalMoney minus TotalCostMoney, so the three
         * values can disagree if they are set inconsistently.
         */
        private double TotalCostMoney;
        /**
         * Counts are ints and money values are doubles, so unset values read as 0 and 0.0.
         */
        private int SalesmanCount;
        private double GrossProfitMoney;
        private double TotalMoney;
        private int OrderCount;

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public void setTotalCostMoney(double TotalCostMoney) {
            this.TotalCostMoney = TotalCostMoney;
        }


        public int getSalesmanCount() {
            return SalesmanCount;
        }

        public void setSalesmanCount(int SalesmanCount) {
            this.SalesmanCount = SalesmanCount;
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
    }
}
