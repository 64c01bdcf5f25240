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

        private String id;

        public String getId() {
            return id;
        }
    }
}
