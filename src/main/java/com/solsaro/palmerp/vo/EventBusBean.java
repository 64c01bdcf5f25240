package com.solsaro.palmerp.vo;

public class EventBusBean {

    private String isReturn;

    public EventBusBean(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsReturn() {
        return isReturn;
    }
}
