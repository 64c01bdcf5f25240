/*
 * Holds a result made of an order count and a list of package rows. Each row carries package,
 * tracking, sender, claimer, pickup point, logistics, settlement and fee data. Rows are filled
 * through setters and read through getters, and no value is computed from another. Several fields
 * are public, so they can be read or written directly, which skips the getters that turn null into
 * "". Each row also keeps a few mutable fields (isChecked, isExpand, colorType) and a reference to
 * a DeliverGoodsClaimDetailVO.ContentBean, and only each field's own getter and setter read or
 * change it.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 已发货列表实体类
 */
public class DelivergoodsThirdListVO extends BaseVO {

    /**
     * Not tied to Content.size(). The count and the list are set separately and can disagree.
     */
    private int OrderCount;
    /**
     * Null until setContent runs. The list is shared by reference with whoever set it or reads it.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * The capitalized parameter shadows the field, so the assignment must go through this.;
     * setOrderCount uses the same pattern.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * A package row. It is Serializable with no serialVersionUID, so the id the JVM derives
     * changes whenever the fields change. Serializing a row also serializes contentBean, which
     * works only if that object is null or its type is Serializable.
     */
    public static class ContentBean implements Serializable{

        /**
         * Public, so other code can assign null to it directly, yet getTrackingNumber still reads
         * such a null as "". The same holds for SendTime, SendUser, OutWarehouseNo, Remark,
         * SourceType and the two public settlement-type strings, whose getters all map null to "".
         */
        public String TrackingNumber;   //物流单号
        /**
         * Held as a long, like ParentMerchantId, PackagePointId and the two Qzc user ids, while
         * PackageId, ClaimUser and ReceiveUserId are ints. An int passed to a long setter widens
         * without loss, but a long needs a cast before it can go to an int setter.
         */
        private long MerchantId;
        private int PartAmount;  //包裹零件总数
        private int PackageAmount;  //包裹内所有零件的发货总数
        private int PackageId;
        private String PackageNo;
        private String PackagePointName;  //客提点的名称
        private long PackagePointId;  //客提点id
        private String QzcSendUserName;  //强制到仓库发货人
        private String QzcClaimUserName;  //强制到仓库认领人
        private String QzcPackagePointName;  //强制到仓库客提点
        public String SendTime;  //发货时间
        public String SendUser;  //发货人
        public String OutWarehouseNo;  //出库单号
        public String Remark;
        public String SourceType;
        /**
         * ClaimUser and ClaimUserName are set independently, and nothing keeps the id and the name
         * in step.
         */
        private int ClaimUser;
        private int ClaimAmount;
        private boolean IsOnlineOrder; //是否是网单
        private String PackageTime;  //包裹时间
        private String OnlineOrderNumber;
        private String MerchantName;

        private int AssCompanyId;
        private String AssCompanyName;
        private String DistributionLevel;  //分销等级
        private String DistributionTime;  //分销时间
        private String ClaimUserName;
        private String DistributionType;
        private int LogisticsId;
        private String LogisticsName;
        private int LogisticsScheduleId;

        /**
         * Kept only on the row, with isExpand() and setExpand() as its sole accessors. It is not
         * derived from any other field.
         */
        private boolean isExpand;

        private int ReceiveUserId;

        /**
         * Four separate settlement-related strings live in this row, and none is derived from
         * another. Only the two public ones read as "" when null; getLogisticsFeePaymentType and
         * getSettlementType return null as stored.
         */
        private String LogisticsFeePaymentType;  //物流费结算方式
        private int LogisticsLineId;  //路线ID
        private String SettlementType;
        public String LogisticsFeeSettlementType;
        public String LogisticsSettlementType;

        private long ParentMerchantId;  //法人Id
        private long QzcSendUser;
        private long QzcClaimUser;
        /**
         * Public, so it can be set without the setter. The fee fields are plain doubles with no
         * rounding, so sums of them can carry binary fractions, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        public double LogisticsCostFee;
        /**
         * Stored as received. It is not computed here from LogisticsCostFee, AgentCollectionFee or
         * ConfirmCollectionFee.
         */
        private double PackageTotalFee; //包裹总费用

        /**
         * Reads a field declared just below. Java allows this forward reference because it sits
         * inside a method body.
         */
        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public void setAgentCollectionFee(double agentCollectionFee) {
            AgentCollectionFee = agentCollectionFee;
        }

        private double AgentCollectionFee;

        /**
         * Maps null to "". Because the field is public, code that reads OutWarehouseNo directly
         * can still get null.
         */
        public String getOutWarehouseNo() {
            return OutWarehouseNo == null ? "" : OutWarehouseNo;
        }

        public void setOutWarehouseNo(String outWarehouseNo) {
            OutWarehouseNo = outWarehouseNo;
        }

