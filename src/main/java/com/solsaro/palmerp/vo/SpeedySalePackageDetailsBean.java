/*
 * Carries one package-detail record as a plain data object: the outer class wraps a single
 * ContentBean, and ContentBean holds package, logistics, fee and flag values behind paired getters
 * and setters. Nothing is computed here. Every setter stores its argument unchanged. Most String
 * getters replace a null field with an empty string, while the rest return the field exactly as
 * stored, null included. Numeric and boolean fields that are never set read as 0, 0.0 or false, so
 * through this bean an absent value looks the same as a real zero or false.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

/**
 * 快销单-包装详情 bean
 */

public class SpeedySalePackageDetailsBean extends BaseVO {


    /**
     * The only payload; it stays null until setContent is called, so getContent on a fresh
     * instance returns null and callers must check it before reading any field.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would just be assigned to itself.
     * Passing null clears the payload.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so it is built and serialized without an outer instance; every field is a
     * primitive or a String, so the whole object can be serialized.
     */
    public static class ContentBean implements Serializable {

        /**
         * Fee amounts are double and are never rounded here, so sums of them carry binary
         * floating-point error, e.g. 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double AgentCollectionFee;
        private double ConfirmCollectionFee;
        private String ConfirmRemark;
        private String DistributionLevel;
        private String DistributionType;
        /**
         * The boolean fields keep an Is prefix but their accessors drop it (isAdvanced,
         * setAdvanced), so the bean property is advanced, not IsAdvanced.
         */
        private boolean IsAdvanced;
        private boolean IsAdvancedFromAss;
        private boolean IsChangeSettlementType;
        private boolean IsOnlineOrder;
        private boolean IsPackaged;
        private double LogisticsCostFee;
        private String LogisticsFeePaymentType;
        private String LogisticsFeeSettlementType;
        /**
         * Id fields are int and default to 0 when never set, so the bean itself reports 0 for a
         * missing id.
         */
        private int LogisticsId;
        private int LogisticsLineId;
        private String LogisticsName;
        private int LogisticsScheduleId;
        private String LogisticsScheduleName;
        private String LogisticsSettlementType;
        private String OnlineOrderNumber;
        private int PackageAmount;
        private int PackageId;
        private String PackageNo;
        private int PackagePointId;
        private String PackagePointName;
        private String PackageSourceType;
        private String PackageTime;
        private double PackageTotalFee;
        private int PartAmount;
        private int PartKinds;
        private int ReceiveUser;
        private String Remark;
        private String TrackingNumber;

        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        /**
         * Returns the stored value, null included; unlike getDistributionLevel below, it has no
         * empty-string fallback.
         */
        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public String getDistributionLevel() {
            // Null maps to "" so callers can compare or concatenate without a null check; as a
            // result, a field set to "" and a field never set read the same.
            if (DistributionLevel == null) {
                return "";
            }
            return DistributionLevel;
        }

        public String getDistributionType() {
            if (DistributionType == null) {
                return "";
            }
            return DistributionType;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        /**
         * Like getLogisticsFeeSettlementType, getLogisticsSettlementType and getTrackingNumber,
         * this passes null through unchanged.
         */
        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public String getLogisticsName() {
            if (LogisticsName == null) {
                return "";
            }
            return LogisticsName;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public String getLogisticsScheduleName() {
            if (LogisticsScheduleName == null) {
                return "";
            }
            return LogisticsScheduleName;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public String getOnlineOrderNumber() {
            if (OnlineOrderNumber == null) {
                return "";
            }
            return OnlineOrderNumber;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public int getPackageId() {
            return PackageId;
        }

        /**
         * Same null-to-empty rule; e.g. with PackageNo null, "No." + getPackageNo() yields "No."
         * rather than "No.null".
         */
        public String getPackageNo() {
            if (PackageNo == null) {
                return "";
            }
            return PackageNo;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            if (PackagePointName == null) {
                return "";
            }
            return PackagePointName;
        }

        public String getPackageSourceType() {
            if (PackageSourceType == null) {
                return "";
            }
            return PackageSourceType;
        }

        /**
         * The time is kept as a raw String; the getter neither parses nor formats it and only maps
         * null to "".
         */
        public String getPackageTime() {
            if (PackageTime == null) {
                return "";
            }
            return PackageTime;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public String getRemark() {
            if (Remark == null) {
                return "";
            }
            return Remark;
        }

        /**
         * Returns null when unset, so unlike getPackageNo, a caller that concatenates it or calls
         * methods on it must guard against null.
         */
        public String getTrackingNumber() {
            return TrackingNumber;
        }

        /**
         * isAdvanced/setAdvanced form the boolean property advanced; the same pattern gives
         * advancedFromAss, changeSettlementType, onlineOrder and packaged.
         */
        public boolean isAdvanced() {
            return IsAdvanced;
        }

        public boolean isAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public boolean isPackaged() {
            return IsPackaged;
        }

        /**
         * Setters store the argument as given, with no range or null check; a null string comes
         * back as "" or null depending on the matching getter.
         */
        public void setAdvanced(boolean advanced) {
            IsAdvanced = advanced;
        }

        public void setAdvancedFromAss(boolean advancedFromAss) {
            IsAdvancedFromAss = advancedFromAss;
        }

        public void setAgentCollectionFee(double agentCollectionFee) {
            AgentCollectionFee = agentCollectionFee;
        }

        public void setChangeSettlementType(boolean changeSettlementType) {
            IsChangeSettlementType = changeSettlementType;
        }

        public void setConfirmCollectionFee(double confirmCollectionFee) {
            ConfirmCollectionFee = confirmCollectionFee;
        }

        public void setConfirmRemark(String confirmRemark) {
            ConfirmRemark = confirmRemark;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setLogisticsCostFee(double logisticsCostFee) {
            LogisticsCostFee = logisticsCostFee;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public void setLogisticsFeeSettlementType(String logisticsFeeSettlementType) {
            LogisticsFeeSettlementType = logisticsFeeSettlementType;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsLineId(int logisticsLineId) {
            LogisticsLineId = logisticsLineId;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setLogisticsScheduleId(int logisticsScheduleId) {
            LogisticsScheduleId = logisticsScheduleId;
        }

        public void setLogisticsScheduleName(String logisticsScheduleName) {
            LogisticsScheduleName = logisticsScheduleName;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            LogisticsSettlementType = logisticsSettlementType;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public void setPackageAmount(int packageAmount) {
            PackageAmount = packageAmount;
        }

        public void setPackageId(int packageId) {
            PackageId = packageId;
        }

        public void setPackageNo(String packageNo) {
            PackageNo = packageNo;
        }

        public void setPackagePointId(int packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setPackageSourceType(String packageSourceType) {
            PackageSourceType = packageSourceType;
        }

        public void setPackageTime(String packageTime) {
            PackageTime = packageTime;
        }

        public void setPackageTotalFee(double packageTotalFee) {
            PackageTotalFee = packageTotalFee;
        }

        public void setPackaged(boolean packaged) {
            IsPackaged = packaged;
        }

        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setReceiveUser(int receiveUser) {
            ReceiveUser = receiveUser;
        }

        /**
         * A null stored here is hidden on read, because getRemark returns "" for it.
         */
        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }
    }
}
