/*
 * Carries a list of package rows: PackageListUnFinishVO extends BaseVO and holds a List of
 * ContentBean, one bean per row. Most amounts, fees and several ids are kept as String. Only
 * MerchantId, ReceiveUser and Id are long, and only ConfirmCollectionFee is double, so callers
 * must parse the text fields themselves before any arithmetic. Rows pass through unchanged;
 * nothing here sorts, filters or validates them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageListUnFinishVO extends BaseVO {

    /**
     * Null until setContent runs. A null list and an empty list are different states, so check for
     * null before iterating.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through it changes
     * this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are
     * visible here.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Static nested bean with the same simple name as the beans in PackageHeadInfoVO and
     * PartAddRelationCodeListVO; qualify it as PackageListUnFinishVO.ContentBean when more than
     * one is in use.
     */
    public static class ContentBean {

        private String LogisticsScheduleName;
        private long MerchantId;
        private String DistributionLevel;
        private String DistributionType;
        /**
         * PackageAmount, PackageTotalFee, AgentCollectionFee, PartAmount and Kinds are text here.
         * Parse them before doing arithmetic: Double.parseDouble("12.50") gives 12.5, a null value
         * throws NullPointerException, and a non-numeric one throws NumberFormatException.
         */
        private String PackageAmount;
        private String PackageTotalFee;
        /**
         * ReceiveUser is long here but int in PackageHeadInfoVO.ContentBean. Casting a long above
         * 2147483647 to int keeps only the low 32 bits, so 2147483648L becomes -2147483648.
         */
        private long ReceiveUser;
        /**
         * Id is long and starts at 0, so a row never given an id can't be told apart from one
         * whose id is really 0.
         */
        private long Id;
        /**
         * The only double in this bean. AgentCollectionFee and PackageTotalFee, which sit next to
         * it in meaning, are held as String.
         */
        private double ConfirmCollectionFee;
        private String PackageTime;
        /**
         * Spelled Associatecompany here, while PackageHeadInfoVO.ContentBean uses AssCompany. Code
         * copying between the two beans has to map these names itself, and AssociatecompanyId must
         * also be parsed from text into the long used there.
         */
        private String AssociatecompanyName;
        /**
         * LogisticsId, LogisticsLineId, LogisticsScheduleId and PackagePointId are String here but
         * numeric in PackageHeadInfoVO.ContentBean, so each needs Integer.parseInt or
         * Long.parseLong when copied across.
         */
        private String LogisticsId;
        private String AssociatecompanyId;
        private String AgentCollectionFee;
        private String LogisticsLineId;
        private String PartAmount;
        private String PackageUser;
        private String PackageUserName;
        private String LogisticsFeePaymentType;
        private String PackageNo;
        private String LogisticsScheduleId;
        private String Kinds;
        private String PackagePointId;
        private String PackageSourceType;
        private String OnlineOrderNumber;
        private String PackagePointName;
        private String LogisticsName;
        /**
         * The boolean flags start at false, so an unset flag reads as a real false.
         */
        private boolean IsChangeSettlementType;
        private boolean IsOnlineOrder;
        private boolean IsPackaged;

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        /**
         * The boolean getters keep the Is prefix, so introspection reports properties named
         * isChangeSettlementType, isOnlineOrder and isPackaged.
         */
        public boolean isIsChangeSettlementType() {
            return IsChangeSettlementType;
        }

        /**
         * The lowercase parameter doesn't shadow the capitalized field, so the plain assignment
         * reaches the field. The setters from setLogisticsId onward follow the same pattern.
         */
        public void setIsChangeSettlementType(boolean isChangeSettlementType) {
            IsChangeSettlementType = isChangeSettlementType;
        }

        public void setLogisticsScheduleName(String LogisticsScheduleName) {
            this.LogisticsScheduleName = LogisticsScheduleName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public String getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(String PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public String getPackageTotalFee() {
            return PackageTotalFee;
        }

        public void setPackageTotalFee(String PackageTotalFee) {
            this.PackageTotalFee = PackageTotalFee;
        }

        public long getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(long ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(String logisticsId) {
            LogisticsId = logisticsId;
        }

        public String getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(String associatecompanyId) {
            AssociatecompanyId = associatecompanyId;
        }

        public String getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public void setAgentCollectionFee(String agentCollectionFee) {
            AgentCollectionFee = agentCollectionFee;
        }

        public String getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(String logisticsLineId) {
            LogisticsLineId = logisticsLineId;
        }

        public String getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(String partAmount) {
            PartAmount = partAmount;
        }

        public String getPackageUser() {
            return PackageUser;
        }

        public void setPackageUser(String packageUser) {
            PackageUser = packageUser;
        }

        public String getPackageUserName() {
            return PackageUserName;
        }

        public void setPackageUserName(String packageUserName) {
            PackageUserName = packageUserName;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public String getPackageNo() {
            return PackageNo;
        }

        public void setPackageNo(String packageNo) {
            PackageNo = packageNo;
        }

        public String getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(String logisticsScheduleId) {
            LogisticsScheduleId = logisticsScheduleId;
        }

        public String getKinds() {
            return Kinds;
        }

        public void setKinds(String kinds) {
            Kinds = kinds;
        }

        public String getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(String packagePointId) {
            PackagePointId = packagePointId;
        }

        public String getPackageSourceType() {
            return PackageSourceType;
        }

        public void setPackageSourceType(String packageSourceType) {
            PackageSourceType = packageSourceType;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public boolean isIsOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setIsOnlineOrder(boolean isOnlineOrder) {
            IsOnlineOrder = isOnlineOrder;
        }

        public boolean isIsPackaged() {
            return IsPackaged;
        }

        public void setIsPackaged(boolean isPackaged) {
            IsPackaged = isPackaged;
        }
    }
}
