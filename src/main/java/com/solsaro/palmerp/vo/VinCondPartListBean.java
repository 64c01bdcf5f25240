/*
 * Holds a list of ContentBean parts, each identified by strings such as brand, series, main, sub
 * and page numbers and image fields, with a sale price and an amount. Each part can own a nested
 * list of VinImageGroupPartListBean.ContentBean entries. It also carries two flags, isShowAmount
 * and isUnfold, that start false and change only through their setters.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class VinCondPartListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int amount;
        private String brand_name;
        private String brand_number;
        private String disp_number;
        private int flag;
        private String image_description;
        private String image_dispcode;
        private String image_id;
        private String image_name;
        private String main_number;
        private String page_number;
        /**
         * Starts as an empty ArrayList, so getPartList does not return null on a fresh object,
         * though it can still become null if setPartList(null) is called or a mapper writes null
         * into it.
         */
        private List<VinImageGroupPartListBean.ContentBean> partList = new ArrayList<>();
        private String part_name_cn;
        private String part_number;
        private double sale_price;
        private String series_number;
        private String sub_number;
        private boolean isShowAmount;
        /**
         * Defaults to false, as does isShowAmount above.
         */
        private boolean isUnfold;

        public int getAmount() {
            return amount;
        }

        /**
         * amount is one of the few writable fields here, so callers can change a part's quantity
         * after the list is loaded.
         */
        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_number() {
            return brand_number;
        }

        public String getDisp_number() {
            return disp_number;
        }

        public int getFlag() {
            return flag;
        }

        public String getImage_description() {
            return image_description;
        }

        public String getImage_dispcode() {
            return image_dispcode;
        }

        public String getImage_id() {
            return image_id;
        }

        public String getImage_name() {
            return image_name;
        }

        public String getMain_number() {
            return main_number;
        }

        public String getPage_number() {
            return page_number;
        }

        public List<VinImageGroupPartListBean.ContentBean> getPartList() {
            return partList;
        }

        /**
         * Replaces the list reference outright instead of copying entries, so later changes to the
         * passed list show through getPartList.
         */
        public void setPartList(List<VinImageGroupPartListBean.ContentBean> partList) {
            this.partList = partList;
        }

        public String getPart_name_cn() {
            return part_name_cn;
        }

        public String getPart_number() {
            return part_number;
        }

        public double getSale_price() {
            return sale_price;
        }

        public String getSeries_number() {
            return series_number;
        }

        public String getSub_number() {
            return sub_number;
        }

        public boolean isShowAmount() {
            return isShowAmount;
        }

        public void setShowAmount(boolean isShowAmount) {
            this.isShowAmount = isShowAmount;
        }

        public boolean isUnfold() {
            return isUnfold;
        }

        public void setUnfold(boolean isUnfold) {
            this.isUnfold = isUnfold;
        }
    }
}
