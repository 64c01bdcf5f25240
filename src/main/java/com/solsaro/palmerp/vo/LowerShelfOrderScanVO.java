/*
 * Holds a list of ContentBean records under Content, each record a mutable set of ids, numbers,
 * names, times and flags. Getters return fields exactly as stored, including null strings and a
 * possibly null list. Setters store their argument without checks or copying. MerchantId and
 * ParentMerchantId have getters but no setters, so no method here changes them from 0.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfOrderScanVO extends BaseVO {

    /**
     * Null until setContent runs. getContent returns the same list reference, so changes made
     * through it affect this object.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {

        private int PrepareId;
        private int BusinessId;
        private String BusinessNo;
        private String Salesman;
        private String DistributionLevel;
        /**
         * Typed Object, so its runtime type must be checked before any cast.
         */
        private Object DistributionTime;
        /**
         * No range check is applied, so any int value is accepted.
         */
        private int PrepareProgressRate;
        private int WarehouseId;
        private String WarehouseName;
        private boolean HasChanged;
        /**
         * CreateTime and DispatchTime are kept as raw strings, with no parsing or time-zone
         * handling here.
         */
        private String CreateTime;
        private String DispatchTime;
        private int ContractId;
        private String ContractNo;
        private int AssCompanyId;
        private String AssCompanyName;
        /**
         * A long, unlike the int ids above. Neither this field nor ParentMerchantId has a setter,
         * so no method here moves them off 0.
         */
        private long MerchantId;
        private long ParentMerchantId;
        /**
         * PackagePointId is a String, unlike the numeric ids, so compare it with equals rather
         * than ==.
         */
        private String PackagePointId;
        private String PackagePointName;

        /**
         * Accessors for the two fields declared just below, which Java allows. The isIs prefix
         * comes from the field name IsHandledChanged.
         */
        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public boolean isIsReturn() {
            return IsReturn;
        }

        public void setIsReturn(boolean IsReturn) {
            this.IsReturn = IsReturn;
        }

        /**
         * Both flags start false until their setters run.
         */
        private boolean IsHandledChanged;
        private boolean IsReturn;

        public int getPrepareId() {
            return PrepareId;
        }

        public void setPrepareId(int PrepareId) {
            this.PrepareId = PrepareId;
        }

        public int getBusinessId() {
            return BusinessId;
        }

        /**
         * The parameter here is lower-case, while most setters in this class reuse the capitalised
         * field name and need this. to reach the field.
         */
        public void setBusinessId(int businessId) {
            BusinessId = businessId;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public Object getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(Object DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        public void setPrepareProgressRate(int PrepareProgressRate) {
            this.PrepareProgressRate = PrepareProgressRate;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public String getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(String PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }
    }
}
