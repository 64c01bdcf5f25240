package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderAddressListBean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private int address;
        private int erpAreaName;
        private int id;
        private String mobile;
        private String receiverName;
        private boolean isDefault;

        public int getAddress() {
            return address;
        }

        public int getErpAreaName() {
            return erpAreaName;
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public boolean isIsDefault() {
            return isDefault;
        }
    }
}
