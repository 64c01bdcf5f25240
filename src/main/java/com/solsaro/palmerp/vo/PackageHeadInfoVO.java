/*
 * Holds the header data of one package: PackageHeadInfoVO extends BaseVO and wraps a single nested
 * ContentBean whose fields carry package, merchant, fee, logistics and sending details. Callers
 * reach a value through getContent() and then the bean's getter. Nothing here computes, converts
 * or validates anything, so each getter returns exactly what its setter last stored, or the Java
 * default when nothing was set. Numeric fields keep their own types (int, long, double), unlike
 * PackageListUnFinishVO.ContentBean, which holds many of the same kinds of value as String.
 */
package com.solsaro.palmerp.vo;

public class PackageHeadInfoVO extends BaseVO {


    /**
     * One bean rather than the list kept by PackageListUnFinishVO. It stays null until setContent
     * is called, so getContent().getPackageNo() on a new object throws NullPointerException.
     */
    private ContentBean Content;

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this object too.
     */
    public ContentBean getContent() {
        return Content;
    }

    /**
     * Keeps the caller's reference as given. The parameter has the field's capitalized name and
     * shadows it, so the this. qualifier is what makes the assignment reach the field.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static, so it can be built with new PackageHeadInfoVO.ContentBean() without an outer
     * instance and then handed to setContent. PackageListUnFinishVO and PartAddRelationCodeListVO
     * each declare their own ContentBean, so code that uses more than one of them must qualify the
     * name with the outer class.
     */
    public static class ContentBean {

