/*
 * Models one page of orders. data holds three int counters, a hasNext flag and a list of
 * OrderListBean rows, beside a top-level int status. Each row carries amounts as doubles, a
 * creation date as a long, text fields and two read-only flags, plus isSelect, the only field in
 * the file with a setter. Reading a row means walking getData, then getOrderList, then an index,
 * and the first two steps may each return null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderGoodsListBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        /**
         * The three counters default to 0 and are independent of orderList's size; nothing here
         * derives one from the other.
         */
        private int confirmedNum;
        private List<DataBean.OrderListBean> orderList;
        private int unconfirmedNum;
        private int waitPayNum;
        /**
         * Defaults to false when it was never assigned.
         */
        private boolean hasNext;

        public int getConfirmedNum() {
            return confirmedNum;
        }

        public List<DataBean.OrderListBean> getOrderList() {
            return orderList;
        }

        public int getUnconfirmedNum() {
            return unconfirmedNum;
        }

        public int getWaitPayNum() {
            return waitPayNum;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public static class OrderListBean {

            /**
             * Amounts are plain doubles; this class applies no rounding.
             */
            private double actualPayAmount;
            /**
             * createDate is a raw long; this class does no conversion to a date.
             */
            private long createDate;
            private String invoiceTitle;
            private double onlinePayDiscount;
            private int orderId;
            private String orderUser;
            private String paymentMethod;
            private String sn;
            private String statusFlag;
            private String supplierName;
            private double totalPrice;
            private boolean cancelFlag;
            private boolean payFlag;
            /**
             * isSelect is the row's only mutable state. setSelect changes this object alone, and
             * other rows keep their own flags.
             */
            private boolean isSelect;

            public double getActualPayAmount() {
                return actualPayAmount;
            }

            public long getCreateDate() {
                return createDate;
            }

            public String getInvoiceTitle() {
                return invoiceTitle;
            }

            public double getOnlinePayDiscount() {
                return onlinePayDiscount;
            }

            public int getOrderId() {
                return orderId;
            }

            public String getOrderUser() {
                return orderUser;
            }

            public String getPaymentMethod() {
                return paymentMethod;
            }

            public String getSn() {
                return sn;
            }

            public String getStatusFlag() {
                return statusFlag;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public double getTotalPrice() {
                return totalPrice;
            }

            public boolean isCancelFlag() {
                return cancelFlag;
            }

            public boolean isPayFlag() {
                return payFlag;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean isSelect) {
                this.isSelect = isSelect;
            }
        }
    }
}
