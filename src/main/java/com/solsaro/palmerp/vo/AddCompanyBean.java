package com.solsaro.palmerp.vo;

public class AddCompanyBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String AssCompanyId;

        public String getAssCompanyId() {
            return AssCompanyId;
        }
    }
}
