/*
 * Carries a result with an integer OrderCount and a list of ContentBean rows, shaped like the
 * history variant but with a wider row: more counts and flags, long rather than int for three user
 * and logistics ids, an int rather than a String for LogisticsFeeSettlementType, and Object for
 * four fields whose type is left open. Accessors store and return values unchanged, with no checks
 * or copies; a few accessor names drop the Is prefix or differ from their field, which changes the
 * bean property names they expose.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Same outer shape as QuickByHistoryListVO, but its ContentBean is a separate type, so rows from
 * one cannot be put in the other's list without copying field by field.
 */
public class QuickByLogisticsListVO extends BaseVO {

    /**
     * Defaults to 0 and is set independently of Content; nothing here keeps the two consistent.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    /**
     * Returns the stored list reference, which is null until setContent runs; edits through it
     * change this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Stores the given reference without copying; null is accepted.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean {

        private String ContractNo;
        private String CreateTime;
        private String ContractStatus;
        /**
         * Held as long here but as int in the history row, so copying across needs a narrowing
         * cast: 3000000000L becomes -1294967296 as an int, while values up to 2147483647 pass
         * through unchanged.
         */
        private long LogisticsId;
        private String LogisticsName;
        /**
         * Typed as Object, so any value can be stored and readers must check its runtime type with
         * instanceof before casting; it is null whenever it was never set.
         */
        private Object LogisticsSettlementType;
        private String DistributionLevel;
        private String DistributionType;
        private long SendUser;
        private String SendUserName;
        /**
         * Unlike CreateTime, which is a String, SendTime is an Object and may hold a value of any
         * type or null.
         */
        private Object SendTime;
        private int PackageId;
        private int PackagePointId;
        private int PartKinds;
        private int PartAmount;
        private int ContractId;
        private int LogisticsScheduleId;
        private int LogisticsLineId;
        private Object TrackingNumber;
        private long CreateUser;
        private String CreateUserName;
        private int ReportHeaderId;
        private int AssCompanyId;
        private String AssCompanyName;
        private int ReceiveUser;
        /**
         * Backs getCheckAmount and setCheckAmount, whose names differ from the field, so a bean
         * property lookup finds checkAmount, not checkedAmount.
         */
        private int CheckedAmount;
        private int AssignedAmount;
        /**
         * Fee doubles carry binary rounding: 0.1 plus 0.2 gives 0.30000000000000004, so sums of
         * these fields may need rounding before comparison.
         */
        private double ConfirmCollectionFee;
        private boolean HasUrgent;
        private boolean IsAdvanced;
        private boolean IsAdvancedFromAss;
        private boolean IsUrgentPrepare;
        private boolean IsOnlineOrder;
        private boolean IsSettled;
        private boolean IsNeedRegister;
        private boolean IsRegister;
        private boolean IsNeedDelivery;
        private boolean IsTagPrint;
        private boolean IsCanSend;
        private Object ConfirmRemark;
        private double LogisticsCostFee;
        private double TotalFee;
        private String SettlementType;
        /**
         * An int here but a String in the history row, so code reading this field from both rows
         * has to convert one side.
         */
        private int LogisticsFeeSettlementType;
        private String LogisticsFeePaymentType;
        private int PackageAmount;
        private boolean IsCashSend;
        /**
         * The only field starting in lower case; it is read by isSelect() and written by
         * setSelect, which JavaBeans naming maps to the property select.
         */
        private boolean isSelect;
        private String SourceType;

        public String getContractNo() {
            return ContractNo;
        }

