/*
 * Carries a list of ContentBean part lines, each a flat record of contract, part, brand, pricing,
 * cost and classification fields. The outer bean only stores and returns the list. Each row's
 * setters store exactly what they are given, and its numeric and boolean getters return the field
 * as is. Every String getter in a row turns a null field into an empty string, so readers never
 * receive null text from a row. Unset ints and doubles read as 0 and unset booleans as false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Holds only Content; these methods never use anything inherited from BaseVO.
 */
public class SaleCheckDetailsItemBean extends BaseVO {
    /**
     * Null until setContent is called, so getContent() can return null even though the row getters
     * avoid null.
     */
    private List<ContentBean> Content;

    /**
     * Hands back the stored list itself, so changes made through it are seen by this bean.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the given reference without copying; null is accepted and clears the content.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One part line, static so it carries no link to an enclosing bean. All 20 of its String
     * fields are read through getters that map null to "", while the setters still store null.
     */
    public static class ContentBean {

        /**
         * Id fields are ints, so an id that was never set reads as 0.
         */
        private int Id;
        private int MerchantId;
        private int ContractId;
        private int PartId;
        private String PartNumber;
        private String BrandName;
        private int CarSeriesId;
        private String CarSeriesName;
        private String Spec;
        private String PartStandard;
        private String PartAliase;
        private int PartQualityId;
        private String PartQualityName;
        private String OENumber;
        private String Unit;
        /**
         * Unit and UnitName are separate fields with separate setters, and neither is filled from
         * the other.
         */
        private String UnitName;
        private int ContractAmount;
        /**
         * ContractFee is not computed here from ContractPrice and ContractAmount; all three hold
         * whatever was last set. CostFee is likewise independent of CostPrice.
         */
        private double ContractPrice;
        private double ContractFee;
        private double CostPrice;
        private double CostFee;
        private String Remark;
        private String CustomClass;
        private String GoodsClass;
        private String CheckStatus;
        /**
         * An int, so only whole-number values can be held, and nothing here applies it to any
         * price.
         */
        private int Discount;
        /**
         * MinSalePrice and DefaultSalePrice are not checked against each other or against
         * ContractPrice. For example, a contract price below the minimum is stored without
         * complaint.
         */
        private double MinSalePrice;
        private double DefaultSalePrice;
        private String MergeBrandNames;
        private String ContractItemType;
        private String ContractItemName;
        private int ParentMerchantId;
        /**
         * Boolean flags default to false, so an unset flag cannot be told apart from an explicit
         * false.
         */
        private boolean IsAssociated;
        private int MainBrandId;
        private int MainPartId;
        private boolean IsDefective;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String ManufacturerId;
        private int BusinessCategoryId;
        private boolean HasUrgent;
        private int BrandId;
        private int BrandPartId;
        private int BrandPartMerchantId;
        private boolean IsSamePart;
        private boolean IsSubPart;
        /**
         * Kept apart from ContractPrice: setting one never changes the other, so code that changes
         * ContractPrice leaves this value as it was.
         */
        private double OrgContractPrice; // 原价
        private String RelationCode; // 替品编号

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        /**
         * Returns "" in place of null. After setPartNumber(null) the field is null but this
         * returns "", so null checks on the result never fire.
         */
        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        /**
         * Stores the argument unchanged, null included; the null-to-empty mapping happens only on
         * read.
         */
        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getUnitName() {
            return UnitName == null ? "" : UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public void setCostPrice(double CostPrice) {
            this.CostPrice = CostPrice;
        }

        public double getCostFee() {
            return CostFee;
        }

        public void setCostFee(double CostFee) {
            this.CostFee = CostFee;
        }

        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getCustomClass() {
            return CustomClass == null ? "" : CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        public String getGoodsClass() {
            return GoodsClass == null ? "" : GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public String getCheckStatus() {
            return CheckStatus == null ? "" : CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public int getDiscount() {
            return Discount;
        }

        public void setDiscount(int Discount) {
            this.Discount = Discount;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public double getDefaultSalePrice() {
            return DefaultSalePrice;
        }

        public void setDefaultSalePrice(double DefaultSalePrice) {
            this.DefaultSalePrice = DefaultSalePrice;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getContractItemType() {
            return ContractItemType == null ? "" : ContractItemType;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public String getContractItemName() {
            return ContractItemName == null ? "" : ContractItemName;
        }

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        /**
         * Named without the field's Is prefix, so introspection exposes this as a property called
         * associated, paired with setAssociated. isDefective, isSamePart and isSubPart likewise
         * give defective, samePart and subPart.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean Associated) {
            IsAssociated = Associated;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        /**
         * Unlike the int ids, ManufacturerId is text and reads as "" when unset rather than 0.
         */
        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        /**
         * Keeps Has in its name, so its property is hasUrgent, unlike the flags above whose
         * accessors drop the Is prefix.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        /**
         * IsSamePart and IsSubPart are independent flags, and nothing stops both from being true
         * at once.
         */
        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public double getOrgContractPrice() {
            return OrgContractPrice;
        }

        public void setOrgContractPrice(double orgContractPrice) {
            OrgContractPrice = orgContractPrice;
        }

        /**
         * Returns "" when no code was set, so an empty result covers both a null field and a
         * genuinely empty string.
         */
        public String getRelationCode() {
            return RelationCode == null ? "" : RelationCode;
        }

        /**
         * Assigns without a null check. Passing null clears the field, and the getter still
         * reports "".
         */
        public void setRelationCode(String relationCode) {
            RelationCode = relationCode;
        }
    }
}
