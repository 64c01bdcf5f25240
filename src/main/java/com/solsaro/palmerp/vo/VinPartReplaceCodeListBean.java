package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartReplaceCodeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Facbrand;
        private String Part_memo;
        private String Part_name;
        private String Part_number;

        public String getFacbrand() {
            return Facbrand;
        }

        public String getPart_memo() {
            return Part_memo;
        }

        public String getPart_name() {
            return Part_name;
        }

        public String getPart_number() {
            return Part_number;
        }
    }
}
