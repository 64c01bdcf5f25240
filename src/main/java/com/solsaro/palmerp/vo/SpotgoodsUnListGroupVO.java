/*
 * Holds a grouped listing: a list of ContentBean rows plus an order count. Each row carries
 * company, shelf and merchant fields, a header list with no fixed element type, selection and
 * expansion flags, and its own list of DiapatchWaitWarehousChildVO.ContentBean children. Most
 * accessors read or write one field directly. The two exceptions are getAssociateCompanyPY, which
 * turns null into an empty string, and setChildVOList, which copies into a list the row owns
 * instead of storing the argument.
 */
package com.solsaro.palmerp.vo;

import java.util.ArrayList;
import java.util.List;

public class SpotgoodsUnListGroupVO extends BaseVO {

    /**
     * Stored and returned as the same reference with no copy, so changes made through the getter's
     * result show up in this object.
     */
    private List<ContentBean> Content;
    /**
     * An int that reads 0 until setOrderCount is called; nothing here ties it to the size of
     * Content.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private String AssociateCompanyPY;
        /**
         * Declared with a wildcard type, so code reading it gets Object elements and can add
         * nothing but null.
         */
        private List<?> DeliveryHeaderList;
        private int DeliveryShelfId;
        private String DeliveryShelfName;
        private boolean HasChanged;
        private boolean IsExigence;
        private long MerchantId;
        private String MerchantName;
        private long ParentMerchantId;
        /**
         * Created empty with the row and never replaced, because setChildVOList only changes its
         * contents; a reference taken from getChildVOList stays live across later sets.
         */
        private List<DiapatchWaitWarehousChildVO.ContentBean> childVOList = new ArrayList<>();
        private boolean isSelect;
        private boolean isExpand;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getAssociateCompanyPY() {
            // Null becomes an empty string, so callers can use String methods on the result
            // without a null check; the stored field itself stays null.
            return AssociateCompanyPY == null ? "" : AssociateCompanyPY;
        }

        /**
         * Returns the owned list itself, not a copy, so adding or removing through it changes this
         * row.
         */
        public List<DiapatchWaitWarehousChildVO.ContentBean> getChildVOList() {
            return childVOList;
        }

        public List<?> getDeliveryHeaderList() {
            return DeliveryHeaderList;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDeliveryShelfName() {
            return DeliveryShelfName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public boolean isExigence() {
            return IsExigence;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public void setAssociateCompanyPY(String AssociateCompanyPY) {
            this.AssociateCompanyPY = AssociateCompanyPY;
        }

        /**
         * Null is ignored and the current children stay. The identity check matters: passing in
         * the list from getChildVOList would otherwise clear it first and then add from the
         * now-empty list, losing every child. An empty argument clears the children. The copy is
         * shallow, so the child objects are shared with the caller.
         */
        public void setChildVOList(List<DiapatchWaitWarehousChildVO.ContentBean> childVOList) {
            if (childVOList != null && childVOList != this.childVOList) {
                this.childVOList.clear();
                this.childVOList.addAll(childVOList);
            }
        }

        public void setDeliveryHeaderList(List<?> DeliveryHeaderList) {
            this.DeliveryHeaderList = DeliveryHeaderList;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public void setDeliveryShelfName(String DeliveryShelfName) {
            this.DeliveryShelfName = DeliveryShelfName;
        }

        public void setExigence(boolean IsExigence) {
            this.IsExigence = IsExigence;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
