/*
 * Holds a list of per-order records plus an order count, and each record is a plain mutable bean
 * with one getter and one setter per field. Nothing is computed here: values go in through the
 * setters and come back out unchanged, except that one getter turns null into an empty string.
 * OrderCount is stored apart from Content, so nothing keeps it equal to the size of the list. The
 * nested record type is Serializable, so a single record can be written out by Java serialization
 * on its own.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class DiapatchWaitWarehousChildVO extends BaseVO {

    /**
     * Stays null until setContent is called. The getter returns the stored reference itself, so
     * changes made through it show up in this object.
     */
    private List<ContentBean> Content;
    /**
     * This is a primitive, so an unset count reads 0, the same as a real zero. A list of 3 records
     * can sit beside an OrderCount of 10, because nothing compares the two.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        this.Content = content;
    }

    public void setOrderCount(int orderCount) {
        this.OrderCount = orderCount;
    }

    /**
     * The class is static nested, so a record can be built without an outer instance.
     */
    public static class ContentBean implements Serializable{
        /**
         * AssCompanyId : 0
         * AssCompanyName : null
         * BusinessNo : BS2020010100001
         * CreateTime : 2020-05-09 16:31:58
         * DeliveryId : 5
         * DeliveryProgressRate : 0
         * DeliveryTime : null
         * DistributionLevel : null
         * DistributionType : 无
         * DistributionTypeName : null
         * HasChanged : false
         * IsHandledChanged : false
         * IsOweMoney : false
         * IsToSend : false
         * MerchantId : 1000
         * NeedCheckedAmount : 1
         * NeedCheckedItemCount : 1
         * ParentMerchantId : 1
         * PrepareProgressRate : 0
         * Salesman : 创始人
         */

        private int AssCompanyId;
        /**
         * This is the only field in the record whose getter maps null to an empty string. Every
         * other String getter here returns null as it is.
         */
        private String AssCompanyName;
        private String BusinessNo;
        /**
         * Times are kept as plain strings with no parsing, so their format is whatever the setter
         * received. Comparing two of them compares text, not points in time.
         */
        private String CreateTime;
        private int DeliveryId;
        /**
         * An int with no range check, so any value the setter receives is stored, negatives
         * included.
         */
        private int DeliveryProgressRate;
        private String DeliveryTime;
        private String DispatchTime;
        private String DistributionLevel;
        private String DistributionTime;
        private String DistributionType;
        private String DistributionTypeName;
        /**
         * Boolean flags default to false when never set, so an absent flag and an explicit false
         * look the same.
         */
        private boolean HasChanged;
        private boolean IsHandledChanged;
        private boolean IsOweMoney;
        private boolean IsToSend;
        /**
         * MerchantId and ParentMerchantId are long here. DispatchListVO's record holds the same
         * names as int.
         */
        private long MerchantId;
        private String MerchantName;
        private int NeedCheckedAmount;
        private int NeedCheckedItemCount;
        private long ParentMerchantId;
        private int PrepareProgressRate;
        private String Salesman;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            // When AssCompanyName is null this returns "", so callers can use the result without a
            // null check. Setting null still stores null.
            return AssCompanyName ==null?"":AssCompanyName;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getDeliveryId() {
            return DeliveryId;
        }

        public int getDeliveryProgressRate() {
            return DeliveryProgressRate;
        }

        public String getDeliveryTime() {
            return DeliveryTime;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public String getDistributionTypeName() {
            return DistributionTypeName;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        /**
         * The accessor keeps the field's Is prefix, so by JavaBeans rules the property it exposes
         * is named isHandledChanged, and the same holds for the other isIs accessors.
         */
        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isIsOweMoney() {
            return IsOweMoney;
        }

        public boolean isIsToSend() {
            return IsToSend;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getNeedCheckedAmount() {
            return NeedCheckedAmount;
        }

        public int getNeedCheckedItemCount() {
            return NeedCheckedItemCount;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPrepareProgressRate() {
            return PrepareProgressRate;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setDeliveryId(int DeliveryId) {
            this.DeliveryId = DeliveryId;
        }

        public void setDeliveryProgressRate(int DeliveryProgressRate) {
            this.DeliveryProgressRate = DeliveryProgressRate;
        }

        public void setDeliveryTime(String DeliveryTime) {
            this.DeliveryTime = DeliveryTime;
        }

        /**
         * Assigns without this. because the lower-case parameter does not shadow the capitalised
         * field.
         */
        public void setDispatchTime(String dispatchTime) {
            DispatchTime = dispatchTime;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionTime(String distributionTime) {
            DistributionTime = distributionTime;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public void setDistributionTypeName(String DistributionTypeName) {
            this.DistributionTypeName = DistributionTypeName;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public void setIsOweMoney(boolean IsOweMoney) {
            this.IsOweMoney = IsOweMoney;
        }

        public void setIsToSend(boolean IsToSend) {
            this.IsToSend = IsToSend;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setNeedCheckedAmount(int NeedCheckedAmount) {
            this.NeedCheckedAmount = NeedCheckedAmount;
        }

        public void setNeedCheckedItemCount(int NeedCheckedItemCount) {
            this.NeedCheckedItemCount = NeedCheckedItemCount;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPrepareProgressRate(int PrepareProgressRate) {
            this.PrepareProgressRate = PrepareProgressRate;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }
    }
}
