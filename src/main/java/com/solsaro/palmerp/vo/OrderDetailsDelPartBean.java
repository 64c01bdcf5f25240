/*
 * Holds only a status int and a message string; no payload object is nested.
 */
package com.solsaro.palmerp.vo;

public class OrderDetailsDelPartBean {

    private String msg;
    private int status;

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }
}
