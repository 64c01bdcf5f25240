/*
 * Reports an outcome as an int status, a message string and a DataBean carrying one int id, which
 * reads 0 if absent.
 */
package com.solsaro.palmerp.vo;

public class OrderCreateOrderBean {

    private DataBean data;
    private String msg;
    private int status;

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public static class DataBean {

        private int id;

        public int getId() {
            return id;
        }
    }
}
