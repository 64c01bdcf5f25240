/*
 * Holds a result made of a list of ContentBean rows and a separate OrderCount integer, on top of
 * BaseVO. Every member is a plain field with a getter and setter; apart from getMergeBrandNames,
 * which swaps null for an empty string, no method computes anything. Each ContentBean mixes stored
 * values (ids, names, amounts, and times kept as strings) with extra fields (isChecked, isExpand,
 * lowerCheckPartEntity, colorType) that nothing in this file touches besides their own accessors.
 * No call order is required: a fresh object has a null list, zero counts and false flags until its
 * setters run.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.db.entity.LowerCheckPartEntity;

import java.io.Serializable;
import java.util.List;

public class OffShelfDaibeihuoListVO extends BaseVO {


    /**
     * Null until setContent is called; the getter hands back the very list stored, so changes made
     * through that list show up in this object.
     */
    private List<ContentBean> Content;
    /**
     * Kept apart from Content: nothing here ties it to the list size, so a value of 5 stored next
     * to a 3-element list is kept as is.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list reference rather than a copy; passing null returns the field to its
     * initial null value.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Implements Serializable, so Java serialization writes every non-transient field, including
     * lowerCheckPartEntity; when that reference is non-null its class must also be serializable,
     * or writing fails with NotSerializableException.
     */
    public static class ContentBean implements Serializable{

        /**
         * Amount fields are primitive ints, so a value never set reads back as 0 and cannot be
         * told apart from a real zero.
         */
        private int AssignedAmount;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private String BusinessNo;
        private int CarSeriesId;
        private String CarSeriesName;
        /**
         * Held as a double, so prices are binary floating-point values; for example, 0.1 and 0.2
         * summed from two rows give 0.30000000000000004, not 0.3.
         */
        private double ContractPrice;
        private int DeliveryShelfId;
        /**
         * Times are held as plain strings; no parsing or format check happens here.
         */
        private String DispatchTime;
        private String DistributionLevel;
        private String DistributionTime;
        /**
         * Booleans default to false when unset; HasChanged's accessors sit near the end of the
         * class as isHasChanged and setHasChanged.
         */
        private boolean HasChanged;
        private boolean IsDefective;
        private boolean IsHandledChanged;
        private boolean IsUrgent;
        private String ManufacturerId;
        /**
         * Merchant ids are longs while the other ids are ints, so only these can hold values
         * beyond 2,147,483,647.
         */
        private long MerchantId;
        private String MerchantName;
        private String OENumber;
        private String PackagePointName;
        private long ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int PrepareAmount;
        private int PrepareId;
        private int PrepareItemId;
        private String PrepareTime;
        private String PrepareUserName;
        private int PreparedAmount;
        private String QzcPackagePointName;
        private String QzcWarehouseName;
        private String Salesman;
        private String Spec;
        private int UnputonAmount;
        /**
         * Declared after UnputonAmount, but its accessors are the last ones in the class.
         */
        private int StockAmount;
        private int WarehouseId;
        private String WarehouseName;
        private String Unit;
        private int QualityPolicyId;
        private String QualityPolicyName;

        /**
         * These three fields and colorType below hold extra per-row values that only their own
         * accessors touch in this file; they start as false, null and false.
         */
        private boolean isChecked;
        private LowerCheckPartEntity lowerCheckPartEntity;
        private boolean isExpand;

        /**
         * Returns an empty string instead of null, so callers can concatenate or compare without a
         * null check; an unset value and a stored "" both read back as "". The other String
         * getters in this class return null unchanged.
         */
        public String getMergeBrandNames() {

            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        /**
         * Declared after its accessors; a field can be used anywhere in its class regardless of
         * where it is declared.
         */
        private String MergeBrandNames;


        public int getAssignedAmount() {
            return AssignedAmount;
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

        public String getBusinessNo() {
            return BusinessNo;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        /**
         * Boolean getters keep the Is prefix from the field names, giving isIsDefective,
         * isIsHandledChanged and isIsUrgent.
         */
        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getOENumber() {
            return OENumber;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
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

        public String getPartStandard() {
            return PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public int getPrepareId() {
            return PrepareId;
        }

        public int getPrepareItemId() {
            return PrepareItemId;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public String getQzcPackagePointName() {
            return QzcPackagePointName;
        }

        public String getQzcWarehouseName() {
            return QzcWarehouseName;
        }

        public String getSalesman() {
            return Salesman;
        }

        public String getSpec() {
            return Spec;
        }

        public int getUnputonAmount() {
            return UnputonAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Setters assign the argument directly with no range or null check; a negative amount, for
         * instance, is stored as given.
         */
        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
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

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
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

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrepareAmount(int PrepareAmount) {
            this.PrepareAmount = PrepareAmount;
        }

        public void setPrepareId(int PrepareId) {
            this.PrepareId = PrepareId;
        }

        public void setPrepareItemId(int PrepareItemId) {
            this.PrepareItemId = PrepareItemId;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public void setQzcPackagePointName(String QzcPackagePointName) {
            this.QzcPackagePointName = QzcPackagePointName;
        }

        public void setQzcWarehouseName(String QzcWarehouseName) {
            this.QzcWarehouseName = QzcWarehouseName;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setUnputonAmount(int UnputonAmount) {
            this.UnputonAmount = UnputonAmount;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * The field and this method share the name isChecked, which Java allows because fields and
         * methods have separate namespaces.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Returns the stored entity reference, not a copy, so edits to the returned object change
         * what this row holds.
         */
        public LowerCheckPartEntity getLowerCheckPartEntity() {
            return lowerCheckPartEntity;
        }

        public void setLowerCheckPartEntity(LowerCheckPartEntity lowerCheckPartEntity) {
            this.lowerCheckPartEntity = lowerCheckPartEntity;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public String getUnit() {
            return Unit;
        }

        /**
         * Setters from Unit onward use lower-case parameter names and assign the field without
         * this, which works because the field names differ by case.
         */
        public void setUnit(String unit) {
            Unit = unit;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        /**
         * Its getter returns null when unset, whereas the OnShelfListVO row getter of the same
         * name returns an empty string.
         */
        private String colorType;

        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        /**
         * Reads the HasChanged field that is declared with the other booleans near the top.
         */
        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean hasChanged) {
            HasChanged = hasChanged;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        /**
         * No check against UnputonAmount or any other amount; each count is stored on its own.
         */
        public void setStockAmount(int stockAmount) {
            StockAmount = stockAmount;
        }
    }
}
