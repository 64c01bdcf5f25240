/*
 * Models the decoded reply for a purchase-order status query. An outer holder keeps one list of
 * ContentBean rows, and each row stores an order's id, status, inbound handling, logistics,
 * merchant, warehouse and part totals. All access goes through get/set pairs that store and return
 * values unchanged. No field is computed, checked or linked to another.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Besides Content, anything else it carries comes from BaseVO.
 */
public class PurchaseOrderStatusVO extends BaseVO {

    /**
     * Null until setContent runs. The getter and setter pass the same list reference through
     * without copying.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A flat, static nested row whose fields are all independent. Primitive fields read 0 or false
     * and object fields read null until set.
     */
    public static class ContentBean {

        /**
         * Ids here are long, matching the waiting-list bean but not the int ids of the history
         * bean.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * A String here, while the history bean types the same name as Object, so converting
         * between them needs a type check.
         */
        private String AssociatecompanySaleNo;
        private String BusinessContractTime;
        private long BusinessId;
        private String BusinessNo;
        private String BusinessType;
        /**
         * Free text with no fixed set of allowed values in this code. Comparisons against it must
         * match its exact spelling and case.
         */
        private String ContractStatus;
        /**
         * Reads 0 until set, so 0 cannot be told apart from a missing id.
         */
        private long Id;
        private String InstoreTime;
        /**
         * An int, unlike this bean's other ids, so long user ids would need narrowing to fit.
         */
        private int InstoreUserId;
        private String InstoreUserName;
        private long LogisticsId;
        /**
         * Typed String here, though the history bean stores LogisticsName as Object.
         */
        private String LogisticsName;
        private long MerchantId;
        private String MerchantName;
        private long OutWarehouseId;
        private String OutWarehouseName;
        private long ParentMerchantId;
        /**
         * PartAmount and PartKinds are separate ints, both 0 by default. Neither is derived from
         * or checked against the other.
         */
        private int PartAmount;
        private int PartKinds;
        /**
         * Only the name is kept for QzcWarehouse here, with no matching id field.
         */
        private String QzcWarehouseName;
        /**
         * Free-form text that stays null when never set.
         */
        private String Remark;
        private long WarehouseId;
        private String WarehouseName;

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public void setAssociatecompanySaleNo(String AssociatecompanySaleNo) {
            this.AssociatecompanySaleNo = AssociatecompanySaleNo;
        }

        public String getBusinessContractTime() {
            return BusinessContractTime;
        }

        public void setBusinessContractTime(String BusinessContractTime) {
            this.BusinessContractTime = BusinessContractTime;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public String getInstoreTime() {
            return InstoreTime;
        }

        public void setInstoreTime(String InstoreTime) {
            this.InstoreTime = InstoreTime;
        }

        public int getInstoreUserId() {
            return InstoreUserId;
        }

        public void setInstoreUserId(int InstoreUserId) {
            this.InstoreUserId = InstoreUserId;
        }

        public String getInstoreUserName() {
            return InstoreUserName;
        }

        public void setInstoreUserName(String InstoreUserName) {
            this.InstoreUserName = InstoreUserName;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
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

        public long getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(long OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public String getQzcWarehouseName() {
            return QzcWarehouseName;
        }

        public void setQzcWarehouseName(String QzcWarehouseName) {
            this.QzcWarehouseName = QzcWarehouseName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
