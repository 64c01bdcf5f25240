/*
 * Describes one delivery address: a top-level int status beside a DataBean that holds receiver,
 * mobile and address strings plus a nested area record with an id and a merged name.
 */
package com.solsaro.palmerp.vo;

public class OrderAddressDetailsBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private String address;
        /**
         * erpAreaInfo is a separate object, so reading its id needs a null check on both data and
         * this field first.
         */
        private DataBean.ErpAreaInfoBean erpAreaInfo;
        private String mobile;
        private String receiverName;

        public String getAddress() {
            return address;
        }

        public DataBean.ErpAreaInfoBean getErpAreaInfo() {
            return erpAreaInfo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public static class ErpAreaInfoBean {

            private int id;
            private String merger_name;

            public int getId() {
                return id;
            }

            public String getMerger_name() {
                return merger_name;
            }
        }
    }
}
