/*
 * Nests a list of id and name entries under data.list. Each ListBean is Serializable, though
 * neither wrapper above it is.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class OrderSupplierBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null rather than empty when no list was set.
         */
        private List<DataBean.ListBean> list;

        public List<DataBean.ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
