/*
 * Carries a list of ContentBean rows. Each row has fields for brand, part and quality ids and
 * names, an out merchant and warehouse, two amounts, a default allocation price, descriptive text
 * and two part flags. Every accessor reads or writes a single field with no checks, defaults or
 * copying. Unset numbers therefore read as 0, unset flags as false and unset strings as null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInAddListShowVO extends BaseVO {

    /**
     * Kept by reference: setContent stores the caller's list and getContent hands the same list
     * back, so edits on either side are shared.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so rows can be built without an outer TransferInAddListShowVO instance.
     */
    public static class ContentBean {

        /**
         * Unlike every other field here it begins in lowercase, so it is the one field whose name
         * matches its bean property name exactly.
         */
        private int applyNum;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private int BrandPartMerchantId;
        private String BrandType;
        /**
         * Two separate counts with no relation enforced between them; either may be set to any
         * int, including negatives.
         */
        private int CanAllotOutAmount;
        private int CanSaleAmount;
        /**
         * Held as a double, so the price is a binary floating-point value; it reads 0.0 until set.
         */
        private double DefaultAllocationPrice;
        private String GoodsClass;
        /**
         * Both part flags are independent booleans; nothing stops IsSamePart and IsSubPart from
         * being true at once.
         */
        private boolean IsSamePart;
        private boolean IsSubPart;
        private int MainBrandId;
        private int MainPartId;
        /**
         * Its accessors getOENumber and setOENumber give the bean property name OENumber, because
         * bean naming leaves a name whose first two letters are capitals unchanged.
         */
        private String OENumber;
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        /**
         * An int here, while the grouped listing types its ParentMerchantId as long, so values
         * beyond the int range cannot be held in this class.
         */
        private int ParentMerchantId;
        private String PartAliase;
        /**
         * Kept separate from PartAliase; neither field is derived from the other.
         */
        private String PartAliaseEx;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String Spec;
        private String Unit;

        public int getApplyNum() {
            return applyNum;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public String getBrandType() {
            return BrandType;
        }

        public int getCanAllotOutAmount() {
            return CanAllotOutAmount;
        }

        public int getCanSaleAmount() {
            return CanSaleAmount;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public String getGoodsClass() {
            return GoodsClass;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartAliaseEx() {
            return PartAliaseEx;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Named isIsSamePart because the field already begins with Is; bean tools read the
         * property as isSamePart, and setIsSamePart maps to the same name, so the two form one
         * read-write property.
         */
        public boolean isIsSamePart() {
            return IsSamePart;
        }

        /**
         * Same naming pattern as isIsSamePart, pairing with setIsSubPart.
         */
        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setApplyNum(int applyNum) {
            this.applyNum = applyNum;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public void setCanAllotOutAmount(int CanAllotOutAmount) {
            this.CanAllotOutAmount = CanAllotOutAmount;
        }

        public void setCanSaleAmount(int CanSaleAmount) {
            this.CanSaleAmount = CanSaleAmount;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOutMerchantId(int OutMerchantId) {
            this.OutMerchantId = OutMerchantId;
        }

        public void setOutMerchantName(String OutMerchantName) {
            this.OutMerchantName = OutMerchantName;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartAliaseEx(String PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }
    }
}
