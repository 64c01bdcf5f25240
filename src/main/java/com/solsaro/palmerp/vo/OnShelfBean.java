/*
 * Holds one ContentBean whose only value is an update time, kept as a string and not parsed.
 */
package com.solsaro.palmerp.vo;

public class OnShelfBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String UpdateTime;

        public String getUpdateTime() {
            return UpdateTime;
        }
    }
}
