/*
 * Reply listing prepare records, each with a position name, an integer prepared amount and the
 * user who prepared it; the list can be replaced, but the records cannot.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfPrepareItemInfoVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String PositionName;
        /**
         * Whole units only, since it is an int.
         */
        private int PrepareAmount;
        private String PrepareUserName;

        public String getPositionName() {
            return PositionName;
        }

        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }
    }
}
