/*
 * Describes one part row inside a packed box: ids for brand, part, merchant and quality policy,
 * order and packing quantities, prices, descriptive text and a set of status flags. It is a
 * serializable holder with no logic beyond accessors. Most String getters turn a null field into
 * an empty string, so callers can show or join the text without null checks. Two boolean fields,
 * IsDefective and IsUrgent, each have two getter names and two setter names over the same field.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class PackageBoxPartListVO implements Serializable {
    /**
     * Int ids that are never set read as 0, the Java default for an int field.
     */
    private int BrandId;//品牌Id
    private String BrandName; //品牌名称

    private int BrandPartId; //品牌配件Id

    private String BusinessNo; //单号

    private String BusinessType; //类型

    private int CarSeriesId; //车系Id

    private String CarSeriesName; //车系名称

    private int CheckedAmount; //交货数量

    /**
     * Kept apart from PackingQuantity below; the class never compares the two or derives one from
     * the other.
     */
    private int DeliveryPackingQuantity; //箱规

    private String DistributionLevel; //配送等级

    /**
     * Both money fields are double, so sums over many rows can pick up binary rounding; for
     * example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double ContractPrice;//含税价
    /**
     * Stored exactly as set. Nothing here multiplies ContractPrice by a quantity, so a price of
     * 12.5 and a quantity of 4 do not by themselves put 50.0 in this field.
     */
    private double ContractFee; //含税价小计
    private String ContractItemName; //业务名称
    private String ContractItemType; //业务类型

    private String CreateUser; //创单人

    private String DistributionTime; //配送时间

    /**
     * A String, unlike the other ids, so its getter applies the same null-to-empty fallback as the
     * text fields.
     */
    private String ManufacturerId; //主机厂

    private int MerchantId;//商家ID

    private String MergeBrandNames; //品牌

    private String OENumber; //OE号

    private int PackageItemId; //箱单ID

    private String PackageUser;//装箱人

    /**
     * Independent of CheckedAmount; no code here keeps the packed quantity within the delivered
     * quantity.
     */
    private int PackingQuantity; //装箱数量
    private int ParentMerchantId; //库房ID

    private String PartAliase;//商品名称
    private int PartId;//商品ID
    private String PartNumber;//商品编号
    private int PartQualityId; //质量ID
    private String PartQualityName; //质量名称

    private String PartStandard;//等级

    private int QualityPolicyId; //质保ID
    private String QualityPolicyName; //质保名称
    private String Remark;//备注

    private String Spec;//规格
    private String Unit;//单位

    /**
     * All five flags default to false until a setter runs.
     */
    private boolean IsAssociated; //是否联想
    private boolean IsDefective; //是否次品
    private boolean IsUrgent; //是否特急
    private boolean IsSupplierSend; //是否供应商直发
    /**
     * The only lower-case flag field; its accessors are isExpand and setExpand.
     */
    private boolean isExpand; //是否展开

    public int getBrandId() {
        return BrandId;
    }

    public String getBrandName() {
        // Null maps to an empty string. If BrandName was never set this returns "", while the
        // field itself stays null.
        return BrandName == null ? "" : BrandName;
    }

    public int getBrandPartId() {
        return BrandPartId;
    }

    public String getBusinessNo() {
        return BusinessNo == null ? "" : BusinessNo;
    }

    public String getBusinessType() {
        return BusinessType == null ? "" : BusinessType;
    }

    public int getCarSeriesId() {
        return CarSeriesId;
    }

    public String getCarSeriesName() {
        return CarSeriesName == null ? "" : CarSeriesName;
    }

    public int getCheckedAmount() {
        return CheckedAmount;
    }

    public double getContractFee() {
        return ContractFee;
    }

    public String getContractItemName() {
        return ContractItemName == null ? "" : ContractItemName;
    }

    public String getContractItemType() {
        return ContractItemType == null ? "" : ContractItemType;
    }

    public double getContractPrice() {
        return ContractPrice;
    }

    public String getCreateUser() {
        return CreateUser == null ? "" : CreateUser;
    }

    public int getDeliveryPackingQuantity() {
        return DeliveryPackingQuantity;
    }

    public String getDistributionLevel() {
        return DistributionLevel == null ? "" : DistributionLevel;
    }

    public String getDistributionTime() {
        return DistributionTime == null ? "" : DistributionTime;
    }

    public String getManufacturerId() {
        return ManufacturerId == null ? "" : ManufacturerId;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public String getMergeBrandNames() {
        return MergeBrandNames == null ? "" : MergeBrandNames;
    }

    public String getOENumber() {
        return OENumber == null ? "" : OENumber;
    }

    public int getPackageItemId() {
        return PackageItemId;
    }

    /**
     * Unlike most String getters here, this returns the field unchanged, so it can return null.
     */
    public String getPackageUser() {
        return PackageUser;
    }

    public int getPackingQuantity() {
        return PackingQuantity;
    }

    public int getParentMerchantId() {
        return ParentMerchantId;
    }

    public String getPartAliase() {
        return PartAliase == null ? "" : PartAliase;
    }

    public int getPartId() {
        return PartId;
    }

    public String getPartNumber() {
        return PartNumber == null ? "" : PartNumber;
    }

    public int getPartQualityId() {
        return PartQualityId;
    }

    public String getPartQualityName() {
        return PartQualityName == null ? "" : PartQualityName;
    }

    public String getPartStandard() {
        return PartStandard == null ? "" : PartStandard;
    }

    public int getQualityPolicyId() {
        return QualityPolicyId;
    }

    public String getQualityPolicyName() {
        return QualityPolicyName == null ? "" : QualityPolicyName;
    }

    /**
     * Also returns null when unset, with no empty-string fallback.
     */
    public String getRemark() {
        return Remark;
    }

    public String getSpec() {
        return Spec == null ? "" : Spec;
    }

    public String getUnit() {
        return Unit == null ? "" : Unit;
    }

    public boolean isAssociated() {
        return IsAssociated;
    }

    /**
     * Reads the same field as isIsDefective, so the two names always agree.
     */
    public boolean isDefective() {
        return IsDefective;
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * Same field as isDefective, under a second name that follows the field's own spelling.
     */
    public boolean isIsDefective() {
        return IsDefective;
    }

    /**
     * Same field as isUrgent, under the field's own spelling.
     */
    public boolean isIsUrgent() {
        return IsUrgent;
    }

    public boolean isSupplierSend() {
        return IsSupplierSend;
    }

    /**
     * Reads IsUrgent. Both setUrgent and setIsUrgent write this field, so the last call of either
     * one wins.
     */
    public boolean isUrgent() {
        return IsUrgent;
    }

    public void setAssociated(boolean associated) {
        IsAssociated = associated;
    }

    public void setBrandId(int brandId) {
        BrandId = brandId;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public void setBrandPartId(int brandPartId) {
        BrandPartId = brandPartId;
    }

    public void setBusinessNo(String businessNo) {
        BusinessNo = businessNo;
    }

    public void setBusinessType(String businessType) {
        BusinessType = businessType;
    }

    public void setCarSeriesId(int carSeriesId) {
        CarSeriesId = carSeriesId;
    }

    public void setCarSeriesName(String carSeriesName) {
        CarSeriesName = carSeriesName;
    }

    public void setCheckedAmount(int checkedAmount) {
        CheckedAmount = checkedAmount;
    }

    public void setContractFee(double contractFee) {
        ContractFee = contractFee;
    }

    public void setContractItemName(String contractItemName) {
        ContractItemName = contractItemName;
    }

    public void setContractItemType(String contractItemType) {
        ContractItemType = contractItemType;
    }

    public void setContractPrice(double contractPrice) {
        ContractPrice = contractPrice;
    }

    public void setCreateUser(String createUser) {
        CreateUser = createUser;
    }

    /**
     * Writes the same field as setIsDefective. Calling setDefective(true) and then
     * setIsDefective(false) leaves isDefective() returning false.
     */
    public void setDefective(boolean defective) {
        IsDefective = defective;
    }

    public void setDeliveryPackingQuantity(int deliveryPackingQuantity) {
        DeliveryPackingQuantity = deliveryPackingQuantity;
    }

    public void setDistributionLevel(String distributionLevel) {
        DistributionLevel = distributionLevel;
    }

    public void setDistributionTime(String distributionTime) {
        DistributionTime = distributionTime;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setIsDefective(boolean isDefective) {
        IsDefective = isDefective;
    }

    /**
     * Same effect as setUrgent.
     */
    public void setIsUrgent(boolean urgent) {
        IsUrgent = urgent;
    }

    public void setManufacturerId(String manufacturerId) {
        ManufacturerId = manufacturerId;
    }

    public void setMerchantId(int merchantId) {
        MerchantId = merchantId;
    }

    public void setMergeBrandNames(String mergeBrandNames) {
        MergeBrandNames = mergeBrandNames;
    }

    /**
     * The parameter has the same name as the field, so this. is needed. A bare OENumber = OENumber
     * would assign the parameter to itself and leave the field null.
     */
    public void setOENumber(String OENumber) {
        this.OENumber = OENumber;
    }

    public void setPackageItemId(int packageItemId) {
        PackageItemId = packageItemId;
    }

    public void setPackageUser(String packageUser) {
        PackageUser = packageUser;
    }

    /**
     * No range check is made, so zero or negative quantities are stored as given.
     */
    public void setPackingQuantity(int packingQuantity) {
        PackingQuantity = packingQuantity;
    }

    public void setParentMerchantId(int parentMerchantId) {
        ParentMerchantId = parentMerchantId;
    }

    public void setPartAliase(String partAliase) {
        PartAliase = partAliase;
    }

    public void setPartId(int partId) {
        PartId = partId;
    }

    public void setPartNumber(String partNumber) {
        PartNumber = partNumber;
    }

    public void setPartQualityId(int partQualityId) {
        PartQualityId = partQualityId;
    }

    public void setPartQualityName(String partQualityName) {
        PartQualityName = partQualityName;
    }

    public void setPartStandard(String partStandard) {
        PartStandard = partStandard;
    }

    public void setQualityPolicyId(int qualityPolicyId) {
        QualityPolicyId = qualityPolicyId;
    }

    public void setQualityPolicyName(String qualityPolicyName) {
        QualityPolicyName = qualityPolicyName;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Setters store the value as given. A null set here reads back as "" through getSpec, but the
     * field itself keeps null.
     */
    public void setSpec(String spec) {
        Spec = spec;
    }

    public void setSupplierSend(boolean supplierSend) {
        IsSupplierSend = supplierSend;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setUrgent(boolean urgent) {
        IsUrgent = urgent;
    }
}
