/*
 * Holds an amount as a String, not a number, so arithmetic on it needs parsing first.
 */
package com.solsaro.palmerp.vo;

public class ShopCarBeanDetailsBean {

    private String CarBeanAmount;

    public String getCarBeanAmount() {
        return CarBeanAmount;
    }
}
