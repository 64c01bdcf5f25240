/*
 * One pay-order detail line with amount, creation time, brand and package names and prices, all
 * kept as Strings with getters only, so unset values come back null.
 */
package com.solsaro.palmerp.vo;

public class YearpackagePayOrderDetailsBean {

    private String amount;
    private String create_times;
    private String fac_brand_name;
    private String package_name;
    private String prices;

    public String getAmount() {
        return amount;
    }

    public String getCreate_times() {
        return create_times;
    }

    public String getFac_brand_name() {
        return fac_brand_name;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPrices() {
        return prices;
    }
}
