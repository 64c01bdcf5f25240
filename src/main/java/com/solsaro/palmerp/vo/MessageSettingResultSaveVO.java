/*
 * Exposes a long Id inside one ContentBean; getContent returns null until Content is assigned.
 */
package com.solsaro.palmerp.vo;

public class MessageSettingResultSaveVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private long Id;

        public long getId() {
            return Id;
        }
    }
}
