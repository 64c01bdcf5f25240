/*
 * Models one page of returnable order lines. data holds a handleNum count, a hasNext flag and a
 * list of OrderListBean rows. Each row is read-only and combines descriptive strings, an int item
 * id, a double price and four int quantities with two boolean flags. Unlike OrderGoodsListBean,
 * createDate here is a string, not a long.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderReturnOrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * handleNum is a separate count and is not derived from orderList.
         */
        private int handleNum;
        private List<DataBean.OrderListBean> orderList;
        private boolean hasNext;

        public int getHandleNum() {
            return handleNum;
        }

        public List<DataBean.OrderListBean> getOrderList() {
            return orderList;
        }

        public boolean isHasNext() {
            return hasNext;
        }

        public static class OrderListBean {

            private String areaCode;
            private String brand;
            /**
             * The four quantity fields are independent ints that default to 0. Nothing here keeps
             * returnQuantity or confirmReturnQuantity within quantity or shippedQuantity, so
             * callers comparing them must take each value as given.
             */
            private int confirmReturnQuantity;
            private String createDate;
            private String mchCode;
            /**
             * orderItemId reads 0 when missing, so a 0 cannot tell a real id from an absent one.
             */
            private int orderItemId;
            /**
             * price is a single double; this class computes no total from price and quantity.
             */
            private double price;
            private String productName;
            private String productNo;
            private String projectCode;
            private String quality;
            private int quantity;
            private int returnQuantity;
            private int shippedQuantity;
            private String statusName;
            private String supplierName;
            private String thumbnail;
            private String vehicleName;
            /**
             * Both flags default to false when never assigned, and their getters return them
             * unchanged.
             */
            private boolean cancleOrderFlag;
            private boolean retutnOrderFlag;

            public String getAreaCode() {
                return areaCode;
            }

            public String getBrand() {
                return brand;
            }

            public int getConfirmReturnQuantity() {
                return confirmReturnQuantity;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getMchCode() {
                return mchCode;
            }

            public int getOrderItemId() {
                return orderItemId;
            }

            public double getPrice() {
                return price;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductNo() {
                return productNo;
            }

            public String getProjectCode() {
                return projectCode;
            }

            public String getQuality() {
                return quality;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getReturnQuantity() {
                return returnQuantity;
            }

            public int getShippedQuantity() {
                return shippedQuantity;
            }

            public String getStatusName() {
                return statusName;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getVehicleName() {
                return vehicleName;
            }

            public boolean isCancleOrderFlag() {
                return cancleOrderFlag;
            }

            public boolean isRetutnOrderFlag() {
                return retutnOrderFlag;
            }
        }
    }
}