        /**
         * CreateTime stays a String here, as in the history row, so the two can be compared as
         * text without conversion.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public Object getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public long getSendUser() {
            return SendUser;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public Object getSendTime() {
            return SendTime;
        }

        public int getPackageId() {
            return PackageId;
        }

        public int getPackagePointId() {
            return PackagePointId;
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

        public Object getTrackingNumber() {
            return TrackingNumber;
        }

        public long getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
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

        /**
         * Named for checkAmount though it returns CheckedAmount; renaming either side changes the
         * property that bean-based code sees.
         */
        public int getCheckAmount() {
            return CheckedAmount;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public boolean isHasUrgent() {
            return HasUrgent;
        }

        /**
         * isIsAdvanced pairs with setIsAdvanced, both mapping to the property isAdvanced, as do
         * the other isIs getters with their setIs setters.
         */
        public boolean isIsAdvanced() {
            return IsAdvanced;
        }

        public boolean isIsAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        public boolean isIsUrgentPrepare() {
            return IsUrgentPrepare;
        }

        /**
         * Drops the Is prefix, so with setOnlineOrder it exposes the property onlineOrder rather
         * than isOnlineOrder; isNeedRegister, isNeedDelivery, isTagPrint and isCanSend follow this
         * shorter style too.
         */
        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isIsSettled() {
            return IsSettled;
        }

        public boolean isNeedRegister() {
            return IsNeedRegister;
        }

        public boolean isIsRegister() {
            return IsRegister;
        }

        public boolean isNeedDelivery() {
            return IsNeedDelivery;
        }

        public boolean isTagPrint() {
            return IsTagPrint;
        }

        public boolean isCanSend() {
            return IsCanSend;
        }

        public Object getConfirmRemark() {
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

        public int getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public boolean isIsCashSend() {
            return IsCashSend;
        }

        /**
         * Shares its name with the field it returns; Java keeps methods and fields in separate
         * namespaces, so this compiles and simply reads the flag.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setLogisticsSettlementType(Object LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setSendUser(long SendUser) {
            this.SendUser = SendUser;
        }

        public void setSendUserName(String SendUserName) {
            this.SendUserName = SendUserName;
        }

        public void setSendTime(Object SendTime) {
            this.SendTime = SendTime;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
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

        public void setTrackingNumber(Object TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public void setCreateUser(long CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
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

        /**
         * Writes CheckedAmount even though the method is named for checkAmount; any int is
         * accepted.
         */
        public void setCheckAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public void setHasUrgent(boolean HasUrgent) {
            this.HasUrgent = HasUrgent;
        }

        public void setIsAdvanced(boolean IsAdvanced) {
            this.IsAdvanced = IsAdvanced;
        }

        public void setIsAdvancedFromAss(boolean IsAdvancedFromAss) {
            this.IsAdvancedFromAss = IsAdvancedFromAss;
        }

        public void setIsUrgentPrepare(boolean IsUrgentPrepare) {
            this.IsUrgentPrepare = IsUrgentPrepare;
        }

        /**
         * Assigns without this. because the parameter name OnlineOrder does not shadow the field
         * IsOnlineOrder; the same holds for the other short-named flag setters below.
         */
        public void setOnlineOrder(boolean OnlineOrder) {
            IsOnlineOrder = OnlineOrder;
        }

        public void setIsSettled(boolean IsSettled) {
            this.IsSettled = IsSettled;
        }

        public void setNeedRegister(boolean NeedRegister) {
            IsNeedRegister = NeedRegister;
        }

        public void setIsRegister(boolean IsRegister) {
            this.IsRegister = IsRegister;
        }

        public void setNeedDelivery(boolean NeedDelivery) {
            IsNeedDelivery = NeedDelivery;
        }

        public void setTagPrint(boolean TagPrint) {
            IsTagPrint = TagPrint;
        }

        public void setCanSend(boolean CanSend) {
            IsCanSend = CanSend;
        }

        /**
         * Accepts any Object, including null, so getConfirmRemark may return a String, some other
         * type or null depending on what was stored.
         */
        public void setConfirmRemark(Object ConfirmRemark) {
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

        public void setLogisticsFeeSettlementType(int LogisticsFeeSettlementType) {
            this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public void setIsCashSend(boolean IsCashSend) {
            this.IsCashSend = IsCashSend;
        }

        /**
         * Only writer of the lower-case isSelect flag, which otherwise stays false.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Placed after the setters but works like the other getters; the lower-case parameter
         * sourceType in the setter below keeps its assignment from needing this.
         */
        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            SourceType = sourceType;
        }
    }
}
