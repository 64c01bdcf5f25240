/*
 * Standalone record for one combo offer: an id and a name, an integer bean amount, a sale price as
 * a double, and an isSelect flag, which is the only settable value.
 */
package com.solsaro.palmerp.vo;

public class CarBeanComboBean {

    private int CarBeanAmount;
    private String ComboId;
    private String ComboName;
    private double SalePrice;
    private boolean isSelect;

    public int getCarBeanAmount() {
        return CarBeanAmount;
    }

    public String getComboId() {
        return ComboId;
    }

    public String getComboName() {
        return ComboName;
    }

    public double getSalePrice() {
        return SalePrice;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
