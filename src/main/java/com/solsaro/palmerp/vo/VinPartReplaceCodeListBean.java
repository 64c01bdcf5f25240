/*
 * Holds a list of ContentBean rows with facbrand, part_number, part_name and part_memo, the same
 * string fields as VinPartChildPartListBean without purchase_price. None has a setter, so each
 * stays null unless filled reflectively.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartReplaceCodeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String facbrand;
        private String part_number;
        private String part_name;
        private String part_memo;

        public String getFacbrand() {
            return facbrand;
        }

        public String getPart_number() {
            return part_number;
        }

        public String getPart_name() {
            return part_name;
        }

        public String getPart_memo() {
            return part_memo;
        }
    }
}
