/*
 * Wraps one DataBean with an int supplier id, two double totals and a string of order numbers.
 * Nothing here checks that the unpaid total stays within the total.
 */
package com.solsaro.palmerp.vo;

public class OrderPayDetailsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int orderSupplierId;
        private double totalAmount;
        private double totalUnpayAmount;
        private String unpayGoOrderSns;

        public int getOrderSupplierId() {
            return orderSupplierId;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public double getTotalUnpayAmount() {
            return totalUnpayAmount;
        }

        public String getUnpayGoOrderSns() {
            return unpayGoOrderSns;
        }
    }
}
