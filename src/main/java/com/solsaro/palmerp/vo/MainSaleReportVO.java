/*
 * Wraps a list of sales summary rows, one ContentBean per business type, holding cost, sale,
 * profit and reimbursement figures as stored values. No figure is derived here, and each getter
 * returns exactly what its setter stored.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MainSaleReportVO extends BaseVO{

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * BusinessType : 零售销售
         * CostMoney : 2.89
         * GrossProfitMoney : 1.048
         * OrderCount : 5.0
         * PartCount : 5.0
         * ReimbursementDifferenceFee : -1.797
         * ReimbursementFee : 0.0
         * ReimbursementGrossProfit : 2.845
         * ReimbursementGrossProfitRate : 100.00%
         * SaleMoney : 3.85
         */

        private String BusinessType;
        /**
         * In the sample CostMoney is 2.89 and SaleMoney is 3.85, while GrossProfitMoney is 1.048
         * rather than their difference of 0.96, so do not recompute profit from these two fields.
         */
        private double CostMoney;
        private double GrossProfitMoney;
        /**
         * OrderCount and PartCount are doubles (5.0 each in the sample), so convert them before
         * using them as whole counts.
         */
        private double OrderCount;
        private double PartCount;
        /**
         * May be negative, as the sample's -1.797 shows. There it equals GrossProfitMoney minus
         * ReimbursementGrossProfit (1.048 - 2.845 = -1.797), but the class stores it separately
         * and checks nothing.
         */
        private double ReimbursementDifferenceFee;
        private double ReimbursementFee;
        private double ReimbursementGrossProfit;
        /**
         * Kept as text that includes a percent sign, such as 100.00% in the sample, so strip the
         * sign before parsing it as a number; parsing other text will fail.
         */
        private String ReimbursementGrossProfitRate;
        private double SaleMoney;

        public String getBusinessType() {
            return BusinessType;
        }

        public double getCostMoney() {
            return CostMoney;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public double getOrderCount() {
            return OrderCount;
        }

        public double getPartCount() {
            return PartCount;
        }

        public double getReimbursementDifferenceFee() {
            return ReimbursementDifferenceFee;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public double getReimbursementGrossProfit() {
            return ReimbursementGrossProfit;
        }

        public String getReimbursementGrossProfitRate() {
            return ReimbursementGrossProfitRate;
        }

        public double getSaleMoney() {
            return SaleMoney;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setCostMoney(double CostMoney) {
            this.CostMoney = CostMoney;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public void setOrderCount(double OrderCount) {
            this.OrderCount = OrderCount;
        }

        public void setPartCount(double PartCount) {
            this.PartCount = PartCount;
        }

        public void setReimbursementDifferenceFee(double ReimbursementDifferenceFee) {
            this.ReimbursementDifferenceFee = ReimbursementDifferenceFee;
        }

        public void setReimbursementFee(double ReimbursementFee) {
            this.ReimbursementFee = ReimbursementFee;
        }

        public void setReimbursementGrossProfit(double ReimbursementGrossProfit) {
            this.ReimbursementGrossProfit = ReimbursementGrossProfit;
        }

        public void setReimbursementGrossProfitRate(String ReimbursementGrossProfitRate) {
            this.ReimbursementGrossProfitRate = ReimbursementGrossProfitRate;
        }

        public void setSaleMoney(double SaleMoney) {
            this.SaleMoney = SaleMoney;
        }
    }
}
