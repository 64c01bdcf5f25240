/*
 * Wraps a single ContentBean under BaseVO and exposes a hide flag and a time string through
 * read-only getters; nothing in this file sets either value.
 */
package com.solsaro.palmerp.vo;

public class McnInfoVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String HideMchDataTime;
        private boolean IsHideMchData;

        public String getHideMchDataTime() {
            return HideMchDataTime;
        }

        public boolean isIsHideMchData() {
            return IsHideMchData;
        }
    }
}
