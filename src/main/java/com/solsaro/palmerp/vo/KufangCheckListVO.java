/*
 * Holds a list of rows with stocktaking, part, position and warehouse fields, plus a separate
 * order count, in a class that extends BaseVO. Each ContentBean is a mutable holder of ids, names,
 * times and quantities, set and read through plain accessors with no checks and no derived values.
 * Only getMergeBrandNames changes what it returns, turning null into an empty string. ContentBean
 * also carries an isExpand flag outside its capitalized field set, and it is Serializable, so its
 * rows can be written with Java serialization.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * OrderCount and Content start with a capital letter, while their accessors yield the property
 * names orderCount and content. Anything that maps by field name sees the capitalized form.
 */
public class KufangCheckListVO extends BaseVO {

    /**
     * Kept apart from Content, and nothing here sets it from the list size. A count of 20
     * alongside 5 rows is stored as is.
     */
    private int OrderCount;
    /**
     * Null until setContent runs; an empty list is kept as given.
     */
    private List<ContentBean> Content;

    /**
     * Returns the held list itself, so changes made through it alter this object's rows.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the caller's list by plain assignment, without copying, so later changes the caller
     * makes to that list show up here.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Static nested, so instances hold no reference to an outer object. It declares no
     * serialVersionUID, so Java derives one from the class shape, and adding or removing members
     * makes rows serialized earlier fail to read back.
     */
    public static class ContentBean implements Serializable{

        /**
         * AuditRemark and the other Object-typed fields accept any value. Java serialization of a
         * row fails if one of them holds an object that is not Serializable.
         */
        private Object AuditRemark;
        private Object AuditTime;
        private int AuditUser;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private int CarSeriesId;
        private Object CarSeriesName;
        private Object CheckRemark;
        /**
         * CheckTime, CreateTime and StocktakingTime are strings that are never parsed, while
         * AuditTime and PlanCheckTime are Object. No format is checked on set.
         */
        private String CheckTime;
        private int CheckUser;
        /**
         * Quantity fields are plain ints with no range check, and none is derived from another. A
         * row with StockAmount 10 and CheckedAmount 8 keeps ProfitAmount at its set value, or 0 if
         * it was never set.
         */
        private int CheckedAmount;
        private String CreateTime;
        private int CreateUser;
        /**
         * The Defective and Scrap amounts follow the same rule and are independent of the plain
         * amounts beside them.
         */
        private int DefectiveCheckedAmount;
        private int DefectiveProfitAmount;
        private int DefectiveStockAmount;
        private int DefectiveStockChangedAmount;
        /**
         * Ids default to 0 when never set, so a 0 here cannot be told apart from a missing id.
         */
        private int Id;
        private int InventoryAmount;
        /**
         * Stored separately from InventoryAmount, and no check relates the two; the same goes for
         * the defective pair.
         */
        private int InventoryAmountLock;
        private int InventoryDefAmount;
        private int InventoryDefAmountLock;
        private int InventoryItemId;
        /**
         * IsRecheck and IsSecondCheck get accessors named isIsRecheck and isIsSecondCheck, and
         * both default to false.
         */
        private boolean IsRecheck;
        private boolean IsSecondCheck;
        /**
         * A String while the other ids are ints, so it can hold non-numeric text.
         */
        private String ManufacturerId;
        /**
         * MerchantId and ParentMerchantId are independent ints; nothing here checks how they
         * relate.
         */
        private int MerchantId;
        /**
         * Held separately from BrandName, and it is the only field whose getter guards against
         * null.
         */
        private String MergeBrandNames;
        private Object OENumber;
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private Object PlanCheckTime;
        /**
         * PositionId and PositionName are set separately, and nothing resolves one from the other;
         * WarehouseId and WarehouseName work the same way.
         */
        private int PositionId;
        private String PositionName;
        private int ProfitAmount;
        /**
         * An int id paired with QualityPolicyName, which is typed Object and may hold any value.
         */
        private int QualityPolicyId;
        private Object QualityPolicyName;
        private Object Remark;
        private int ScrapCheckedAmount;
        private int ScrapProfitAmount;
        private String Spec;
        private int StockAmount;
        private int StockChangedAmount;
        private String StocktakingStatus;
        private String StocktakingTime;
        private String Unit;
        private int WarehouseId;
        private String WarehouseName;

        /**
         * Not part of the capitalized field set. Its accessors isExpand and setExpand yield the
         * property name expand, and no other member here reads or changes it.
         */
        private boolean isExpand;

        public Object getAuditRemark() {
            return AuditRemark;
        }

        public Object getAuditTime() {
            return AuditTime;
        }

