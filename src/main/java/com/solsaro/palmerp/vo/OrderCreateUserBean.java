package com.solsaro.palmerp.vo;

public class OrderCreateUserBean {

    public static class DataBean {

        public static class OrderCreatUserBean {

            private int Supplier_user_id;
            private String Supplier_user_name;

            public int getSupplier_user_id() {
                return Supplier_user_id;
            }

            public String getSupplier_user_name() {
                return Supplier_user_name;
            }
        }
    }
}
