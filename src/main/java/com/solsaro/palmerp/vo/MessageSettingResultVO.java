/*
 * Holds a result whose single ContentBean carries one user's message settings: a record id, the
 * user id, a set of int flags (one per kind of message), and creation and update times kept as
 * plain strings. The outer class only wraps that bean through getContent and setContent. Every
 * accessor in both classes reads or writes its field directly, with no checks or conversions.
 */
package com.solsaro.palmerp.vo;

public class MessageSettingResultVO extends BaseVO {

    /**
     * Null until setContent is called, and getContent then returns null, so callers must check
     * before reading any setting.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static nested, so it can be built on its own without an outer instance. Every int flag
     * starts at 0 and the Object and String fields start at null until set.
     */
    public static class ContentBean {

        private long Id;
        private long UserId;
        /**
         * Typed as Object, so whatever value is stored comes back unchanged, and callers must cast
         * or check its type themselves.
         */
        private Object UserName;
        private int StockMsgFlag;
        private int PutonMsgFlag;
        private int PackageMsgFlag;
        private int PrepareMsgFlag;
        private int DeliveryMsgFlag;
        /**
         * Kept as text and never parsed here, so any format, an empty string or null passes
         * through as given.
         */
        private String CreateTime;
        private String UpdateTime;
        /**
         * Object like UserName, so no type is enforced on this value.
         */
        private Object TimUserId;
        /**
         * Like the other flags, a plain int with no range check; its setter accepts any value,
         * negative ones included.
         */
        private int SalecheckMsgFlag;
        private int SendMsgFlag;
        private int AllotMsgFlag;
        private int UrgentMsgFlag;
        private int OrdersysOrderMsgFlag;//：订单
        private int OrdersysAftersaleMsgFlag;//：订单售后

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public long getUserId() {
            return UserId;
        }

        public void setUserId(long UserId) {
            this.UserId = UserId;
        }

        public Object getUserName() {
            return UserName;
        }

        public void setUserName(Object UserName) {
            this.UserName = UserName;
        }

        public int getStockMsgFlag() {
            return StockMsgFlag;
        }

        public void setStockMsgFlag(int StockMsgFlag) {
            this.StockMsgFlag = StockMsgFlag;
        }

        public int getPutonMsgFlag() {
            return PutonMsgFlag;
        }

        public void setPutonMsgFlag(int PutonMsgFlag) {
            this.PutonMsgFlag = PutonMsgFlag;
        }

        public int getPackageMsgFlag() {
            return PackageMsgFlag;
        }

        public void setPackageMsgFlag(int PackageMsgFlag) {
            this.PackageMsgFlag = PackageMsgFlag;
        }

        public int getPrepareMsgFlag() {
            return PrepareMsgFlag;
        }

        public void setPrepareMsgFlag(int PrepareMsgFlag) {
            this.PrepareMsgFlag = PrepareMsgFlag;
        }

        public int getDeliveryMsgFlag() {
            return DeliveryMsgFlag;
        }

        public void setDeliveryMsgFlag(int DeliveryMsgFlag) {
            this.DeliveryMsgFlag = DeliveryMsgFlag;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public Object getTimUserId() {
            return TimUserId;
        }

        public void setTimUserId(Object TimUserId) {
            this.TimUserId = TimUserId;
        }

        public int getSalecheckMsgFlag() {
            return SalecheckMsgFlag;
        }

        public void setSalecheckMsgFlag(int SalecheckMsgFlag) {
            this.SalecheckMsgFlag = SalecheckMsgFlag;
        }

        public int getSendMsgFlag() {
            return SendMsgFlag;
        }

        public void setSendMsgFlag(int SendMsgFlag) {
            this.SendMsgFlag = SendMsgFlag;
        }

        public int getAllotMsgFlag() {
            return AllotMsgFlag;
        }

        /**
         * The parameter name is lower-case, so the plain assignment reaches the field without
         * needing this.
         */
        public void setAllotMsgFlag(int allotMsgFlag) {
            AllotMsgFlag = allotMsgFlag;
        }

        public int getUrgentMsgFlag() {
            return UrgentMsgFlag;
        }

        public void setUrgentMsgFlag(int urgentMsgFlag) {
            UrgentMsgFlag = urgentMsgFlag;
        }

        //：订单
        public int getOrdersysOrderMsgFlag() {
            return OrdersysOrderMsgFlag;
        }

        //：订单
        public void setOrdersysOrderMsgFlag(int ordersysOrderMsgFlag) {
            OrdersysOrderMsgFlag = ordersysOrderMsgFlag;
        }

        //：订单售后
        public int getOrdersysAftersaleMsgFlag() {
            return OrdersysAftersaleMsgFlag;
        }

        //：订单售后
        public void setOrdersysAftersaleMsgFlag(int ordersysAftersaleMsgFlag) {
            OrdersysAftersaleMsgFlag = ordersysAftersaleMsgFlag;
        }
    }
}
