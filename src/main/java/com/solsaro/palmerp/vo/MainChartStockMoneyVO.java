/*
 * Carries a single stock-value breakdown rather than a list. Content is one ContentBean holding
 * four category amounts and a total, all stored as given with no arithmetic.
 */
package com.solsaro.palmerp.vo;

public class MainChartStockMoneyVO extends BaseVO{

    /**
     * Null until setContent runs, so check it before reading the amounts.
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
         * DullSaleFee : 2406214.0
         * HotSaleFee : 35004.02
         * OtherFee : 4997.11
         * SlowSaleFee : 430097.06
         * StockAllFee : 2876312.19
         */

        private double DullSaleFee;
        private double HotSaleFee;
        private double OtherFee;
        private double SlowSaleFee;
        /**
         * In the sample the four parts add up to the total: 2406214.0 + 35004.02 + 4997.11 +
         * 430097.06 = 2876312.19. The class neither computes nor checks that sum, and a sum of
         * other double values may differ from a stored total in the last digit.
         */
        private double StockAllFee;

        public double getDullSaleFee() {
            return DullSaleFee;
        }

        public double getHotSaleFee() {
            return HotSaleFee;
        }

        public double getOtherFee() {
            return OtherFee;
        }

        public double getSlowSaleFee() {
            return SlowSaleFee;
        }

        public double getStockAllFee() {
            return StockAllFee;
        }

        public void setDullSaleFee(double DullSaleFee) {
            this.DullSaleFee = DullSaleFee;
        }

        public void setHotSaleFee(double HotSaleFee) {
            this.HotSaleFee = HotSaleFee;
        }

        public void setOtherFee(double OtherFee) {
            this.OtherFee = OtherFee;
        }

        public void setSlowSaleFee(double SlowSaleFee) {
            this.SlowSaleFee = SlowSaleFee;
        }

        public void setStockAllFee(double StockAllFee) {
            this.StockAllFee = StockAllFee;
        }
    }
}
