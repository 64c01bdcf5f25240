/*
 * Models the decoded reply for a purchase-order history query as plain data holders with no logic
 * of their own. The outer object pairs an OrderCount number with a list of ContentBean rows, and
 * each row stores one record's companies, contract, counting, storage, logistics, merchant and fee
 * details. Values go in only through the setters and come back unchanged from the matching
 * getters, so nothing is checked, converted or derived here. Callers must fill the object,
 * typically all at once, before reading it.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Everything it holds beyond OrderCount and Content comes from BaseVO. Both fields are reached
 * only through the accessor pairs below.
 */
public class PurchaseListHistoryVO extends BaseVO {

    /**
     * As a primitive int this reads 0 until set. Nothing here links it to the size of Content, so
     * a caller can set OrderCount to 20 while Content holds 10 rows, and readers must decide which
     * value to trust.
     */
    private int OrderCount;
    /**
     * Stays null until setContent runs, so callers must check for null before iterating.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list reference itself, so any row added or removed through it changes
     * this object's content too.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the given list reference as it is, with no copy, and accepts null.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so rows can be built without an outer instance, for example in tests or by a
     * mapper. Each row is a flat set of independent fields, and no field is computed from another.
     */
    public static class ContentBean {

        /**
         * Declared int here, while the matching company, logistics and warehouse ids in the other
         * response classes are long. Copying those long values into this bean therefore needs an
         * explicit narrowing cast.
         */
        private int AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * Typed Object rather than String, so it accepts a value of any type and the getter gives
         * back whatever was stored. Readers must check the runtime type or cast before using it as
         * text.
         */
        private Object AssociatecompanySaleNo;
        /**
         * All time fields in this bean are raw Strings with no parsing or format check. Comparing
         * or sorting them as dates needs parsing first, because text order matches time order only
         * for a fixed layout.
         */
        private String BusinessContractTime;
        private String BusinessType;
        private int ConsigneeUser;
        private String ConsigneeUserName;
        /**
         * Fees are doubles, so sums can show binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         * Format or round them before display. Nothing here keeps TotalCostFee equal to
         * ContractCostFee plus LogisticsCostFee.
         */
        private double ContractCostFee;
        private int ContractId;
        private String ContractNo;
        private String ContractStatus;
        private String ContractTime;
        private String ContractType;
        private String CountingNo;
        private String CountingTime;
        private int CountingUser;
        private String CountingUserName;
        private String CreateTime;
        private int CreateUser;
        private int DepartmentId;
        private String DistributionType;
        /**
         * A long record key that reads 0 until set.
         */
        private long Id;
        /**
         * InStorageAmount and PartAmount are separate ints, each 0 by default. Neither is bounded
         * by the other in this code.
         */
        private int InStorageAmount;
        private String InstoreTime;
        private String InstoreUserName;
        /**
         * Defaults to false, so an unset row cannot be told apart from one explicitly marked
         * false.
         */
        private boolean IsOwnWarehouse;
        private double LogisticsCostFee;
        private int LogisticsId;
        /**
         * Object here but String in the status bean, so moving the value between the two needs a
         * type check or a String.valueOf conversion.
         */
        private Object LogisticsName;
        private String LogisticsSettlementType;
        /**
         * Defaults to false when never set.
         */
        private boolean LogisticsShare;
        private long MerchantId;
        private String MerchantName;
        private long ParentMerchantId;
        private int PartAmount;
        private String QzcWarehouseName;
        private String Remark;
        private String SettlementType;
        private double TotalCostFee;
        private double TotalFee;
        /**
         * Typed Object like LogisticsName, so it may hold a non-String value, and it stays null
         * until set.
         */
        private Object TrackingNumber;
        private String UpdateTime;
        private int UpdateUser;
        private int WarehouseId;
        private String WarehouseName;

        public int getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(int AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public Object getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public void setAssociatecompanySaleNo(Object AssociatecompanySaleNo) {
            this.AssociatecompanySaleNo = AssociatecompanySaleNo;
        }

        public String getBusinessContractTime() {
            return BusinessContractTime;
        }

        public void setBusinessContractTime(String BusinessContractTime) {
            this.BusinessContractTime = BusinessContractTime;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public int getConsigneeUser() {
            return ConsigneeUser;
        }

        public void setConsigneeUser(int ConsigneeUser) {
            this.ConsigneeUser = ConsigneeUser;
        }

        public String getConsigneeUserName() {
            return ConsigneeUserName;
        }

        public void setConsigneeUserName(String ConsigneeUserName) {
            this.ConsigneeUserName = ConsigneeUserName;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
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

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public String getContractTime() {
            return ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public String getCountingNo() {
            return CountingNo;
        }

        public void setCountingNo(String CountingNo) {
            this.CountingNo = CountingNo;
        }

        public String getCountingTime() {
            return CountingTime;
        }

        public void setCountingTime(String CountingTime) {
            this.CountingTime = CountingTime;
        }

        public int getCountingUser() {
            return CountingUser;
        }

        public void setCountingUser(int CountingUser) {
            this.CountingUser = CountingUser;
        }

        public String getCountingUserName() {
            return CountingUserName;
        }

        public void setCountingUserName(String CountingUserName) {
            this.CountingUserName = CountingUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getDepartmentId() {
            return DepartmentId;
        }

        public void setDepartmentId(int DepartmentId) {
            this.DepartmentId = DepartmentId;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getInStorageAmount() {
            return InStorageAmount;
        }

        public void setInStorageAmount(int InStorageAmount) {
            this.InStorageAmount = InStorageAmount;
        }

        public String getInstoreTime() {
            return InstoreTime;
        }

        public void setInstoreTime(String InstoreTime) {
            this.InstoreTime = InstoreTime;
        }

        public String getInstoreUserName() {
            return InstoreUserName;
        }

        public void setInstoreUserName(String InstoreUserName) {
            this.InstoreUserName = InstoreUserName;
        }

        /**
         * The doubled "isIs" prefix comes from the field name plus the boolean getter convention.
         * Reflection-based tools derive the property name from this accessor, so renaming it
         * changes that name.
         */
        public boolean isIsOwnWarehouse() {
            return IsOwnWarehouse;
        }

        public void setIsOwnWarehouse(boolean IsOwnWarehouse) {
            this.IsOwnWarehouse = IsOwnWarehouse;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public Object getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(Object LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public boolean isLogisticsShare() {
            return LogisticsShare;
        }

        public void setLogisticsShare(boolean LogisticsShare) {
            this.LogisticsShare = LogisticsShare;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public String getQzcWarehouseName() {
            return QzcWarehouseName;
        }

        public void setQzcWarehouseName(String QzcWarehouseName) {
            this.QzcWarehouseName = QzcWarehouseName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public double getTotalCostFee() {
            return TotalCostFee;
        }

        public void setTotalCostFee(double TotalCostFee) {
            this.TotalCostFee = TotalCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public Object getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(Object TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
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
    }
}
