/*
 * Holds, beside whatever BaseVO carries, a list of part rows, each describing one part at a
 * storage position: stock counts, box quantity, brand, part and OE numbers, quality, spec and last
 * put-on date. Every row field has only a getter except PrintNumber and isSelect, the two values a
 * caller can change on a row after it is filled. getContent hands out the stored list itself, so
 * changes made through it are seen by every holder of this object.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehousePositionPartListVO extends BaseVO {

    /**
     * Null until something assigns it, and getContent passes that null on, so callers must check
     * it before iterating.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Primitive counts default to 0 when never set, so a missing value reads the same as a
         * real zero.
         */
        private int Amount;
        private int BoxQuantity;
        private String BrandName;
        private int BrandPartId;
        private int DefectiveAmount;
        private String LastPutonDate;
        private long MerchantId;
        private String OENumber;
        private String PartAliase;
        private String PartNumber;
        private String PartQualityName;
        private String PositionName;
        /**
         * With isSelect, the only row state a screen can write, so a per-row count and selection
         * can live on the same object that is displayed.
         */
        private int PrintNumber;
        private String Spec;
        private boolean isSelect;

        public int getAmount() {
            return Amount;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public String getLastPutonDate() {
            return LastPutonDate;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPrintNumber() {
            return PrintNumber;
        }

        public void setPrintNumber(int PrintNumber) {
            this.PrintNumber = PrintNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
