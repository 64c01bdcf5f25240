/*
 * Reply listing package items for boxing. Each entry describes one part by number, alias, brand,
 * quality and spec, ties it to a business and a contract item, and carries its packing quantity,
 * distribution details and defective and urgent flags. Every value is read-only except isExpand,
 * client state that the code can toggle through setExpand.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BoxPartDataVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String BrandName;
        private String BusinessNo;
        private String ContractItemName;
        private String ContractItemType;
        private String CreateUser;
        private String DistributionLevel;
        private String DistributionTime;
        private String MergeBrandNames;
        /**
         * The only integer id in the entry; the other numbers and codes here are strings.
         */
        private int PackageItemId;
        /**
         * Held as an int, so a fractional quantity cannot be represented.
         */
        private int PackingQuantity;
        private String PartAliase;
        private String PartNumber;
        private String PartQualityName;
        private String Spec;
        /**
         * Starts false; it is independent of the other values and changes only through setExpand.
         */
        private boolean isExpand;
        /**
         * IsDefective and IsUrgent have only isIs-prefixed getters, so callers read them as
         * isIsDefective and isIsUrgent.
         */
        private boolean IsDefective;
        private boolean IsUrgent;

        public String getBrandName() {
            return BrandName;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getContractItemName() {
            return ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public int getPackageItemId() {
            return PackageItemId;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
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

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }
    }
}
