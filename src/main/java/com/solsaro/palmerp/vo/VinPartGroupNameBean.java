/*
 * Holds a list of part group entries with id, name and pinyin strings plus a selection flag. The
 * three strings are read-only, while isSelect defaults to false and changes only through
 * setSelect, so selection state lives on these objects and not in the strings.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartGroupNameBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String partgroup_id;
        private String partgroup_name;
        private String partgroup_pinyin;
        private boolean isSelect;

        public String getPartgroup_id() {
            return partgroup_id;
        }

        public String getPartgroup_name() {
            return partgroup_name;
        }

        public String getPartgroup_pinyin() {
            return partgroup_pinyin;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
