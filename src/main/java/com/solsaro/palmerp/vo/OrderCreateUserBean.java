/*
 * Nests a list of supplier users two levels down, first under data and then under orderCreatUser.
 * Each entry is Serializable and holds an int id and a name, while the wrappers above it are not
 * Serializable.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class OrderCreateUserBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null, not empty, when the list was never set.
         */
        private List<OrderCreatUserBean> orderCreatUser;

        public List<OrderCreatUserBean> getOrderCreatUser() {
            return orderCreatUser;
        }

        public static class OrderCreatUserBean implements Serializable {

            private int supplier_user_id;
            private String supplier_user_name;

            public int getSupplier_user_id() {
                return supplier_user_id;
            }

            public String getSupplier_user_name() {
                return supplier_user_name;
            }
        }
    }
}
