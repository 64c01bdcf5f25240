package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartGroupNameBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Partgroup_id;
        private String Partgroup_name;
        private String Partgroup_pinyin;
        private boolean isSelect;

        public String getPartgroup_id() {
            return Partgroup_id;
        }

        public String getPartgroup_name() {
            return Partgroup_name;
        }

        public String getPartgroup_pinyin() {
            return Partgroup_pinyin;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
