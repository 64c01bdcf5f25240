/*
 * Read-only record with a rule name, a creation time and an amount; all three, including the
 * amount, are strings.
 */
package com.solsaro.palmerp.vo;

public class CarBeanComboListBean {

    private String RuleName;
    private String CreateTime;
    private String CarBeanAmount;

    public String getRuleName() {
        return RuleName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public String getCarBeanAmount() {
        return CarBeanAmount;
    }
}
