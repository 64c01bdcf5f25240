/*
 * Carries a Status string, a Message string and a list of scanned-part records. Each record holds
 * a part's identity, brand and quality, plus the warehouse and position ids and names where the
 * part sits. Unlike the other result classes here, it does not extend BaseVO and declares its own
 * status and message fields. Every accessor is a plain field read or write except
 * getMergeBrandNames, which returns an empty string for null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartScanVO {


    /**
     * Status and Message are kept as the strings received. Nothing here turns Status into a
     * success flag, so callers compare it themselves.
     */
    private String Status;
    private String Message;
    private List<ContentBean> Content;

    public String getStatus() {
        return Status;
    }

    /**
     * Each setter in this file uses this. because its parameter has the same capitalised name as
     * the field it writes.
     */
    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    /**
     * Returns the stored list itself, which is null until setContent is called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Does not implement Serializable, so it cannot be written with Java object serialization as
     * it is.
     */
    public static class ContentBean {

        private int PartId;
        private String PartNumber;
        private String PartAliase;
        private String Spec;
        private int BrandId;
        private String BrandName;
        private String MergeBrandNames;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        /**
         * Warehouse and position come as id/name pairs. Nothing checks that a name matches its id,
         * and an unset id reads 0.
         */
        private int WarehouseId;
        private String WarehouseName;
        private int PositionId;
        private String PositionName;
        private int BrandPartId;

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

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        /**
         * Returns null when no brand name was set; in this class, only getMergeBrandNames applies
         * the empty-string default.
         */
        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        /**
         * Null becomes "", so for a record with MergeBrandNames unset,
         * getMergeBrandNames().isEmpty() is true rather than throwing.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames==null?"":MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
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

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }
    }
}
