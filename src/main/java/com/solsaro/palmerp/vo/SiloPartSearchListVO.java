/*
 * Carries a part search result: an int OrderCount plus a list of ContentBean rows. Each row is a
 * flat record of one part's stock, brand, supplier, position and warehouse data, with a getter and
 * setter for every field. Nothing is computed: values go in through setters and come back
 * unchanged, except that four text getters turn null into an empty string. Each row also holds
 * three flags and three counts that are filled in only by their own setters. No call order is
 * required, and any field that was never set reads as 0, false or null.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * OrderCount is kept apart from Content and is never computed from it, so a count of 50 beside a
 * 20-row list is accepted as is.
 */
public class SiloPartSearchListVO extends BaseVO {

    private int OrderCount;
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list reference itself, not a copy, so adding or removing rows through the
     * result changes this object; it is null until setContent is called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declares Serializable on its own, so rows can be written with Java serialization; every
     * field is a primitive or a String, so no member blocks that.
     */
    public static class ContentBean implements Serializable {

        private int Amount;
        private int BoxQuantity;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private int CarSeriesId;
        private String CarSeriesName;
        private int DefectiveAmount;
        private String IdentificationNum;
        private int InventoryItemId;
        /**
         * The Is-prefixed boolean fields are reached through accessors without the prefix, e.g.
         * IsAssociated through isAssociated() and setAssociated(); renaming such a field changes
         * the name that reflective field readers see, while the accessors keep theirs.
         */
        private boolean IsAssociated;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private String LastPutonDate;
        private int LastSupplierId;
        private String LastSupplierName;
        /**
         * ManufacturerId is text while the other ids here are int, so it stays null rather than 0
         * when unset and can hold values an int cannot.
         */
        private String ManufacturerId;
        private int MerchantId;
        private String MergeBrandNames;
        private String OENumber;
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String Spec;
        private String Unit;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * These three flags have lower-case field names, so each field shares its name with its
         * getter, e.g. field isChecked and method isChecked(); Java allows this because fields and
         * methods are looked up separately.
         */
        private boolean isChecked;
        private boolean isSilo;
        private boolean isPrint;

        public int getAmount() {
            return Amount;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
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

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        /**
         * Returns an empty string instead of null, so callers can call String methods on it
         * without a null check. The same holds for LastPutonDate, LastSupplierName and
         * MergeBrandNames; the other String getters return null when the field was never set.
         * Example: after setIdentificationNum(null), this returns "".
         */
        public String getIdentificationNum() {
            return IdentificationNum == null ? "" : IdentificationNum;
        }

        public int getInventoryItemId() {
            return InventoryItemId;
        }

        /**
         * The date stays a plain String: there is no parsing or format check here, and a missing
         * date comes back as "" rather than null.
         */
        public String getLastPutonDate() {
            return LastPutonDate == null ? "" : LastPutonDate;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName == null ? "" : LastSupplierName;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        /**
         * Returns null when unset, unlike the four null-to-empty getters, so text handling on the
         * result needs its own null check.
         */
        public String getOENumber() {
            return OENumber;
        }

        public int getParentMerchantId() {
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

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public String getSpec() {
            return Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        /**
         * Reads IsAssociated; the getter drops the field's Is prefix.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isSilo() {
            return isSilo;
        }

        public boolean isPrint() {
            return isPrint;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public void setSilo(boolean silo) {
            isSilo = silo;
        }

        public void setPrint(boolean print) {
            isPrint = print;
        }

        /**
         * printAmount, canNum and zhengNum are not tied to Amount or BoxQuantity by any code here.
         * Each keeps only what its own setter was given and reads 0 until then.
         */
        private int printAmount;

        private int canNum;

        private int zhengNum;
        public int getZhengNum() {
            return zhengNum;
        }

        public void setZhengNum(int zhengNum) {
            this.zhengNum = zhengNum;
        }
        public int getCanNum() {
            return canNum;
        }

        public void setCanNum(int canNum) {
            this.canNum = canNum;
        }

        public int getPrintAmount() {
            return printAmount;
        }

        public void setPrintAmount(int printAmount) {
            this.printAmount = printAmount;
        }

        /**
         * The setters overwrite without any check, so negative amounts, zero box quantities or
         * empty names are stored exactly as given.
         */
        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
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

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public void setIdentificationNum(String IdentificationNum) {
            this.IdentificationNum = IdentificationNum;
        }

        public void setInventoryItemId(int InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        /**
         * Writes IsAssociated; the name follows the getter, not the field.
         */
        public void setAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public void setLastPutonDate(String LastPutonDate) {
            this.LastPutonDate = LastPutonDate;
        }

        public void setLastSupplierId(int LastSupplierId) {
            this.LastSupplierId = LastSupplierId;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(int ParentMerchantId) {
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

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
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
    }
}
