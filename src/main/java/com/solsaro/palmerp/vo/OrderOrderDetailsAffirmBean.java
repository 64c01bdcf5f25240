/*
 * Holds a nested response for an order confirmation step. The outer object carries status,
 * message, a success flag and a DataBean, which holds a list of GroupListBean groups. Each group
 * has payment and invoice settings, balances and a list of PartListBean lines. Everything is
 * stored state reached through getters and setters, and no method computes totals, discounts or
 * balances from other fields. Most getters here return null for unset strings and lists, and only
 * getItemStatus gives an empty string instead. The nested classes implement Serializable while the
 * outer holder does not.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The outer holder does not implement Serializable; writing an instance of it with
 * ObjectOutputStream, rather than its DataBean, throws NotSerializableException.
 */
public class OrderOrderDetailsAffirmBean {

    private DataBean data;
    private String msg;
    private int status;
    private boolean success;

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
     * Serializable lets a DataBean be written with Java object serialization, which also writes
     * its group list; that succeeds only while the stored List implementation and each element are
     * serializable.
     */
    public static class DataBean implements Serializable{

        private List<GroupListBean> groupList;

        /**
         * Returns null until setGroupList is called, so code that loops over the groups needs its
         * own null check.
         */
        public List<GroupListBean> getGroupList() {
            return groupList;
        }

        public void setGroupList(List<GroupListBean> groupList) {
            this.groupList = groupList;
        }

        /**
         * One group of order lines under one supplierId; totalPrice, num and typeNum are stored as
         * given and are not derived from partList.
         */
        public static class GroupListBean implements Serializable{

            /**
             * hangupBalance and onlinePayDiscount are plain doubles with no rounding, sign or
             * range check in this class.
             */
            private double hangupBalance;
            private String invoiceType;
            private boolean isCanHangupPay;
            private boolean isCashOnDelivery;
            /**
             * Kept as one String, not a list; this class does not split or parse it into separate
             * ids.
             */
            private String itemIds;
            private int num;
            private double onlinePayDiscount;
            private String paymentMethod;
            private int supplierId;
            private String supplierName;
            private double totalPrice;
            private int typeNum;
            private List<PartListBean> partList;

            public double getHangupBalance() {
                return hangupBalance;
            }

            public String getInvoiceType() {
                return invoiceType;
            }

            public String getItemIds() {
                return itemIds;
            }

            public int getNum() {
                return num;
            }

            public double getOnlinePayDiscount() {
                return onlinePayDiscount;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public int getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public int getTypeNum() {
                return typeNum;
            }

            /**
             * The accessor names isIsCanHangupPay and setIsCanHangupPay give the JavaBeans
             * property isCanHangupPay, matching the field, and the cash-on-delivery pair below
             * follows the same pattern; renaming an accessor changes the property name.
             */
            public boolean isIsCanHangupPay() {
                return isCanHangupPay;
            }

            public boolean isIsCashOnDelivery() {
                return isCashOnDelivery;
            }

            public void setHangupBalance(double hangupBalance) {
                this.hangupBalance = hangupBalance;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setIsCanHangupPay(boolean isCanHangupPay) {
                this.isCanHangupPay = isCanHangupPay;
            }

            public void setIsCashOnDelivery(boolean isCashOnDelivery) {
                this.isCashOnDelivery = isCashOnDelivery;
            }

            public void setItemIds(String itemIds) {
                this.itemIds = itemIds;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOnlinePayDiscount(double onlinePayDiscount) {
                this.onlinePayDiscount = onlinePayDiscount;
            }

            public void setPaymentMethod(String paymentMethod) {
                this.paymentMethod = paymentMethod;
            }

            public void setSupplierId(int supplierId) {
                this.supplierId = supplierId;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public void setTotalPrice(double totalPrice) {
                this.totalPrice = totalPrice;
            }

            public void setTypeNum(int typeNum) {
                this.typeNum = typeNum;
            }

            public List<PartListBean> getPartList() {
                return partList;
            }

            public void setPartList(List<PartListBean> partList) {
                this.partList = partList;
            }

            /**
             * One order line inside a group; subTotal is stored apart from price and quantity, so
             * price 3.0 with quantity 2 gives getSubTotal 0.0 until setSubTotal(6.0) is called.
             */
            public static class PartListBean implements Serializable{

                private int brandId;
                private String brandName;
                private int cartItemId;
                private String name;
                private int partId;
                private String partNo;
                private double price;
                private String quality;
                private int quantity;
                private double subTotal;
                private String vehicleName;
                private String itemStatus;

                public int getBrandId() {
                    return brandId;
                }

                public String getBrandName() {
                    return brandName;
                }

                public int getCartItemId() {
                    return cartItemId;
                }

                /**
                 * The only getter in this file that maps null to ""; getName, getPartNo and the
                 * other string getters return null when unset.
                 */
                public String getItemStatus() {
                    return itemStatus==null?"":itemStatus;
                }

                public String getName() {
                    return name;
                }

                public int getPartId() {
                    return partId;
                }

                public String getPartNo() {
                    return partNo;
                }

                public double getPrice() {
                    return price;
                }

                public String getQuality() {
                    return quality;
                }

                public int getQuantity() {
                    return quantity;
                }

                public double getSubTotal() {
                    return subTotal;
                }

                public String getVehicleName() {
                    return vehicleName;
                }

                public void setBrandId(int brandId) {
                    this.brandId = brandId;
                }

                public void setBrandName(String brandName) {
                    this.brandName = brandName;
                }

                public void setCartItemId(int cartItemId) {
                    this.cartItemId = cartItemId;
                }

                public void setItemStatus(String itemStatus) {
                    this.itemStatus = itemStatus;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setPartId(int partId) {
                    this.partId = partId;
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
}
