/*
 * Carries a count and a list of ContentBean records, each holding delivery, part, warehouse,
 * quantity and price fields, a linked QualityCheckPartEntity and four lower-case fields.
 * Everything is plain storage: setters assign, getters return, and no method computes or checks a
 * value. Only getMergeBrandNames turns null into an empty string. Every other String getter, and
 * getQualityCheckPartEntity, return null until set, while numbers and booleans default to 0, 0.0
 * and false.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.db.entity.QualityCheckPartEntity;

import java.util.List;

public class SpotgoodsUnDetailListVO extends BaseVO{

    /**
     * Set only through setOrderCount and not derived from Content, so it can differ from
     * Content.size().
     */
    private int OrderCount;
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Implements no interface, so unlike a Serializable record it cannot go through Java
     * serialization. The QualityCheckPartEntity it holds is shared by reference with whoever set
     * it or read it.
     */
    public static class ContentBean {

        private int DeliveryId;
        private String CheckTime;
        private String CheckUserName;
        private String BusinessNo;
        private String PrepareTime;
        private String PrepareUserName;
        private int WarehouseId;
        private String WarehouseName;
        private int CarSeriesId;
        private String CarSeriesName;
        private int BrandId;
        private String BrandName;
        private int PartId;
        private String PartAliase;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String PackagePointName;
        private int DeliveryItemId;
        private int UrgentItemId;
        private String PartNumber;
        /**
         * Stored as a String although the other Id fields are ints, so it can hold non-numeric
         * text and must be compared with equals rather than ==.
         */
        private String ManufacturerId;
        private String Unit;
        private String DispatchTime;
        /**
         * AssignedAmount, CheckedAmount and PreparedAmount are independent ints with no relation
         * kept between them, so CheckedAmount 5 with AssignedAmount 3 is accepted.
         */
        private int AssignedAmount;
        private int CheckedAmount;
        private double ContractPrice;
        private int PreparedAmount;
        /**
         * HasChanged, IsUrgent, IsAssociated, IsHandledChanged and IsDefective use getters such as
         * isIsUrgent with setters such as setIsUrgent, giving bean properties like isUrgent and
         * hasChanged. IsSupplierSend instead uses isSupplierSend and setSupplierSend, giving the
         * property supplierSend.
         */
        private boolean HasChanged;
        private boolean IsUrgent;
        private String OENumber;
        private String Spec;
        private int MerchantId;
        private boolean IsAssociated;
        private String PartStandard;
        private String QzcPackagePointName;
        private boolean IsHandledChanged;
        private int PartQualityId;
        private String PartQualityName;
        private String MergeBrandNames;
        private int ParentMerchantId;
        private int PackingQuantity;
        private int BrandPartId;
        private boolean IsSupplierSend;
        private boolean IsDefective;
        /**
         * Starts null and is filled only by setQualityCheckPartEntity. The getter returns the same
         * object, so edits made through it change what this record holds.
         */
        private QualityCheckPartEntity qualityCheckPartEntity;

        /**
         * isExpandArrow, isExpand and isChecked are each both a field name and a getter name,
         * which Java allows because fields and methods have separate namespaces. Their bean
         * properties are expandArrow, expand and checked.
         */
        private boolean isExpandArrow;
        private boolean isExpand;
        /**
         * Any int is accepted, and nothing here compares it with AssignedAmount or CheckedAmount.
         */
        private int scanNum;
        private boolean isChecked;

        public int getDeliveryId() {
            return DeliveryId;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public String getCheckUserName() {
            return CheckUserName;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public int getDeliveryItemId() {
            return DeliveryItemId;
        }

        public int getUrgentItemId() {
            return UrgentItemId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public String getUnit() {
            return Unit;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public String getOENumber() {
            return OENumber;
        }

        public String getSpec() {
            return Spec;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public String getQzcPackagePointName() {
            return QzcPackagePointName;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        /**
         * The only String getter in this record that maps null to "": never set, it returns "",
         * while getBrandName in the same state returns null.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames==null?"":MergeBrandNames;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public boolean isSupplierSend() {
            return IsSupplierSend;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isExpandArrow() {
            return isExpandArrow;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public int getScanNum() {
            return scanNum;
        }

        public QualityCheckPartEntity getQualityCheckPartEntity() {
            return qualityCheckPartEntity;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setDeliveryId(int DeliveryId) {
            this.DeliveryId = DeliveryId;
        }

        /**
         * Setters store arguments unchanged and no field is derived from another, so setting
         * PartId, for example, does not update BrandPartId or PartNumber.
         */
        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public void setCheckUserName(String CheckUserName) {
            this.CheckUserName = CheckUserName;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setDeliveryItemId(int DeliveryItemId) {
            this.DeliveryItemId = DeliveryItemId;
        }

        public void setUrgentItemId(int UrgentItemId) {
            this.UrgentItemId = UrgentItemId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setQzcPackagePointName(String QzcPackagePointName) {
            this.QzcPackagePointName = QzcPackagePointName;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPackingQuantity(int PackingQuantity) {
            this.PackingQuantity = PackingQuantity;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        /**
         * The parameter lacks the Is prefix, but this.IsSupplierSend names the field, so the
         * assignment is unambiguous.
         */
        public void setSupplierSend(boolean SupplierSend) {
            this.IsSupplierSend = SupplierSend;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        /**
         * The parameter expandArrow differs from the field isExpandArrow, so the plain assignment
         * reaches the field without this.
         */
        public void setExpandArrow(boolean expandArrow) {
            isExpandArrow = expandArrow;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setScanNum(int scanNum) {
            this.scanNum = scanNum;
        }

        /**
         * Stores the reference as given without copying; passing null makes
         * getQualityCheckPartEntity return null again.
         */
        public void setQualityCheckPartEntity(QualityCheckPartEntity qualityCheckPartEntity) {
            this.qualityCheckPartEntity = qualityCheckPartEntity;
        }

        /**
         * As in setExpandArrow, the parameter checked does not shadow the field isChecked, so the
         * plain assignment reaches the field.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
