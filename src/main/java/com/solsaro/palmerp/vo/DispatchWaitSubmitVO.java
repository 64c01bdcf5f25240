/*
 * Wraps a single result object holding two ints, an id and a result code, each with a getter and a
 * setter. Content stays null until it is set.
 */
package com.solsaro.palmerp.vo;

public class DispatchWaitSubmitVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * BuyCountingId : 1918075
         * Result : 0
         */

        private int BuyCountingId;
        /**
         * A primitive, so an unset result code reads 0.
         */
        private int Result;

        public int getBuyCountingId() {
            return BuyCountingId;
        }

        public int getResult() {
            return Result;
        }

        public void setBuyCountingId(int BuyCountingId) {
            this.BuyCountingId = BuyCountingId;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
