/*
 * Holds a list of per-date sales rows, each with the date as text, total money, total cost, gross
 * profit and profit rate. Profit and rate are stored values, not derived here. The date string is
 * never parsed, so ordering rows by date needs parsing elsewhere.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleStatisticsListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private double GrossProfitMoney;
        private double GrossProfitRate;
        private String SaleDate;
        private double TotalCostMoney;
        private double TotalMoney;

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public String getSaleDate() {
            return SaleDate;
        }

        public double getTotalCostMoney() {
            return TotalCostMoney;
        }

        public double getTotalMoney() {
            return TotalMoney;
        }
    }
}
