/*
 * Wraps a nested data object that holds one payment serial string. Both getters return null until
 * the fields are assigned.
 */
package com.solsaro.palmerp.vo;

public class PayCenterCheckVO {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String paymentSn;

        public String getPaymentSn() {
            return paymentSn;
        }
    }
}
