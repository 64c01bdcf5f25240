package com.solsaro.palmerp.vo;

public class EventBusSaoMaBean {

    private String captureStr;

    public EventBusSaoMaBean(String captureStr) {
        this.captureStr = captureStr;
    }

    public String getCaptureStr() {
        return captureStr;
    }
}
