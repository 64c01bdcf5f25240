/*
 * Returns an int status and a DataBean holding one cartItemId, which reads 0 when no value was
 * assigned.
 */
package com.solsaro.palmerp.vo;

public class OrderDetailsAddPartBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private int cartItemId;

        public int getCartItemId() {
            return cartItemId;
        }
    }
}
