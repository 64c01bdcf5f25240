/*
 * Holds one preparation-and-delivery record as plain data. The outer class extends BaseVO and
 * carries a single ContentBean, which holds the record's ids, quantities, times, users and status
 * flags. No method computes anything: each getter returns what its setter last stored. The only
 * exceptions are the four String getters, which turn a null field into an empty string. Fields can
 * be set and read in any order, and an untouched field keeps the Java default: 0 for int, false
 * for boolean, and null for String, which reads as "" through those getters.
 */
package com.solsaro.palmerp.vo;

public class BusinessPrepareDeliveryBean extends BaseVO {

    /**
     * The single nested record stays null until setContent is called, so getContent can return
     * null. Callers must check it before reading any ContentBean field.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        // Returns the stored reference itself, so changes made through the returned ContentBean
        // are seen by this object.
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Flat record of ids, amounts, times and flags. Int ids and amounts default to 0, so a value
     * of 0 cannot be told apart from one that was never set. Booleans likewise default to false.
     */
    public static class ContentBean {

        private int Id;
        private int MerchantId;
        private int ParentMerchantId;
        private int BusinessId;
        private int BusinessPrepareId;
        private int BusinessItemId;
        private int BusinessDeliveryId;
        private int BusinessDeliveryItemId;
        /**
         * The field stores whatever the setter was given, null included; only the getter maps null
         * to an empty string.
         */
        private String BusinessType;
        private int PartId;
        private int PositionId;
        private int WarehouseId;
        private int PartQualityId;
        private int BusinessItemAssignedId;
        /**
         * AssignedAmount and PreparedAmount are independent ints. Nothing here compares them,
         * keeps one within the other or rejects negative values, so any limit between them is up
         * to the caller.
         */
        private int AssignedAmount;
        private int PreparedAmount;
        /**
         * DispatchTime and PrepareTime are kept as raw strings with no parsing or format check, so
         * their format is whatever the setter received.
         */
        private String DispatchTime;
        private int DispatchUser;
        private String PrepareTime;
        private int PrepareUser;
        private int PackagePointId;
        private String Remark;
        /**
         * Each IsXxx flag is exposed through isXxx and setXxx with the Is prefix dropped, for
         * example IsPrepared through isPrepared and setPrepared. HasChanged keeps its prefix, as
         * isHasChanged.
         */
        private boolean IsPrepared;
        private boolean IsUrgent;
        private boolean IsCancelled;
        private int BrandId;
        private boolean IsDefective;
        private boolean IsSendToApp;
        private boolean IsHandledChanged;
        private boolean HasChanged;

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

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(int BusinessId) {
            this.BusinessId = BusinessId;
        }

        public int getBusinessPrepareId() {
            return BusinessPrepareId;
        }

        public void setBusinessPrepareId(int BusinessPrepareId) {
            this.BusinessPrepareId = BusinessPrepareId;
        }

        public int getBusinessItemId() {
            return BusinessItemId;
        }

        public void setBusinessItemId(int BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public int getBusinessDeliveryId() {
            return BusinessDeliveryId;
        }

        public void setBusinessDeliveryId(int BusinessDeliveryId) {
            this.BusinessDeliveryId = BusinessDeliveryId;
        }

        public int getBusinessDeliveryItemId() {
            return BusinessDeliveryItemId;
        }

        public void setBusinessDeliveryItemId(int BusinessDeliveryItemId) {
            this.BusinessDeliveryItemId = BusinessDeliveryItemId;
        }

        public String getBusinessType() {
            // A null field returns "" and any other value is returned unchanged, so the result is
            // safe to call String methods on. For example, after setBusinessType(null),
            // getBusinessType() returns "". After setBusinessType("A"), it returns "A".
            return BusinessType == null ? "" : BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            // Null is accepted and stored. A stored null and a stored "" then read back the same
            // through the getter.
            this.BusinessType = BusinessType;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public int getBusinessItemAssignedId() {
            return BusinessItemAssignedId;
        }

        public void setBusinessItemAssignedId(int BusinessItemAssignedId) {
            this.BusinessItemAssignedId = BusinessItemAssignedId;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public String getDispatchTime() {
            // Same null-to-empty mapping as getBusinessType, so an unset dispatch time reads as ""
            // rather than null.
            return DispatchTime == null ? "" : DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public int getDispatchUser() {
            return DispatchUser;
        }

        public void setDispatchUser(int DispatchUser) {
            this.DispatchUser = DispatchUser;
        }

        public String getPrepareTime() {
            // An unset prepare time also reads as "". Callers that need to tell "not set" from
            // "set to empty" cannot do so through this getter.
            return PrepareTime == null ? "" : PrepareTime;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public int getPrepareUser() {
            return PrepareUser;
        }

        public void setPrepareUser(int PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getRemark() {
            // Remark is mapped from null to "" like the other String getters in this record.
            return Remark == null ? "" : Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public boolean isPrepared() {
            // Returns the IsPrepared field, which is false until setPrepared(true) is called.
            return IsPrepared;
        }

        public void setPrepared(boolean IsPrepared) {
            this.IsPrepared = IsPrepared;
        }

        public boolean isUrgent() {
            return IsUrgent;
        }

        public void setUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public boolean isCancelled() {
            return IsCancelled;
        }

        public void setCancelled(boolean IsCancelled) {
            this.IsCancelled = IsCancelled;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public void setDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isSendToApp() {
            return IsSendToApp;
        }

        public void setSendToApp(boolean IsSendToApp) {
            this.IsSendToApp = IsSendToApp;
        }

        public boolean isHandledChanged() {
            return IsHandledChanged;
        }

        public void setHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }
    }
}
