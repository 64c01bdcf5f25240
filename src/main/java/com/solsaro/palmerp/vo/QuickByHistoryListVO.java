/*
 * Carries a result made of an integer OrderCount and a list of ContentBean rows, each row a flat
 * set of strings, integer ids, counts, fees and flags. Every member is reached only through a
 * getter and setter pair that reads or stores the field as is, with no checks, copies or derived
 * values, so whatever code fills an instance decides what the fields hold and in what state they
 * are left.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only OrderCount and Content on top of BaseVO; the two are set separately and read back
 * unchanged.
 */
public class QuickByHistoryListVO extends BaseVO {

    /**
     * Starts at 0 like any int field; nothing here ties it to the size of Content, so a count of 5
     * stored alongside a list of 3 rows is kept exactly as given.
     */
    private int OrderCount;
    /**
     * Null until setContent is called, so callers that iterate it must handle a null as well as an
     * empty list.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getContent; passing null is accepted and clears it.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Declared static, so rows can be built with new QuickByHistoryListVO.ContentBean() without
     * any outer instance; it is a distinct type from QuickByLogisticsListVO.ContentBean even
     * though the simple names match.
     */
    public static class ContentBean {

        private String ContractNo;
        /**
         * Times are held as plain strings; no parsing or format check happens here, so any
         * comparison or sorting on them is by text unless the caller parses them.
         */
        private String CreateTime;
        private String ContractStatus;
        /**
         * Integer ids and counts default to 0 when never set, so a 0 read back cannot be told
         * apart from an id that was simply absent.
         */
        private int LogisticsId;
        private String LogisticsName;
        private String LogisticsSettlementType;
        private String DistributionType;
        private int SendUser;
        private String SendTime;
        private int PackageId;
        private int PackagePointId;
        private String PackagePointName;
        private int PartKinds;
        private int PartAmount;
        private int ContractId;
        private int LogisticsScheduleId;
        private int LogisticsLineId;
        private String TrackingNumber;
        private int CreateUser;
        private String CreateUserName;
        private int AssCompanyId;
        private String AssCompanyName;
        private int ReceiveUser;
        private String SendUserName;
        /**
         * Fees are doubles, so decimal amounts are binary approximations: adding 0.1 and 0.2 gives
         * 0.30000000000000004, and totals built from these fields may need rounding before display
         * or comparison.
         */
        private double ConfirmCollectionFee;
        /**
         * Boolean flags default to false; their getters put the is prefix before the whole field
         * name, giving names such as isIsSettled.
         */
        private boolean HasUrgent;
        private boolean IsAdvancedFromAss;
        private boolean IsSettled;
        private boolean IsRegister;
        private boolean IsAdvanced;
        private boolean IsUrgentPrepare;
        private boolean IsCashSend;
        private String ConfirmRemark;
        private double LogisticsCostFee;
        private double TotalFee;
        private String SettlementType;
        private String LogisticsFeePaymentType;
        private String LogisticsFeeSettlementType;
        private String SourceType;

        public String getContractNo() {
            return ContractNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public int getSendUser() {
            return SendUser;
        }

        public String getSendTime() {
            return SendTime;
        }

        public int getPackageId() {
            return PackageId;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public int getContractId() {
            return ContractId;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        /**
         * Under JavaBeans naming this getter and setHasUrgent both map to the property hasUrgent.
         */
        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public boolean isIsAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        /**
         * isIsSettled and setIsSettled both map to the bean property isSettled, since the field
         * name already begins with Is; the other Is-prefixed flags in this row follow the same
         * pattern.
         */
        public boolean isIsSettled() {
            return IsSettled;
        }

        public boolean isIsRegister() {
            return IsRegister;
        }

        public boolean isIsAdvanced() {
            return IsAdvanced;
        }

        public boolean isIsUrgentPrepare() {
            return IsUrgentPrepare;
        }

        public boolean isIsCashSend() {
            return IsCashSend;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public String getSourceType() {
            return SourceType;
        }

        /**
         * Setters store the argument as given; null strings, negative counts and any id value are
         * all accepted without complaint.
         */
        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setSendUser(int SendUser) {
            this.SendUser = SendUser;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public void setLogisticsScheduleId(int LogisticsScheduleId) {
            this.LogisticsScheduleId = LogisticsScheduleId;
        }

        public void setLogisticsLineId(int LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public void setReceiveUser(int ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public void setSendUserName(String SendUserName) {
            this.SendUserName = SendUserName;
        }

        /**
         * Any double is stored, including negatives, NaN and infinities, and
         * getConfirmCollectionFee returns it unchanged.
         */
        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public void setIsAdvancedFromAss(boolean IsAdvancedFromAss) {
            this.IsAdvancedFromAss = IsAdvancedFromAss;
        }

        public void setIsSettled(boolean IsSettled) {
            this.IsSettled = IsSettled;
        }

        public void setIsRegister(boolean IsRegister) {
            this.IsRegister = IsRegister;
        }

        public void setIsAdvanced(boolean IsAdvanced) {
            this.IsAdvanced = IsAdvanced;
        }

        public void setIsUrgentPrepare(boolean IsUrgentPrepare) {
            this.IsUrgentPrepare = IsUrgentPrepare;
        }

        public void setIsCashSend(boolean IsCashSend) {
            this.IsCashSend = IsCashSend;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setLogisticsFeeSettlementType(String LogisticsFeeSettlementType) {
            this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
        }

        /**
         * Last of the pairs; a new private field in this row is only reachable once it has its own
         * getter and setter in the same style.
         */
        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }
    }
}
