/*
 * Reply that adds to the BaseVO status and message a single object holding one integer company id,
 * exposed only through getters.
 */
package com.solsaro.palmerp.vo;

public class AddCompanyBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int AssCompanyId;

        public int getAssCompanyId() {
            return AssCompanyId;
        }
    }
}
