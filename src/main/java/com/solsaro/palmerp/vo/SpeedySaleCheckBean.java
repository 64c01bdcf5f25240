/*
 * Holds one check result: an int result code and a message string. This class does not define what
 * each code means, so callers compare the raw int.
 */
package com.solsaro.palmerp.vo;

public class SpeedySaleCheckBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String CheckMsg;
        private int Result;

        public String getCheckMsg() {
            return CheckMsg;
        }

        public int getResult() {
            return Result;
        }
    }
}
