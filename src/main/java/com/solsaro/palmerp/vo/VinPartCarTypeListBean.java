package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartCarTypeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Brand_name;
        private String Series_name;
        private String Series_year;

        public String getBrand_name() {
            return Brand_name;
        }

        public String getSeries_name() {
            return Series_name;
        }

        public String getSeries_year() {
            return Series_year;
        }
    }
}