        public int getAuditUser() {
            return AuditUser;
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

        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public Object getCheckRemark() {
            return CheckRemark;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public int getCheckUser() {
            return CheckUser;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public int getDefectiveCheckedAmount() {
            return DefectiveCheckedAmount;
        }

        public int getDefectiveProfitAmount() {
            return DefectiveProfitAmount;
        }

        public int getDefectiveStockAmount() {
            return DefectiveStockAmount;
        }

        public int getDefectiveStockChangedAmount() {
            return DefectiveStockChangedAmount;
        }

        public int getId() {
            return Id;
        }

        public int getInventoryAmount() {
            return InventoryAmount;
        }

        public int getInventoryAmountLock() {
            return InventoryAmountLock;
        }

        public int getInventoryDefAmount() {
            return InventoryDefAmount;
        }

        public int getInventoryDefAmountLock() {
            return InventoryDefAmountLock;
        }

        public int getInventoryItemId() {
            return InventoryItemId;
        }

        public boolean isIsRecheck() {
            return IsRecheck;
        }

        public boolean isIsSecondCheck() {
            return IsSecondCheck;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        /**
         * The only getter in this class that replaces null. It returns an empty string so callers
         * can use the result directly, while the field keeps null.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        /**
         * JavaBeans naming keeps the property name as OENumber here, because the first two letters
         * after "get" are both capitals.
         */
        public Object getOENumber() {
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

        public Object getPlanCheckTime() {
            return PlanCheckTime;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getProfitAmount() {
            return ProfitAmount;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public Object getRemark() {
            return Remark;
        }

        public int getScrapCheckedAmount() {
            return ScrapCheckedAmount;
        }

        public int getScrapProfitAmount() {
            return ScrapProfitAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public int getStockChangedAmount() {
            return StockChangedAmount;
        }

        public String getStocktakingStatus() {
            return StocktakingStatus;
        }

        public String getStocktakingTime() {
            return StocktakingTime;
        }

        public String getUnit() {
            return Unit;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Accepts any object, including null, and stores it unchanged.
         */
        public void setAuditRemark(Object AuditRemark) {
            this.AuditRemark = AuditRemark;
        }

        public void setAuditTime(Object AuditTime) {
            this.AuditTime = AuditTime;
        }

        public void setAuditUser(int AuditUser) {
            this.AuditUser = AuditUser;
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

        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setCheckRemark(Object CheckRemark) {
            this.CheckRemark = CheckRemark;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public void setCheckUser(int CheckUser) {
            this.CheckUser = CheckUser;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setDefectiveCheckedAmount(int DefectiveCheckedAmount) {
            this.DefectiveCheckedAmount = DefectiveCheckedAmount;
        }

        public void setDefectiveProfitAmount(int DefectiveProfitAmount) {
            this.DefectiveProfitAmount = DefectiveProfitAmount;
        }

        public void setDefectiveStockAmount(int DefectiveStockAmount) {
            this.DefectiveStockAmount = DefectiveStockAmount;
        }

        public void setDefectiveStockChangedAmount(int DefectiveStockChangedAmount) {
            this.DefectiveStockChangedAmount = DefectiveStockChangedAmount;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInventoryAmount(int InventoryAmount) {
            this.InventoryAmount = InventoryAmount;
        }

        public void setInventoryAmountLock(int InventoryAmountLock) {
            this.InventoryAmountLock = InventoryAmountLock;
        }

        public void setInventoryDefAmount(int InventoryDefAmount) {
            this.InventoryDefAmount = InventoryDefAmount;
        }

        public void setInventoryDefAmountLock(int InventoryDefAmountLock) {
            this.InventoryDefAmountLock = InventoryDefAmountLock;
        }

        public void setInventoryItemId(int InventoryItemId) {
            this.InventoryItemId = InventoryItemId;
        }

        public void setIsRecheck(boolean IsRecheck) {
            this.IsRecheck = IsRecheck;
        }

        public void setIsSecondCheck(boolean IsSecondCheck) {
            this.IsSecondCheck = IsSecondCheck;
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

        public void setOENumber(Object OENumber) {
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

        public void setPlanCheckTime(Object PlanCheckTime) {
            this.PlanCheckTime = PlanCheckTime;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setProfitAmount(int ProfitAmount) {
            this.ProfitAmount = ProfitAmount;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setScrapCheckedAmount(int ScrapCheckedAmount) {
            this.ScrapCheckedAmount = ScrapCheckedAmount;
        }

        public void setScrapProfitAmount(int ScrapProfitAmount) {
            this.ScrapProfitAmount = ScrapProfitAmount;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setStockChangedAmount(int StockChangedAmount) {
            this.StockChangedAmount = StockChangedAmount;
        }

        /**
         * Stored as free text; no set of allowed statuses is checked here.
         */
        public void setStocktakingStatus(String StocktakingStatus) {
            this.StocktakingStatus = StocktakingStatus;
        }

        public void setStocktakingTime(String StocktakingTime) {
            this.StocktakingTime = StocktakingTime;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * Returns false until setExpand(true) runs on this row.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }
    }
}
