/*
 * Holds one part's base record in ContentBean: an int Id, an int category id with its name, and
 * text fields for numbers, alias, spec, unit and a custom class.
 */
package com.solsaro.palmerp.vo;

public class PartDetailsBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int BusinessCategoryId;
        private String BusinessCategoryName;
        private String CustomClass;
        /**
         * Id and BusinessCategoryId read 0 when never assigned, so a 0 cannot tell a missing id
         * from a real one.
         */
        private int Id;
        /**
         * OeNumber and PartNumber are separate strings; nothing here links them.
         */
        private String OeNumber;
        private String PartAliase;
        private String PartNumber;
        private String Spec;
        private String Unit;

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public String getCustomClass() {
            return CustomClass;
        }

        public int getId() {
            return Id;
        }

        public String getOeNumber() {
            return OeNumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUnit() {
            return Unit;
        }
    }
}
