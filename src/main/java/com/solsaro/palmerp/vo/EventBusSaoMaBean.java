package com.solsaro.palmerp.vo;

public class EventBusSaoMaBean {

    private String CaptureStr;

    public String getCaptureStr() {
        return CaptureStr;
    }
}
