/*
 * Carries an OrderCount and a list of ContentBean entries. Each entry describes one business
 * record: its prepare id, merchant and parent merchant, package point, progress rate, distribution
 * level and times, claimant, salesman and three state flags. Every accessor stores or returns its
 * field with no checks, and nothing is computed. The same ContentBean type fills the per-header
 * lists in OffShelfDaiBeiHuoListGroupVO.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OffShelfDaibeihuoListNewVO extends BaseVO {


    /**
     * Defaults to 0. It is kept apart from Content, so it need not equal the list's size.
     */
    private int OrderCount;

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

    /**
     * Declared after its accessors, which Java allows. It is null until setContent, and the list
     * is stored by reference, not copied.
     */
    private List<ContentBean> Content;

    /**
     * Static nested and not Serializable, unlike the ContentBean in OffShelfDaibeihuoListEdVO.
     */
    public static class ContentBean {

        private int BusinessId;
        private String BusinessNo;
        private int PrepareId;
        private long MerchantId;
        /**
         * A String, while BusinessId, PrepareId and ClaimUser are ints, so this id may carry
         * non-numeric text; it is not parsed.
         */
        private String PackagePointId;
        /**
         * A plain int with no range check; nothing here bounds it to a percentage or any other
         * range.
         */
        private int PrepareProgressRate;
        private String DistributionLevel;
        /**
         * DistributionTime, DispatchTime, CreateTime and ClaimTime are kept as text and never
         * parsed, so ordering or comparing them as times is left to callers.
         */
        private String DistributionTime;
        private String DispatchTime;
        private String PackagePointName;
        /**
         * The claimant appears twice, as an int id and as a name, and the setters do not keep them
         * in step.
         */
        private int ClaimUser;
        private String ClaimUserName;
        private String CreateTime;
        private String ClaimTime;
        private String QzcPackagePointName;
        private String Salesman;
        /**
         * HasChanged, IsReturn and IsHandledChanged default to false. Their getters are
         * isHasChanged, isIsReturn and isIsHandledChanged, so accessor-based tools see properties
         * named "hasChanged", "isReturn" and "isHandledChanged".
         */
        private boolean HasChanged;
        private boolean IsReturn;
        private boolean IsHandledChanged;
        /**
         * A long, matching MerchantId, so values beyond the int range fit.
         */
        private long ParentMerchantId;
        
        public int getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(int BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public int getPrepareId() {
            return PrepareId;
        }

        public void setPrepareId(int PrepareId) {
            this.PrepareId = PrepareId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(String PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        public void setPrepareProgressRate(int PrepareProgressRate) {
            this.PrepareProgressRate = PrepareProgressRate;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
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

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public int getClaimUser() {
            return ClaimUser;
        }

        public void setClaimUser(int ClaimUser) {
            this.ClaimUser = ClaimUser;
        }

        public String getClaimUserName() {
            return ClaimUserName;
        }

        public void setClaimUserName(String ClaimUserName) {
            this.ClaimUserName = ClaimUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getClaimTime() {
            return ClaimTime;
        }

        public void setClaimTime(String ClaimTime) {
            this.ClaimTime = ClaimTime;
        }

        public String getQzcPackagePointName() {
            return QzcPackagePointName;
        }

        public void setQzcPackagePointName(String QzcPackagePointName) {
            this.QzcPackagePointName = QzcPackagePointName;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public boolean isIsReturn() {
            return IsReturn;
        }

        public void setIsReturn(boolean IsReturn) {
            this.IsReturn = IsReturn;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }
    }
}
