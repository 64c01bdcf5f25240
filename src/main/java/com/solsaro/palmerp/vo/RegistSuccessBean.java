package com.solsaro.palmerp.vo;

public class RegistSuccessBean extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
