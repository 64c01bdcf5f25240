package com.solsaro.palmerp.vo;

public class BaseVO {

    private String Message;
    private String Status;

    public String getMessage() {
        return Message;
    }

    public String getStatus() {
        return Status;
    }
}
