/*
 * Holds a list of ContentBean entries, each pairing a filter_code with a vin_id string. Both are
 * read-only and stay null until filled reflectively, because the class defines no setters.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinFacMapListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String filter_code;
        private String vin_id;

        public String getFilter_code() {
            return filter_code;
        }

        public String getVin_id() {
            return vin_id;
        }
    }
}
