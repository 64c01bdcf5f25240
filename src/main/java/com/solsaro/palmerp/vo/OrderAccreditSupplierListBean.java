/*
 * Stands alone rather than extending BaseVO and nests its payload as DataBean. DataBean pairs one
 * buyErpId with a list of supplier entries, and each entry holds an erpId and a name.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OrderAccreditSupplierListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int buyErpId;
        /**
         * Null rather than empty when absent, so callers that iterate it must check first.
         */
        private List<DataBean.MyAuthSuppliersBean> myAuthSuppliers;

        public int getBuyErpId() {
            return buyErpId;
        }

        public List<DataBean.MyAuthSuppliersBean> getMyAuthSuppliers() {
            return myAuthSuppliers;
        }

        public static class MyAuthSuppliersBean {

            private int erpId;
            private String supplierName;

            public int getErpId() {
                return erpId;
            }

            public String getSupplierName() {
                return supplierName;
            }
        }
    }
}
