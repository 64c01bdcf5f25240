/*
 * Holds a list of ContentBean entries, each an image_id with main_number and sub_number strings,
 * all read-only. VinImageGroupModel and VinCondPartListBean use the same field names.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartDetailsListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String image_id;
        private String main_number;
        private String sub_number;

        public String getImage_id() {
            return image_id;
        }

        public String getMain_number() {
            return main_number;
        }

        public String getSub_number() {
            return sub_number;
        }
    }
}
