/*
 * Reply with one record of claimed boxes, unclaimed boxes and a claim time, all held as strings,
 * so the box values arrive as text, not numbers.
 */
package com.solsaro.palmerp.vo;

public class DeliverGoodsClaimDetailVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String ClaimBox;
        private String ClaimTime;
        private String UnClaimBox;

        public String getClaimBox() {
            return ClaimBox;
        }

        public String getClaimTime() {
            return ClaimTime;
        }

        public String getUnClaimBox() {
            return UnClaimBox;
        }
    }
}
