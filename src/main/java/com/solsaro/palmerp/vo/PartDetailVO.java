/*
 * Carries one part's detail record in a single ContentBean: text identifiers and names, five
 * prices as doubles, four int stock totals and three boolean flags. Every field is read-only here.
 * Getters return stored values unchanged, and numbers read 0 or false when never assigned.
 */
package com.solsaro.palmerp.vo;

public class PartDetailVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Each price is a separate double; no price here is derived from another or rounded.
         */
        private double AverageCostPrice;
        private String BrandName;
        private double DefaultAllocationPrice;
        private double DefaultRetailPrice;
        private double DefaultSalePrice1;
        private double DefaultWholesalePrice;
        /**
         * MergeBrandNames is held as one string and is not split here.
         */
        private String MergeBrandNames;
        private String PartAliase;
        private String PartNumber;
        private String PartQualityName;
        private String Spec;
        /**
         * The four totals are independent ints; nothing here checks that the in-warehouse totals
         * stay within TotalAmount or TotalDefAmount.
         */
        private int TotalAmount;
        private int TotalAmountInWarehouse;
        private int TotalDefAmount;
        private int TotalDefAmountInWarehouse;
        private boolean HasImage;
        /**
         * Because their getters are named isIsSamePart and isIsSubPart, bean introspection reports
         * these as properties isSamePart and isSubPart.
         */
        private boolean IsSamePart;
        private boolean IsSubPart;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public String getBrandName() {
            return BrandName;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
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

        public String getSpec() {
            return Spec;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public int getTotalAmountInWarehouse() {
            return TotalAmountInWarehouse;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public int getTotalDefAmountInWarehouse() {
            return TotalDefAmountInWarehouse;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }
    }
}
