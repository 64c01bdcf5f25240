/*
 * Holds a nested result: an outer wrapper with data, msg, status and success around one order
 * record in DataBean, which holds one SupplierInfoBean and a list of ItemInfoListBean lines. Each
 * class is a mutable holder filled through setters and read through getters, and the only link
 * between them is the references passed down the tree. No setter checks its input and no value is
 * computed from another, so totals, counts and flags read back exactly as stored. Four item
 * getters turn null into an empty string, and every other getter returns its field unchanged.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * status and success are separate fields, so nothing here keeps them consistent. A fresh instance
 * reads status 0, success false, and null for msg and data until they are set.
 */
public class GoDetailsBean {

    /**
     * Stays null when never set, so callers must check it before reading nested fields.
     */
    private DataBean data;
    private String msg;
    private int status;
    private boolean success;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this wrapper.
     */
    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Primitive fields default to 0 or false, so an amount or flag that was never set cannot be
     * told apart from a real zero or false.
     */
    public static class DataBean {

        /**
         * Stored as a double exactly as given, and nothing here derives it from the other amounts.
         * With a subTotalPrice of 100.0 and an onlinePayDiscount of 5.0, this still holds whatever
         * was set, not 95.0.
         */
        private double actualPayAmount;
        private String address;
        /**
         * An int, unlike the double amounts around it, so it holds only whole values and a value
         * such as 2.5 cannot be stored.
         */
        private int balanceDiscount;
        private String chainShopName;
        private String consignee;
        private String createUser;
        private double hangupBalance;
        private String invoiceType;
        private String invoiceTypeName;
        /**
         * Fields starting with "is" get accessors named isIsX and setIsX. Under JavaBeans naming
         * these yield property names such as isCanHangupPay, so renaming the field or an accessor
         * changes the name that property-based tools see.
         */
        private boolean isCanHangupPay;
        private boolean isCanTotalReceived;
        private boolean isCashOnDelivery;
        private boolean isInvoiced;
        private boolean isShowCancelAllBtn;
        private boolean isShowPayBtn;
        /**
         * Each name field is set separately from its code field, and setting one never updates the
         * other. The same holds for invoiceType with invoiceTypeName, and for paymentMethod with
         * paymentMethodName and paymentMethodOld.
         */
        private String logisticsLevel;
        private String logisticsLevelName;
        private String mobileNo;
        private boolean modifyFlag;
        private double onlinePayDiscount;
        /**
         * Held apart from onlinePayDiscount, and nothing here applies the rate to any amount.
         */
        private double onlinePayDiscountRate;
        /**
         * orderDate and paymentExpireDate are plain longs with no conversion, and nothing checks
         * that the expiry comes after the order date.
         */
        private long orderDate;
        private int orderId;
        private String orderMemo;
        private String orderType;
        private long paymentExpireDate;
        private String paymentMethod;
        private String paymentMethodName;
        private String paymentMethodOld;
        /**
         * productNum and productTypeNum are stored counts, not derived from itemInfoList. With
         * three item lines set, both still read 0 until their own setters run.
         */
        private int productNum;
        private int productTypeNum;
        private String receiverInfo;
        private String sn;
        private double subTotalPrice;
        /**
         * Held by reference, and reads null until set.
         */
        private SupplierInfoBean supplierInfo;
        private List<ItemInfoListBean> itemInfoList;

        public double getActualPayAmount() {
            return actualPayAmount;
        }

        public String getAddress() {
            return address;
        }

        public int getBalanceDiscount() {
            return balanceDiscount;
        }

