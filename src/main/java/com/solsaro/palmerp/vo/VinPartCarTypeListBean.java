/*
 * Holds a list of ContentBean entries with brand_name, series_name and series_year strings, all
 * read-only. series_year is a String, so comparing years needs parsing first.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartCarTypeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String brand_name;
        private String series_name;
        private String series_year;

        public String getBrand_name() {
            return brand_name;
        }

        public String getSeries_name() {
            return series_name;
        }

        public String getSeries_year() {
            return series_year;
        }
    }
}
