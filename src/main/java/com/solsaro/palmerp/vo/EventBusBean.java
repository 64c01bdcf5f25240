package com.solsaro.palmerp.vo;

/**
 * Carries the IsReturn flag of a lower-shelf scan to the lists that reload on it.
 */
public class EventBusBean {

    private String isReturn;

    public EventBusBean(String isReturn) {
        this.isReturn = isReturn;
    }

    public String getIsReturn() {
        return isReturn;
    }
}
