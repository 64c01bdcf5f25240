package com.solsaro.palmerp.vo;

public class CarBeanComboListBean {

    private String CarBeanAmount;
    private String CreateTime;
    private String RuleName;

    public String getCarBeanAmount() {
        return CarBeanAmount;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getRuleName() {
        return RuleName;
    }
}
