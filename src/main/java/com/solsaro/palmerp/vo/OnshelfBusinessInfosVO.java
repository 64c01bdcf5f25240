/*
 * Carries one ContentBean of four read-only strings: a company name, a business number, a creation
 * time and a creator name.
 */
package com.solsaro.palmerp.vo;

public class OnshelfBusinessInfosVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String AssCompanyName;
        private String BusinessNo;
        /**
         * CreateTime stays a string; this class does no parsing or format check on it.
         */
        private String CreateTime;
        private String CreateUserName;

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }
    }
}
