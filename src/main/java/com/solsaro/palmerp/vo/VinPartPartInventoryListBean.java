/*
 * Holds a list of ContentBean inventory rows with amount, defective amount, average cost price,
 * default retail price, and brand, position and warehouse names. Its fields are a smaller, fully
 * read-only subset of those in VinImageGroupPartListBean.ContentBean.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartPartInventoryListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Amount;
        /**
         * Prices are doubles and counts are ints, so absent values read as 0.
         */
        private double AverageCostPrice;
        private String BrandName;
        private double DefaultRetailPrice;
        private int DefectiveAmount;
        private String PositionName;
        private String WarehouseName;

        public int getAmount() {
            return Amount;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public String getBrandName() {
            return BrandName;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }
    }
}
