package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPart4SPriceListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Facbrand;
        private String Part_memo;
        private String Purchase_price;
        private String Purchase_price2;
        private String Sale_price;
        private String Sale_price2;

        public String getFacbrand() {
            return Facbrand;
        }

        public String getPart_memo() {
            return Part_memo;
        }

        public String getPurchase_price() {
            return Purchase_price;
        }

        public String getPurchase_price2() {
            return Purchase_price2;
        }

        public String getSale_price() {
            return Sale_price;
        }

        public String getSale_price2() {
            return Sale_price2;
        }
    }
}
