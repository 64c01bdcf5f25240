/*
 * Holds one configuration record as the Content of a BaseVO: long ids for the record, its merchant
 * and its parent merchant, and the configuration itself as a single string.
 */
package com.solsaro.palmerp.vo;

public class BlueToothConfigVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private long Id;
        /**
         * Kept as one string, not as the typed entry list of BlueToothConfig; neither class
         * converts to the other.
         */
        private String ConfigValue;
        /**
         * The ids are long, so values beyond the int range fit here.
         */
        private long MerchantId;
        private long ParentMerchantId;

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getConfigValue() {
            return ConfigValue;
        }

        public void setConfigValue(String ConfigValue) {
            this.ConfigValue = ConfigValue;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }
    }
}
