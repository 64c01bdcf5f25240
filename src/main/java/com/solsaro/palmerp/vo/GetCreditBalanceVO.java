/*
 * Holds one object with three credit amounts, each stored and returned unchanged. Content is null
 * until setContent runs.
 */
package com.solsaro.palmerp.vo;

public class GetCreditBalanceVO extends BaseVO {

    /**
     * Content : {"OverdueCredit":0,"Credit":0,"CreditBalance":0}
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
         * OverdueCredit : 0.0
         * Credit : 0.0
         * CreditBalance : 0.0
         */

        private double OverdueCredit;//逾期授信
        /**
         * Credit, OverdueCredit and CreditBalance are independent fields. Nothing computes
         * CreditBalance from the other two, so if they disagree each getter still returns its own
         * value as set. Unset amounts read 0.0.
         */
        private double Credit;//授信金额
        private double CreditBalance;//剩余可用授信额度

        public double getOverdueCredit() {
            return OverdueCredit;
        }

        public double getCredit() {
            return Credit;
        }

        public double getCreditBalance() {
            return CreditBalance;
        }

        public void setOverdueCredit(double OverdueCredit) {
            this.OverdueCredit = OverdueCredit;
        }

        public void setCredit(double Credit) {
            this.Credit = Credit;
        }

        public void setCreditBalance(double CreditBalance) {
            this.CreditBalance = CreditBalance;
        }
    }
}
