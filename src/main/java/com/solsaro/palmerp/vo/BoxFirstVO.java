/*
 * Models the top level of a grouped list: a BaseVO with an order count and a list of entries. Each
 * entry describes a company, a shelf and a merchant, and owns its own list of
 * BoxSecondVO.ContentBean children. The child list is created with the entry and never replaced,
 * so setSecondContent copies new items into it and getSecondContent hands out that same list for
 * direct edits.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class BoxFirstVO extends BaseVO {
    /**
     * Set independently of Content; nothing checks that it matches the list size.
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
        private int AssCompanyId;
        private String AssCompanyName;
        private long PackagePointId;
        private long MerchantId;
        private long ParentMerchantId;
        private int DeliveryShelfId;
        private String DeliveryShelfName;
        private String MerchantName;
        /**
         * Both flags default to false, and neither is derived from the child list.
         */
        private boolean isExpand;
        private boolean HasUnPackaged;//是否有未下架的物品

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            // This getter and getDeliveryShelfName return "" for null, while getMerchantName has
            // no such default and can return null.
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDeliveryShelfName() {
            return DeliveryShelfName == null ? "" : DeliveryShelfName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public List<BoxSecondVO.ContentBean> getSecondContent() {
            return secondContent;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isHasUnPackaged() {
            return HasUnPackaged;
        }

        public void setAssCompanyId(int assCompanyId) {
            AssCompanyId = assCompanyId;
        }

        public void setAssCompanyName(String assCompanyName) {
            AssCompanyName = assCompanyName;
        }

        public void setDeliveryShelfId(int deliveryShelfId) {
            DeliveryShelfId = deliveryShelfId;
        }

        public void setDeliveryShelfName(String deliveryShelfName) {
            DeliveryShelfName = deliveryShelfName;
        }

        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public void setHasUnPackaged(boolean hasUnPackaged) {
            HasUnPackaged = hasUnPackaged;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setPackagePointId(long packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        /**
         * Replaces the children in place: passing a list of 3 beans clears the owned list and adds
         * those 3, so later changes to the argument list do not reach this entry, though the beans
         * themselves are shared. A null argument leaves the children untouched. The owned list
         * itself is also skipped, because clearing it first would empty the source before addAll
         * runs.
         */
        public void setSecondContent(List<BoxSecondVO.ContentBean> secondContent) {
            if (secondContent != null && secondContent != this.secondContent) {
                this.secondContent.clear();
                this.secondContent.addAll(secondContent);
            }
        }

        /**
         * Declared after the methods but initialised when the entry is constructed, so
         * getSecondContent returns an empty list, not null, before anything is set.
         */
        private List<BoxSecondVO.ContentBean> secondContent = new ArrayList<>();
    }
}
