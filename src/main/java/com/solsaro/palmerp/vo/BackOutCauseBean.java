/*
 * Holds a list of dictionary entries as the Content of a BaseVO, each entry a code, value, name
 * and default flag. Accessors store and return values unchanged, and the list is kept by
 * reference.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BackOutCauseBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String DictCode;
        private String DictValue;
        private String DictName;
        private boolean IsDefault;

        public String getDictCode() {
            return DictCode;
        }

        public void setDictCode(String DictCode) {
            this.DictCode = DictCode;
        }

        public String getDictValue() {
            return DictValue;
        }

        public void setDictValue(String DictValue) {
            this.DictValue = DictValue;
        }

        public String getDictName() {
            return DictName;
        }

        public void setDictName(String DictName) {
            this.DictName = DictName;
        }

        /**
         * The accessor pair drops the Is prefix, giving a bean property named default. Nothing
         * here ensures that only one entry in a list is flagged.
         */
        public boolean isDefault() {
            return IsDefault;
        }

        public void setDefault(boolean aDefault) {
            IsDefault = aDefault;
        }

    }
}
