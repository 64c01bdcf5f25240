/*
 * Models the second level of the same nested structure. The outer object holds a list of
 * ContentBean entries with an OrderCount. Each entry carries one item's delivery, logistics and
 * order details, plus two child lists: Content of PartPackageThirdVO.ContentBean and thirdDai of
 * PartPackageThirdDaiVO.ContentBean. Both child lists start empty, and their setters copy into
 * them rather than replacing them, so each bean keeps the same two list objects. Several string
 * getters return "" for null, and isSelect and isExpand are flags held beside the data.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartPackageSecondVO extends BaseVO {

    /**
     * This outer Content is a list of second-level beans and is replaced by reference in
     * setContent; the ContentBean class below has its own Content field of third-level beans, and
     * that setter copies instead.
     */
    private List<ContentBean> Content;
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean implements Serializable {
        /**
         * Created empty with the bean; setThirdDai never reassigns it, so getThirdDai returns the
         * same list for the bean's whole life.
         */
        private List<PartPackageThirdDaiVO.ContentBean> thirdDai = new ArrayList<>();
        /**
         * AssignedAmount and CheckedAmount are independent ints, and no setter compares one
         * against the other.
         */
        private int AssignedAmount;
        private String BusinessNo;
        private String BusinessType;
        private int CheckedAmount;
        private int DeliveryId;
        private String DeliveryStatus;
        private String DistributionLevel;
        private String DistributionTime;
        /**
         * This IsExigence is separate from the flag of the same name on
         * PartPackageFirstVO.ContentBean, and no code in this class links the two.
         */
        private boolean IsExigence;
        private int LogisticsId;
        private String LogisticsName;
        private int ReceiveUserId;
        private int ReportHeaderId;
        private String SalesManName;
        private String SourceType;
        private boolean IsOnlineOrder;
        /**
         * The getter returns "" when this is unset, so code can test isEmpty() without a null
         * check, unlike SalesManName, DeliveryStatus and DistributionTime, which come back as
         * stored.
         */
        private String OnlineOrderNumber;
        /**
         * Each Is-prefixed boolean gets accessors without the prefix (isChangeSettlementType,
         * setChangeSettlementType), while HasChanged keeps its prefix (isHasChanged), so the
         * JavaBeans property names here are changeSettlementType, hasChanged, handledChanged and
         * oweMoney.
         */
        private boolean IsChangeSettlementType;
        private boolean HasChanged;
        private boolean IsHandledChanged;
        private boolean IsOweMoney;
        private List<PartPackageThirdVO.ContentBean> Content = new ArrayList<>();
        private boolean isSelect;
        private boolean isExpand;

        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public void setChangeSettlementType(boolean changeSettlementType) {
            IsChangeSettlementType = changeSettlementType;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean hasChanged) {
            HasChanged = hasChanged;
        }

        public boolean isHandledChanged() {
            return IsHandledChanged;
        }

        public void setHandledChanged(boolean handledChanged) {
            IsHandledChanged = handledChanged;
        }

        public boolean isOweMoney() {
            return IsOweMoney;
        }

        public void setOweMoney(boolean oweMoney) {
            IsOweMoney = oweMoney;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber == null ? "" : OnlineOrderNumber;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public String getBusinessNo() {
            return BusinessNo == null ? "" : BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public String getBusinessType() {
            return BusinessType == null ? "" : BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public int getCheckedAmount() {
            return CheckedAmount;
        }

        public void setCheckedAmount(int CheckedAmount) {
            this.CheckedAmount = CheckedAmount;
        }

        public int getDeliveryId() {
            return DeliveryId;
        }

        public void setDeliveryId(int DeliveryId) {
            this.DeliveryId = DeliveryId;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public void setDeliveryStatus(String DeliveryStatus) {
            this.DeliveryStatus = DeliveryStatus;
        }

        public String getDistributionLevel() {
            return DistributionLevel == null ? "" : DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public boolean isExigence() {
            return IsExigence;
        }

        public void setExigence(boolean exigence) {
            IsExigence = exigence;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public int getReceiveUserId() {
            return ReceiveUserId;
        }

        public void setReceiveUserId(int ReceiveUserId) {
            this.ReceiveUserId = ReceiveUserId;
        }

        public int getReportHeaderId() {
            return ReportHeaderId;
        }

        public void setReportHeaderId(int ReportHeaderId) {
            this.ReportHeaderId = ReportHeaderId;
        }

        public String getSalesManName() {
            return SalesManName;
        }

        public void setSalesManName(String SalesManName) {
            this.SalesManName = SalesManName;
        }

        public String getSourceType() {
            return SourceType == null ? "" : SourceType;
        }

        public void setSourceType(String SourceType) {
            this.SourceType = SourceType;
        }

        /**
         * Returns the live list, so callers that add to it change this bean directly; it is never
         * null.
         */
        public List<PartPackageThirdVO.ContentBean> getContent() {
            return Content;
        }

        /**
         * Refills the existing list: a null argument is ignored and keeps the old entries, and an
         * empty list clears it. Passing the bean's own list is skipped, so clear() does not wipe
         * it before addAll copies from it. The entries are shared with the caller's list, but the
         * list object is not.
         */
        public void setContent(List<PartPackageThirdVO.ContentBean> Content) {
            if (Content != null && Content != this.Content) {
                this.Content.clear();
                this.Content.addAll(Content);
            }
        }

        public List<PartPackageThirdDaiVO.ContentBean> getThirdDai() {
            return thirdDai;
        }

        /**
         * Follows the same copy-into rule as setContent: null leaves thirdDai as it was, and
         * passing getThirdDai() back is a no-op instead of emptying the list.
         */
        public void setThirdDai(List<PartPackageThirdDaiVO.ContentBean> thirdDai) {
            if (thirdDai != null && thirdDai != this.thirdDai) {
                this.thirdDai.clear();
                this.thirdDai.addAll(thirdDai);
            }
        }
    }
}