        public String getSendTime() {
            return SendTime == null ? "" : SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public String getSendUser() {
            return SendUser == null ? "" : SendUser;
        }

        public void setSendUser(String sendUser) {
            SendUser = sendUser;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double logisticsCostFee) {
            LogisticsCostFee = logisticsCostFee;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        public void setConfirmCollectionFee(double confirmCollectionFee) {
            ConfirmCollectionFee = confirmCollectionFee;
        }

        /**
         * Declared after its accessors. Until setConfirmCollectionFee runs it reads 0.0.
         */
        private double ConfirmCollectionFee;
        private boolean isChecked;
        /**
         * Returned as stored, so it is null when never set.
         */
        private String colorType;
        /**
         * setContentBean stores the object itself, so later changes to that object show through
         * getContentBean.
         */
        private DeliverGoodsClaimDetailVO.ContentBean contentBean;
        /**
         * Read by isChangeSettlementType() and written by setChangeSettlementType(). Both names
         * drop the Is prefix.
         */
        private boolean IsChangeSettlementType;

        public long getQzcSendUser() {
            return QzcSendUser;
        }

        public void setQzcSendUser(long qzcSendUser) {
            QzcSendUser = qzcSendUser;
        }

        public long getQzcClaimUser() {
            return QzcClaimUser;
        }

        public void setQzcClaimUser(long qzcClaimUser) {
            QzcClaimUser = qzcClaimUser;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public void setChangeSettlementType(boolean changeSettlementType) {
            IsChangeSettlementType = changeSettlementType;
        }

        public String getLogisticsFeeSettlementType() {
            return LogisticsFeeSettlementType == null ? "" : LogisticsFeeSettlementType;
        }

        public void setLogisticsFeeSettlementType(String logisticsFeeSettlementType) {
            LogisticsFeeSettlementType = logisticsFeeSettlementType;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType == null ? "" : LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String logisticsSettlementType) {
            LogisticsSettlementType = logisticsSettlementType;
        }

        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        public DeliverGoodsClaimDetailVO.ContentBean getContentBean() {
            return contentBean;
        }

        public void setContentBean(DeliverGoodsClaimDetailVO.ContentBean contentBean) {
            this.contentBean = contentBean;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public void setPackageAmount(int packageAmount) {
            PackageAmount = packageAmount;
        }

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int packageId) {
            PackageId = packageId;
        }

        /**
         * Returns PackageNo as stored and can be null, unlike the tracking and outbound numbers,
         * whose getters default to "".
         */
        public String getPackageNo() {
            return PackageNo;
        }

        public void setPackageNo(String packageNo) {
            PackageNo = packageNo;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long packagePointId) {
            PackagePointId = packagePointId;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public int getReceiveUserId() {
            return ReceiveUserId;
        }

        public void setReceiveUserId(int receiveUserId) {
            ReceiveUserId = receiveUserId;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public void setPackageTotalFee(double packageTotalFee) {
            PackageTotalFee = packageTotalFee;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public int getLogisticsLineId() {
            return LogisticsLineId;
        }

        public void setLogisticsLineId(int logisticsLineId) {
            LogisticsLineId = logisticsLineId;
        }

        public int getLogisticsScheduleId() {
            return LogisticsScheduleId;
        }

        public void setLogisticsScheduleId(int logisticsScheduleId) {
            LogisticsScheduleId = logisticsScheduleId;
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

        public int getClaimAmount() {
            return ClaimAmount;
        }

        public void setClaimAmount(int claimAmount) {
            ClaimAmount = claimAmount;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        /**
         * The capitalized parameter shadows the field, so this. is required; without it the field
         * would keep its old value. The setters that follow with capitalized parameters rely on
         * the same rule.
         */
        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public void setOnlineOrderNumber(String OnlineOrderNumber) {
            this.OnlineOrderNumber = OnlineOrderNumber;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public void setClaimUserName(String ClaimUserName) {
            this.ClaimUserName = ClaimUserName;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public int getClaimUser() {
            return ClaimUser;
        }

        public void setClaimUser(int claimUser) {
            ClaimUser = claimUser;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        public void setPackageTime(String packageTime) {
            PackageTime = packageTime;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        /**
         * Maps null to "". setRemark(null) still leaves the field null, and because Remark is
         * public, direct readers see that null.
         */
        public String getRemark() {
            return Remark == null ? "" : Remark;
        }

        public String getSourceType() {
            return SourceType == null ? "" : SourceType;
        }

        public String getTrackingNumber() {
            return TrackingNumber == null ? "" : TrackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            TrackingNumber = trackingNumber;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber == null ? "" : OnlineOrderNumber;
        }

        /**
         * Returns null when unset, unlike getOnlineOrderNumber just above, which defaults to "".
         */
        public String getMerchantName() {
            return MerchantName;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        /**
         * The distribution getters return their fields as stored, so each yields null until its
         * setter runs.
         */
        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        /**
         * QzcSendUserName and QzcSendUser are independent fields, and setting one leaves the other
         * unchanged. The name getters here return null when unset.
         */
        public String getQzcSendUserName() {
            return QzcSendUserName;
        }

        public void setQzcSendUserName(String qzcSendUserName) {
            QzcSendUserName = qzcSendUserName;
        }

        public String getQzcClaimUserName() {
            return QzcClaimUserName;
        }

        public void setQzcClaimUserName(String qzcClaimUserName) {
            QzcClaimUserName = qzcClaimUserName;
        }

        public String getQzcPackagePointName() {
            return QzcPackagePointName;
        }

        public void setQzcPackagePointName(String qzcPackagePointName) {
            QzcPackagePointName = qzcPackagePointName;
        }
    }
}
