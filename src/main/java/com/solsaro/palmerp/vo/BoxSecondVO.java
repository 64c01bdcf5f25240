/*
 * Models the middle level of the grouped list: a BaseVO with an order count and a list of package
 * entries. Each entry carries package, logistics, part-count and fee fields and owns a list of
 * BoxThirdVO.ContentBean children. Every string getter turns null into "", so display code gets
 * text even for missing fields, while the fee, count and flag getters return stored values that
 * default to 0 or false. Child entries live in a list owned by the entry, and setThirdContent
 * fills it by copying.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class BoxSecondVO extends BaseVO {
    /**
     * As at the top level, this count is independent of the size of Content.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public static class ContentBean {
        private int PackageId;
        private String PackageNo;

        /**
         * Created with the entry and never reassigned, so getThirdContent returns an empty list
         * rather than null before anything is set, and callers may edit the returned list
         * directly.
         */
        private List<BoxThirdVO.ContentBean> thirdContent = new ArrayList<>();

        /**
         * Fees are doubles, so sums of them can carry binary rounding; nothing here rounds them or
         * checks them against PackageTotalFee.
         */
        public double getAgentCollectionFee() {
            return AgentCollectionFee;
        }

        public double getConfirmCollectionFee() {
            return ConfirmCollectionFee;
        }

        /**
         * Returns "" when unset, as does every other string getter in this class, so a null never
         * reaches the caller through them.
         */
        public String getDistributionType() {
            return DistributionType == null ? "" : DistributionType;
        }

        public String getDistributionLevel() {
            return DistributionLevel == null ? "" : DistributionLevel;
        }

        public String getPackageSourceType() {
            return PackageSourceType == null ? "" : PackageSourceType;
        }

        public String getOnlineOrderNumber() {
            return OnlineOrderNumber == null ? "" : OnlineOrderNumber;
        }

        /**
         * PartAmount and PartKinds are stored separately; neither is computed from the children in
         * thirdContent.
         */
        public int getPartAmount() {
            return PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public double getPackageTotalFee() {
            return PackageTotalFee;
        }

        public String getLogisticsName() {
            return LogisticsName == null ? "" : LogisticsName;
        }

        public String getLogisticsScheduleName() {
            return LogisticsScheduleName == null ? "" : LogisticsScheduleName;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        /**
         * The accessor pairs for IsPackaged, IsOnlineOrder and IsChangeSettlementType drop the Is
         * prefix, so bean-style introspection sees packaged, onlineOrder and changeSettlementType.
         */
        public boolean isPackaged() {
            return IsPackaged;
        }

        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public int getPackageId() {
            return PackageId;
        }

        public String getPackageNo() {
            return PackageNo == null ? "" : PackageNo;
        }

        public String getPackagePointName() {
            return PackagePointName == null ? "" : PackagePointName;
        }

        public String getPackageTime() {
            return PackageTime == null ? "" : PackageTime;
        }

        public List<BoxThirdVO.ContentBean> getThirdContent() {
            return thirdContent;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        /**
         * isSelect and isExpand are plain flags that default to false, with no link to the other
         * fields.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isChangeSettlementType() {
            return IsChangeSettlementType;
        }

        public void setChangeSettlementType(boolean changeSettlementType) {
            IsChangeSettlementType = changeSettlementType;
        }

        public void setPackageNo(String packageNo) {
            PackageNo = packageNo;
        }

        public void setPackageId(int packageId) {
            PackageId = packageId;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setPackageTime(String packageTime) {
            PackageTime = packageTime;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setPackagePointId(int packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setPackageAmount(int packageAmount) {
            PackageAmount = packageAmount;
        }

        public void setLogisticsScheduleName(String logisticsScheduleName) {
            LogisticsScheduleName = logisticsScheduleName;
        }

        public void setPartAmount(int partAmount) {
            PartAmount = partAmount;
        }

        public void setPartKinds(int partKinds) {
            PartKinds = partKinds;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setPackaged(boolean packaged) {
            IsPackaged = packaged;
        }

        public void setOnlineOrder(boolean onlineOrder) {
            IsOnlineOrder = onlineOrder;
        }

        public void setPackageTotalFee(double packageTotalFee) {
            PackageTotalFee = packageTotalFee;
        }

        public void setOnlineOrderNumber(String onlineOrderNumber) {
            OnlineOrderNumber = onlineOrderNumber;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setConfirmCollectionFee(double confirmCollectionFee) {
            ConfirmCollectionFee = confirmCollectionFee;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setDistributionLevel(String distributionLevel) {
            DistributionLevel = distributionLevel;
        }

        public void setAgentCollectionFee(double agentCollectionFee) {
            AgentCollectionFee = agentCollectionFee;
        }

        public void setPackageSourceType(String packageSourceType) {
            PackageSourceType = packageSourceType;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Replaces the children in place: a list of 2 beans clears the owned list and adds those
         * 2, so later changes to the argument list do not show up here, though the beans
         * themselves are shared. A null argument is ignored, and so is the owned list itself,
         * since clearing it before addAll would leave it empty.
         */
        public void setThirdContent(List<BoxThirdVO.ContentBean> thirdContent) {
            if (thirdContent != null && thirdContent != this.thirdContent) {
                this.thirdContent.clear();
                this.thirdContent.addAll(thirdContent);
            }
        }

        /**
         * These fields are declared after the methods, which Java allows; they still start at 0,
         * false or null when the entry is built.
         */
        private int PackagePointId;
        private String PackagePointName;
        private String PackageTime;
        private int PackageAmount;
        private String LogisticsScheduleName;
        private int PartAmount;
        private int PartKinds;
        /**
         * An unset LogisticsId reads as 0, while the logistics name getters return "" in the same
         * case.
         */
        private int LogisticsId;
        private boolean IsChangeSettlementType;
        private boolean IsPackaged;
        private boolean IsOnlineOrder;
        private double PackageTotalFee;
        private String OnlineOrderNumber;
        private String LogisticsName;
        private double ConfirmCollectionFee;
        private String DistributionType;
        private String DistributionLevel;
        private double AgentCollectionFee;
        private String PackageSourceType;

        private boolean isSelect;
        private boolean isExpand;
    }


}
