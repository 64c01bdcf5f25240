/*
 * Wraps a list of purchase summary rows, one ContentBean per business type, each holding counts
 * and money totals as plain fields with accessors and no calculation.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MainBuyReportVO extends BaseVO{

    /**
     * Null until set; the getter returns this same list rather than a copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * AllMoney : 2354.02
         * BusinessType : 采购订单
         * OrderCount : 5.0
         * PartCount : 6.0
         * TotalFee : 2354.02
         */

        private double AllMoney;
        /**
         * Free text, and the only field that tells one row from another.
         */
        private String BusinessType;
        /**
         * OrderCount and PartCount are doubles (5.0 and 6.0 in the sample), so convert them before
         * using them as whole counts. AllMoney and TotalFee are both 2354.02 in the sample, but
         * each is stored separately and nothing here keeps them equal.
         */
        private double OrderCount;
        private double PartCount;
        private double TotalFee;

        public double getAllMoney() {
            return AllMoney;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public double getOrderCount() {
            return OrderCount;
        }

        public double getPartCount() {
            return PartCount;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setAllMoney(double AllMoney) {
            this.AllMoney = AllMoney;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setOrderCount(double OrderCount) {
            this.OrderCount = OrderCount;
        }

        public void setPartCount(double PartCount) {
            this.PartCount = PartCount;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }
    }
}
