/*
 * Holds one sales total as a single Content: total money, total cost, gross profit and its rate.
 * The same four values appear per date in SaleStatisticsListBean rows; this class keeps only the
 * overall figures and computes none of them.
 */
package com.solsaro.palmerp.vo;

public class SalesTotalBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private double GrossProfitMoney;
        private double GrossProfitRate;
        private double TotalCostMoney;
        private double TotalMoney;

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }
    }
}
