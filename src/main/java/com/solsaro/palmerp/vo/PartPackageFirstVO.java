/*
 * Models the top level of a nested structure: each ContentBean is one group with its company,
 * shelf and merchant details, and it owns a list of PartPackageSecondVO.ContentBean entries as the
 * next level down. The child list is created empty with the bean and stays the same list object
 * for the bean's life, because setSecondContent copies into it instead of replacing it. isSelect
 * and isExpand are plain flags stored beside the data, and both default to false.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartPackageFirstVO extends BaseVO {

    /**
     * This outer list is stored by reference, unlike secondContent inside each entry, which is
     * filled by copying.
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
        // 是否加急
        private boolean IsExigence;
        private int AssCompanyId;
        private String AssCompanyName;
        private int DeliveryShelfId;
        private String DeliveryShelfName;
        private String DeliveryStatus;
        /**
         * MerchantId, PackagePointId and ParentMerchantId are long, while AssCompanyId and
         * DeliveryShelfId are int, as is MerchantId in PartMaintainListVO.ContentBean; moving a
         * value from a long field into an int one needs a cast and loses range above
         * Integer.MAX_VALUE.
         */
        private long MerchantId;
        private String MerchantName;
        private long PackagePointId;
        private long ParentMerchantId;
        private int UnFinishedPackageCount;
        private String ResultCode;
        private String ResultInfo;
        /**
         * Never null from construction on: setSecondContent ignores null and only refills this
         * list, so getSecondContent always returns the same list instance.
         */
        private List<PartPackageSecondVO.ContentBean> secondContent = new ArrayList<>();
        private boolean isSelect;
        private boolean isExpand;

        public boolean isExigence() {
            return IsExigence;
        }

        public void setExigence(boolean exigence) {
            IsExigence = exigence;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        /**
         * Null becomes "", and getDeliveryShelfName does the same; MerchantName, DeliveryStatus
         * and the result strings are returned as stored.
         */
        public String getAssCompanyName() {
            return AssCompanyName == null ? "" : AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public String getDeliveryShelfName() {
            return DeliveryShelfName == null ? "" : DeliveryShelfName;
        }

        public void setDeliveryShelfName(String DeliveryShelfName) {
            this.DeliveryShelfName = DeliveryShelfName;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public void setDeliveryStatus(String DeliveryStatus) {
            this.DeliveryStatus = DeliveryStatus;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public long getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(long PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getUnFinishedPackageCount() {
            return UnFinishedPackageCount;
        }

        public void setUnFinishedPackageCount(int UnFinishedPackageCount) {
            this.UnFinishedPackageCount = UnFinishedPackageCount;
        }

        public String getResultCode() {
            return ResultCode;
        }

        public void setResultCode(String ResultCode) {
            this.ResultCode = ResultCode;
        }

        public String getResultInfo() {
            return ResultInfo;
        }

        public void setResultInfo(String ResultInfo) {
            this.ResultInfo = ResultInfo;
        }

        /**
         * Returns the live list, so adding or removing entries through it changes this bean
         * directly.
         */
        public List<PartPackageSecondVO.ContentBean> getSecondContent() {
            return secondContent;
        }

        /**
         * Copies elements into the existing list. Passing null is ignored and leaves the current
         * entries in place. Passing this bean's own list is skipped, because clear() would empty
         * it before addAll read from it, turning two entries into zero. Later changes to the
         * caller's list do not reach this bean, but the entries themselves are shared, not copied.
         */
        public void setSecondContent(List<PartPackageSecondVO.ContentBean> secondContent) {
            if (secondContent != null && secondContent != this.secondContent) {
                this.secondContent.clear();
                this.secondContent.addAll(secondContent);
            }
        }
    }
}
