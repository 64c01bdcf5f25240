package com.solsaro.palmerp.vo;

public class EventBusBean {

    private String IsReturn;

    public String getIsReturn() {
        return IsReturn;
    }
}
