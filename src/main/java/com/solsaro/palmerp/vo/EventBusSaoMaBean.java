package com.solsaro.palmerp.vo;

/**
 * Carries a scanned code to the fragment that searches with it.
 */
public class EventBusSaoMaBean {

    private String captureStr;

    public EventBusSaoMaBean(String captureStr) {
        this.captureStr = captureStr;
    }

    public String getCaptureStr() {
        return captureStr;
    }
}
