package com.solsaro.palmerp.vo;

public class YearpackagePayOrderDetailsBean {

    private String Amount;
    private String Create_times;
    private String Fac_brand_name;
    private String Package_name;
    private String Prices;

    public String getAmount() {
        return Amount;
    }

    public String getCreate_times() {
        return Create_times;
    }

    public String getFac_brand_name() {
        return Fac_brand_name;
    }

    public String getPackage_name() {
        return Package_name;
    }

    public String getPrices() {
        return Prices;
    }
}