        /**
         * Primitive fields start at 0 or false and String fields at null. An unset id, count or
         * fee therefore reads the same as a real zero, and the value alone can't show whether it
         * was ever set.
         */
        private int PackageId;
        private String PackageNo;
        private String PackagePointName;
        /**
         * Times are kept as text: PackageTime and SendTime are neither parsed nor format-checked,
         * so any string given to the setter comes back unchanged.
         */
        private String PackageTime;
        private String MerchantName;
        /**
         * Merchant, associated-company, package-point and Qzc package-point ids are long, while
         * package, user, logistics, schedule, line and report ids are int. Keep these types when
         * copying values in from PackageListUnFinishVO.ContentBean, where several of them are
         * String.
         */
        private long MerchantId;
        /**
         * Fees are binary double values, so sums are not exact decimals: 0.1 + 0.2 gives
         * 0.30000000000000004. Round before comparing totals or showing them.
         */
        private double PackageTotalFee;
        private int ReceiveUser;
        private String PackageUser;
        private String Remark;
        private String OnlineOrderNumber;
        private boolean IsOnlineOrder;
        private String AssCompanyName;
        private long AssCompanyId;
        /**
         * AgentCollectionFee and ConfirmCollectionFee are separate fields. Setting one leaves the
         * other as it was, and no relation between them is enforced here.
         */
        private double AgentCollectionFee;
        private double ConfirmCollectionFee;
        private String ConfirmRemark;
        /**
         * LogisticsFeeSettlementType, LogisticsFeePaymentType and LogisticsSettlementType are
         * three independent strings. Each is stored as is, with no check against a fixed set of
         * values.
         */
        private String LogisticsFeeSettlementType;
        private double LogisticsCostFee;
        /**
         * PartKinds, PartAmount and PackageAmount are plain int with no range check, so negative
         * or zero values pass through unchanged.
         */
        private int PartKinds;
        private int PartAmount;
        private boolean IsSendConfirmed;
        private int ReportHeaderId;
        private int PackageAmount;
        private String DistributionType;
        private String DistributionLevel;
        private int LogisticsId;
        private String LogisticsName;
        private int LogisticsScheduleId;
        private String LogisticsScheduleName;
        private String TrackingNumber;
        private int SendUser;
        private String SendTime;
        private String SendUserName;
        private long PackagePointId;
        private boolean IsPackaged;
        private String LogisticsFeePaymentType;
        private String LogisticsSettlementType;
        private boolean IsAutoPackage;
        private String PackageSourceType;
        private long ParentMerchantId;
        private int LogisticsLineId;
        private boolean IsAdvanced;
        private boolean IsAdvancedFromAss;
        /**
         * The Qzc package-point pair is held apart from PackagePointId and PackagePointName, and
         * nothing here keeps the two pairs in step.
         */
        private long QzcPackagePointId;
        private String QzcPackagePointName;
        private boolean IsChangeSettlementType;

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public String getPackageNo() {
            return PackageNo;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public void setPackageTotalFee(double PackageTotalFee) {
            this.PackageTotalFee = PackageTotalFee;
        }

        public int getReceiveUser() {
            return ReceiveUser;
        }

        public void setReceiveUser(int ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        public String getPackageUser() {
            return PackageUser;
        }

        public void setPackageUser(String PackageUser) {
            this.PackageUser = PackageUser;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String OnlineOrderNumber) {
            this.OnlineOrderNumber = OnlineOrderNumber;
        }

        /**
         * This getter keeps the field's Is prefix, so JavaBeans introspection names the property
         * isOnlineOrder, not onlineOrder. The same holds for isIsPackaged, isIsAdvanced,
         * isIsAdvancedFromAss and isIsChangeSettlementType.
         */
        public boolean isIsOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setIsOnlineOrder(boolean IsOnlineOrder) {
            this.IsOnlineOrder = IsOnlineOrder;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public long getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(long AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public void setAgentCollectionFee(double AgentCollectionFee) {
            this.AgentCollectionFee = AgentCollectionFee;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double ConfirmCollectionFee) {
            this.ConfirmCollectionFee = ConfirmCollectionFee;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType;
        }

        public void setLogisticsFeeSettlementType(String LogisticsFeeSettlementType) {
            this.LogisticsFeeSettlementType = LogisticsFeeSettlementType;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        /**
         * Unlike isIsOnlineOrder, this pair drops the Is prefix, so introspection sees a property
         * named sendConfirmed. Code that looks properties up by name must use that spelling.
         */
        public boolean isSendConfirmed() {
            return IsSendConfirmed;
        }

        public void setSendConfirmed(boolean IsSendConfirmed) {
            this.IsSendConfirmed = IsSendConfirmed;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(int LogisticsScheduleId) {
            this.LogisticsScheduleId = LogisticsScheduleId;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName;
        }

        public void setLogisticsScheduleName(String LogisticsScheduleName) {
            this.LogisticsScheduleName = LogisticsScheduleName;
        }

        public String getTrackingNumber() {
            return TrackingNumber;
        }

        public void setTrackingNumber(String TrackingNumber) {
            this.TrackingNumber = TrackingNumber;
        }

        public int getSendUser() {
            return SendUser;
        }

        public void setSendUser(int SendUser) {
            this.SendUser = SendUser;
        }

        public String getSendTime() {
            return SendTime;
        }

        public void setSendTime(String SendTime) {
            this.SendTime = SendTime;
        }

        public String getSendUserName() {
            return SendUserName;
        }

        public void setSendUserName(String SendUserName) {
            this.SendUserName = SendUserName;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public boolean isIsPackaged() {
            return IsPackaged;
        }

        public void setIsPackaged(boolean IsPackaged) {
            this.IsPackaged = IsPackaged;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        /**
         * Follows the same naming as isSendConfirmed, so the property is autoPackage.
         */
        public boolean isAutoPackage() {
            return IsAutoPackage;
        }

        /**
         * The lowercase parameter doesn't shadow the capitalized field, which is why the plain
         * assignment works without this.
         */
        public void setAutoPackage(boolean autoPackage) {
            IsAutoPackage = autoPackage;
        }

        public String getPackageSourceType() {
            return PackageSourceType;
        }

        public void setPackageSourceType(String PackageSourceType) {
            this.PackageSourceType = PackageSourceType;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int LogisticsLineId) {
            this.LogisticsLineId = LogisticsLineId;
        }

        /**
         * IsAdvanced and IsAdvancedFromAss are separate flags. Setting one never changes the
         * other.
         */
        public boolean isIsAdvanced() {
            return IsAdvanced;
        }

        public void setIsAdvanced(boolean IsAdvanced) {
            this.IsAdvanced = IsAdvanced;
        }

        public boolean isIsAdvancedFromAss() {
            return IsAdvancedFromAss;
        }

        public void setIsAdvancedFromAss(boolean IsAdvancedFromAss) {
            this.IsAdvancedFromAss = IsAdvancedFromAss;
        }

        public long getQzcPackagePointId() {
            return QzcPackagePointId;
        }

        public void setQzcPackagePointId(long QzcPackagePointId) {
            this.QzcPackagePointId = QzcPackagePointId;
        }

        public String getQzcPackagePointName() {
            return QzcPackagePointName;
        }

        public void setQzcPackagePointName(String QzcPackagePointName) {
            this.QzcPackagePointName = QzcPackagePointName;
        }

        public boolean isIsChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public void setIsChangeSettlementType(boolean IsChangeSettlementType) {
            this.IsChangeSettlementType = IsChangeSettlementType;
        }
    }
}
