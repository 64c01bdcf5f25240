/*
 * Holds transfer rows grouped by source: the outer object carries a list of ContentBean groups,
 * and each group holds the source merchant and warehouse, a part-kind count, two view flags and
 * its own list of ItemListBean entries. ItemListBean is a flat record of part, quality, contract
 * amount, fee and price, merchant and creation values, plus its own selection flag. Every method
 * is a direct getter or setter, so nothing keeps the levels consistent: group and item source
 * values, the count and the item list, and the group and item flags all change only when set.
 * Unset lists and Strings read null, numbers 0, flags false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the group list to BaseVO; it starts as null rather than empty.
 */
public class TransferInListVO extends BaseVO {
    private List<ContentBean> Content;

    /**
     * Returns the shared list reference, so edits through it affect this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list as is, with no copy and no null check.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One group of items, creatable without an outer instance because the class is static.
     * Identity equality applies, since equals is not overridden.
     */
    public static class ContentBean {
        /**
         * Null until setItemList is called, so iterating a group's items needs a null check.
         */
        private List<ItemListBean> ItemList;
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        /**
         * PartKinds is a stored number, not computed from ItemList; after items are added or
         * removed it keeps whatever value was last set.
         */
        private int PartKinds;

        /**
         * Returns isExpand, declared just below; the flag is per group and reads false until
         * setExpand is called.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        /**
         * isExpand and isSelect are plain stored flags; setting the group's isSelect does not
         * touch the isSelect of any item in ItemList, so keeping them in step is up to callers.
         */
        private boolean isExpand;
        private boolean isSelect;

        /**
         * Returns the group's own list reference, so edits through it change this group's items.
         */
        public List<ItemListBean> getItemList() {
            return ItemList;
        }

        /**
         * Stores the given list without copying; the caller and the group share it afterwards.
         */
        public void setItemList(List<ItemListBean> ItemList) {
            this.ItemList = ItemList;
        }

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public void setOutMerchantId(int OutMerchantId) {
            this.OutMerchantId = OutMerchantId;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public void setOutMerchantName(String OutMerchantName) {
            this.OutMerchantName = OutMerchantName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * A static nested record for one item inside a group, buildable as new
         * TransferInListVO.ContentBean.ItemListBean() with no enclosing instance.
         */
        public static class ItemListBean {
            private int Id;
            private int PartId;
            private String PartNumber;
            private String BrandName;
            private String Spec;
            private String OENumber;
            private String PartAliase;
            private String Unit;
            private int PartQualityId;
            private String PartQualityName;
            /**
             * ContractAmount, ContractFee and ContractPrice are stored independently; nothing here
             * computes the fee from amount and price, and the two doubles carry binary rounding
             * such as 0.1 + 0.2 giving 0.30000000000000004.
             */
            private int ContractAmount;
            private double ContractFee;
            private double ContractPrice;
            private int MerchantId;
            private int ParentMerchantId;
            /**
             * Items repeat the group's OutMerchantId, OutMerchantName, OutWarehouseId and
             * OutWarehouseName in their own fields, and no code copies values between the levels.
             */
            private int OutMerchantId;
            private String OutMerchantName;
            private int OutWarehouseId;
            private String OutWarehouseName;
            private String CreateTime;
            private int CreateUser;
            private int BrandId;
            /**
             * UnitName sits beside Unit as a second String; neither is filled from the other.
             */
            private String UnitName;

            /**
             * Returns the item's isSelect, declared below; Java allows the method and field to
             * share that name, and the flag reads false until setSelect runs.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            private boolean isSelect;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public int getPartId() {
                return PartId;
            }

            public void setPartId(int PartId) {
                this.PartId = PartId;
            }

            public String getPartNumber() {
                return PartNumber;
            }

            public void setPartNumber(String PartNumber) {
                this.PartNumber = PartNumber;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String BrandName) {
                this.BrandName = BrandName;
            }

            public String getSpec() {
                return Spec;
            }

            public void setSpec(String Spec) {
                this.Spec = Spec;
            }

            public String getOENumber() {
                return OENumber;
            }

            public void setOENumber(String OENumber) {
                this.OENumber = OENumber;
            }

            public String getPartAliase() {
                return PartAliase;
            }

            public void setPartAliase(String PartAliase) {
                this.PartAliase = PartAliase;
            }

            public String getUnit() {
                return Unit;
            }

            public void setUnit(String Unit) {
                this.Unit = Unit;
            }

            public int getPartQualityId() {
                return PartQualityId;
            }

            public void setPartQualityId(int PartQualityId) {
                this.PartQualityId = PartQualityId;
            }

            public String getPartQualityName() {
                return PartQualityName;
            }

            public void setPartQualityName(String PartQualityName) {
                this.PartQualityName = PartQualityName;
            }

            public int getContractAmount() {
                return ContractAmount;
            }

            public void setContractAmount(int ContractAmount) {
                this.ContractAmount = ContractAmount;
            }

            public double getContractFee() {
                return ContractFee;
            }

            public void setContractFee(double ContractFee) {
                this.ContractFee = ContractFee;
            }

            public double getContractPrice() {
                return ContractPrice;
            }

            public void setContractPrice(double ContractPrice) {
                this.ContractPrice = ContractPrice;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(int MerchantId) {
                this.MerchantId = MerchantId;
            }

            public int getParentMerchantId() {
                return ParentMerchantId;
            }

            public void setParentMerchantId(int ParentMerchantId) {
                this.ParentMerchantId = ParentMerchantId;
            }

            public int getOutMerchantId() {
                return OutMerchantId;
            }

            public void setOutMerchantId(int OutMerchantId) {
                this.OutMerchantId = OutMerchantId;
            }

            public String getOutMerchantName() {
                return OutMerchantName;
            }

            public void setOutMerchantName(String OutMerchantName) {
                this.OutMerchantName = OutMerchantName;
            }

            public int getOutWarehouseId() {
                return OutWarehouseId;
            }

            public void setOutWarehouseId(int OutWarehouseId) {
                this.OutWarehouseId = OutWarehouseId;
            }

            public String getOutWarehouseName() {
                return OutWarehouseName;
            }

            public void setOutWarehouseName(String OutWarehouseName) {
                this.OutWarehouseName = OutWarehouseName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(int CreateUser) {
                this.CreateUser = CreateUser;
            }

            public int getBrandId() {
                return BrandId;
            }

            public void setBrandId(int BrandId) {
                this.BrandId = BrandId;
            }

            public String getUnitName() {
                return UnitName;
            }

            public void setUnitName(String UnitName) {
                this.UnitName = UnitName;
            }
        }
    }
}
