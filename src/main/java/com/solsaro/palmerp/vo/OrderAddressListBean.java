/*
 * Holds an int status and a list of address rows. The row type implements Serializable, but this
 * outer wrapper does not, so only the rows can be serialized on their own.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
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

    public static class DataBean implements Serializable {

        private String address;
        private String erpAreaName;
        /**
         * id reads 0 when it was never assigned.
         */
        private int id;
        private String mobile;
        private String receiverName;
        /**
         * Because its getter is named isIsDefault, bean introspection reports the property as
         * isDefault rather than default.
         */
        private boolean isDefault;

        public String getAddress() {
            return address;
        }

        public String getErpAreaName() {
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