        public String getChainShopName() {
            return chainShopName;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCreateUser() {
            return createUser;
        }

        public double getHangupBalance() {
            return hangupBalance;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceTypeName() {
            return invoiceTypeName;
        }

        public boolean isIsCanHangupPay() {
            return isCanHangupPay;
        }

        public boolean isIsCanTotalReceived() {
            return isCanTotalReceived;
        }

        public boolean isIsCashOnDelivery() {
            return isCashOnDelivery;
        }

        public boolean isIsInvoiced() {
            return isInvoiced;
        }

        public boolean isIsShowCancelAllBtn() {
            return isShowCancelAllBtn;
        }

        public boolean isIsShowPayBtn() {
            return isShowPayBtn;
        }

        public String getLogisticsLevel() {
            return logisticsLevel;
        }

        public String getLogisticsLevelName() {
            return logisticsLevelName;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public boolean isModifyFlag() {
            return modifyFlag;
        }

        public double getOnlinePayDiscount() {
            return onlinePayDiscount;
        }

        public double getOnlinePayDiscountRate() {
            return onlinePayDiscountRate;
        }

        public long getOrderDate() {
            return orderDate;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getOrderMemo() {
            return orderMemo;
        }

        public String getOrderType() {
            return orderType;
        }

        public long getPaymentExpireDate() {
            return paymentExpireDate;
        }

        public String getPaymentMethod() {
            return paymentMethod;
        }

        public String getPaymentMethodName() {
            return paymentMethodName;
        }

        public String getPaymentMethodOld() {
            return paymentMethodOld;
        }

        public int getProductNum() {
            return productNum;
        }

        public int getProductTypeNum() {
            return productTypeNum;
        }

        public String getReceiverInfo() {
            return receiverInfo;
        }

        public String getSn() {
            return sn;
        }

        public double getSubTotalPrice() {
            return subTotalPrice;
        }

        public SupplierInfoBean getSupplierInfo() {
            return supplierInfo;
        }

        public void setActualPayAmount(double actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBalanceDiscount(int balanceDiscount) {
            this.balanceDiscount = balanceDiscount;
        }

        public void setChainShopName(String chainShopName) {
            this.chainShopName = chainShopName;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCreateUser(String createUser) {
            this.createUser = createUser;
        }

        public void setHangupBalance(double hangupBalance) {
            this.hangupBalance = hangupBalance;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setInvoiceTypeName(String invoiceTypeName) {
            this.invoiceTypeName = invoiceTypeName;
        }

        public void setIsCanHangupPay(boolean isCanHangupPay) {
            this.isCanHangupPay = isCanHangupPay;
        }

        public void setIsCanTotalReceived(boolean isCanTotalReceived) {
            this.isCanTotalReceived = isCanTotalReceived;
        }

        public void setIsCashOnDelivery(boolean isCashOnDelivery) {
            this.isCashOnDelivery = isCashOnDelivery;
        }

        public void setIsInvoiced(boolean isInvoiced) {
            this.isInvoiced = isInvoiced;
        }

        public void setIsShowCancelAllBtn(boolean isShowCancelAllBtn) {
            this.isShowCancelAllBtn = isShowCancelAllBtn;
        }

        public void setIsShowPayBtn(boolean isShowPayBtn) {
            this.isShowPayBtn = isShowPayBtn;
        }

        public void setLogisticsLevel(String logisticsLevel) {
            this.logisticsLevel = logisticsLevel;
        }

        public void setLogisticsLevelName(String logisticsLevelName) {
            this.logisticsLevelName = logisticsLevelName;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setModifyFlag(boolean modifyFlag) {
            this.modifyFlag = modifyFlag;
        }

        public void setOnlinePayDiscount(double onlinePayDiscount) {
            this.onlinePayDiscount = onlinePayDiscount;
        }

        public void setOnlinePayDiscountRate(double onlinePayDiscountRate) {
            this.onlinePayDiscountRate = onlinePayDiscountRate;
        }

        public void setOrderDate(long orderDate) {
            this.orderDate = orderDate;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public void setOrderMemo(String orderMemo) {
            this.orderMemo = orderMemo;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setPaymentExpireDate(long paymentExpireDate) {
            this.paymentExpireDate = paymentExpireDate;
        }

        public void setPaymentMethod(String paymentMethod) {
            this.paymentMethod = paymentMethod;
        }

        public void setPaymentMethodName(String paymentMethodName) {
            this.paymentMethodName = paymentMethodName;
        }

        public void setPaymentMethodOld(String paymentMethodOld) {
            this.paymentMethodOld = paymentMethodOld;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public void setProductTypeNum(int productTypeNum) {
            this.productTypeNum = productTypeNum;
        }

        public void setReceiverInfo(String receiverInfo) {
            this.receiverInfo = receiverInfo;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSubTotalPrice(double subTotalPrice) {
            this.subTotalPrice = subTotalPrice;
        }

        public void setSupplierInfo(SupplierInfoBean supplierInfo) {
            this.supplierInfo = supplierInfo;
        }

        /**
         * complainTel is typed Object and managerList holds elements of unknown type, so readers
         * must check and cast what they get back.
         */
        public static class SupplierInfoBean {

            private Object complainTel;
            private int erpId;
            private List<?> managerList;
            private String supplierName;

            public Object getComplainTel() {
                return complainTel;
            }

            public int getErpId() {
                return erpId;
            }

            /**
             * Returns the stored list unchanged, or null when never set. The wildcard type lets
             * callers read elements only as Object and add nothing but null.
             */
            public List<?> getManagerList() {
                return managerList;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setComplainTel(Object complainTel) {
                this.complainTel = complainTel;
            }

            public void setErpId(int erpId) {
                this.erpId = erpId;
            }

            public void setManagerList(List<?> managerList) {
                this.managerList = managerList;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }
        }

        /**
         * Hands back the same list the field holds, or null when never set. Adding or removing
         * lines through it changes this record.
         */
        public List<ItemInfoListBean> getItemInfoList() {
            return itemInfoList;
        }

        public void setItemInfoList(List<ItemInfoListBean> itemInfoList) {
            this.itemInfoList = itemInfoList;
        }

        /**
         * price, quantity and subTotal are stored independently. A line with price 2.5 and
         * quantity 4 keeps whatever subTotal was set, not necessarily 10.0.
         */
        public static class ItemInfoListBean {

            /**
             * brandName, name and partNo read back null when unset. The four string fields with
             * guarded getters read back an empty string instead.
             */
            private String brandName;
            private int erpBrandId;
            private int erpPartId;
            private String name;
            private int orderItemId;
            private String orderItemStatus;
            private String orderItemStatusName;
            private String partNo;
            private double price;
            private String quality;
            /**
             * Has no range check, so zero or negative counts are kept as set.
             */
            private int quantity;
            private double subTotal;
            private String vehicleName;

            public String getBrandName() {
                return brandName;
            }

            public int getErpBrandId() {
                return erpBrandId;
            }

            public int getErpPartId() {
                return erpPartId;
            }

            public String getName() {
                return name;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            /**
             * Turns null into an empty string, so callers can use string methods on the result
             * without a null check. A stored empty string and an unset field look the same from
             * here.
             */
            public String getOrderItemStatus() {
                return orderItemStatus == null ? "" : orderItemStatus;
            }

            public String getOrderItemStatusName() {
                return orderItemStatusName == null ? "" : orderItemStatusName;
            }

            public String getPartNo() {
                return partNo;
            }

            public double getPrice() {
                return price;
            }

            /**
             * After setQuality(null), getQuality() returns an empty string while the field itself
             * still holds null.
             */
            public String getQuality() {
                return quality == null ? "" : quality;
            }

            public int getQuantity() {
                return quantity;
            }

            public double getSubTotal() {
                return subTotal;
            }

            /**
             * Null also becomes an empty string here, so a line without a vehicle name still
             * yields a usable string.
             */
            public String getVehicleName() {
                return vehicleName == null ? "" : vehicleName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setErpBrandId(int erpBrandId) {
                this.erpBrandId = erpBrandId;
            }

            public void setErpPartId(int erpPartId) {
                this.erpPartId = erpPartId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrderItemId(int orderItemId) {
                this.orderItemId = orderItemId;
            }

            /**
             * Stores null as given; only the getter substitutes the empty string, so the field
             * itself keeps the difference.
             */
            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setOrderItemStatusName(String orderItemStatusName) {
                this.orderItemStatusName = orderItemStatusName;
            }

            public void setPartNo(String partNo) {
                this.partNo = partNo;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setQuality(String quality) {
                this.quality = quality;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public void setSubTotal(double subTotal) {
                this.subTotal = subTotal;
            }

            public void setVehicleName(String vehicleName) {
                this.vehicleName = vehicleName;
            }
        }
    }
}
