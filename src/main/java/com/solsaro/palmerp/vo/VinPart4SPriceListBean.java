/*
 * Holds a list of ContentBean price rows with facbrand, part_memo, two purchase price fields and
 * two sale price fields. All prices are Strings, not numbers, so callers must parse them and
 * handle null, empty or non-numeric text before any arithmetic.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPart4SPriceListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String facbrand;
        private String part_memo;
        private String purchase_price;
        private String purchase_price2;
        private String sale_price;
        private String sale_price2;

        public String getFacbrand() {
            return facbrand;
        }

        public String getPart_memo() {
            return part_memo;
        }

        public String getPurchase_price() {
            return purchase_price;
        }

        public String getPurchase_price2() {
            return purchase_price2;
        }

        public String getSale_price() {
            return sale_price;
        }

        public String getSale_price2() {
            return sale_price2;
        }
    }
}
