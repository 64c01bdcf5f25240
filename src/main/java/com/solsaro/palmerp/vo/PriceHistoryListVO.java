/*
 * Holds a list of price-change records. Each record pairs an old and a new value for the same
 * eleven price kinds, with the part's number, alias and brand, and with who changed it, when, what
 * kind of update it was and a remark. Reading a change means comparing a New* getter with its Old*
 * twin; no method here does that comparison. All fields are read-only from outside and stay 0.0 or
 * null until filled.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PriceHistoryListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * One change record. Fields come in New/Old pairs with the same suffix, such as NewBuyPrice
     * and OldBuyPrice. A new price kind needs both fields and both getters, or the pairs stop
     * matching.
     */
    public static class ContentBean {

        private String BrandName;
        /**
         * Values after the change. An unfilled double reads 0.0, which cannot be told apart from a
         * real zero price.
         */
        private double NewAllocationPrice;
        private double NewBuyPrice;
        private double NewEntrustedPrice;
        private double NewMaxSalePrice;
        private double NewMinSalePrice;
        private double NewPrice4s;
        private double NewRetailPrice;
        private double NewSalePrice1;
        private double NewSalePrice2;
        private double NewSalePrice4s;
        private double NewWholesalePrice;
        /**
         * Values before the change, in the same suffix order as the New* block above, so each pair
         * can be checked line by line.
         */
        private double OldAllocationPrice;
        private double OldBuyPrice;
        private double OldEntrustedPrice;
        private double OldMaxSalePrice;
        private double OldMinSalePrice;
        private double OldPrice4s;
        private double OldRetailPrice;
        private double OldSalePrice1;
        private double OldSalePrice2;
        private double OldSalePrice4s;
        private double OldWholesalePrice;
        private String PartAliase;
        private String PartNumber;
        private String UpdateRemark;
        /**
         * The update time is kept as text and is never parsed here. Sorting or comparing records
         * by time needs parsing first.
         */
        private String UpdateTime;
        private String UpdateTypeName;
        private String UpdateUserName;

        public String getBrandName() {
            return BrandName;
        }

        public double getNewAllocationPrice() {
            return NewAllocationPrice;
        }

        public double getNewBuyPrice() {
            return NewBuyPrice;
        }

        public double getNewEntrustedPrice() {
            return NewEntrustedPrice;
        }

        public double getNewMaxSalePrice() {
            return NewMaxSalePrice;
        }

        public double getNewMinSalePrice() {
            return NewMinSalePrice;
        }

        public double getNewPrice4s() {
            return NewPrice4s;
        }

        public double getNewRetailPrice() {
            return NewRetailPrice;
        }

        public double getNewSalePrice1() {
            return NewSalePrice1;
        }

        public double getNewSalePrice2() {
            return NewSalePrice2;
        }

        public double getNewSalePrice4s() {
            return NewSalePrice4s;
        }

        public double getNewWholesalePrice() {
            return NewWholesalePrice;
        }

        public double getOldAllocationPrice() {
            return OldAllocationPrice;
        }

        public double getOldBuyPrice() {
            return OldBuyPrice;
        }

        public double getOldEntrustedPrice() {
            return OldEntrustedPrice;
        }

        public double getOldMaxSalePrice() {
            return OldMaxSalePrice;
        }

        public double getOldMinSalePrice() {
            return OldMinSalePrice;
        }

        public double getOldPrice4s() {
            return OldPrice4s;
        }

        public double getOldRetailPrice() {
            return OldRetailPrice;
        }

        public double getOldSalePrice1() {
            return OldSalePrice1;
        }

        public double getOldSalePrice2() {
            return OldSalePrice2;
        }

        public double getOldSalePrice4s() {
            return OldSalePrice4s;
        }

        public double getOldWholesalePrice() {
            return OldWholesalePrice;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getUpdateRemark() {
            return UpdateRemark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateTypeName() {
            return UpdateTypeName;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }
    }
}
