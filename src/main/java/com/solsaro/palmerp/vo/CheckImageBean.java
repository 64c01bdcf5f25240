/*
 * Reply carrying one image record, a string Id and an ImageInfo string, on top of the BaseVO
 * status and message.
 */
package com.solsaro.palmerp.vo;

public class CheckImageBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Id;
        private String ImageInfo;

        public String getId() {
            return Id;
        }

        public String getImageInfo() {
            return ImageInfo;
        }
    }
}
