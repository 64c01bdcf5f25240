/*
 * One package record: dates, brand and package names, frequency, prices, sale number, a status
 * code with its display name, and surplus times. Every value, numbers and dates included, is kept
 * as a String, so callers must parse what they need, and any field never set reads as null.
 */
package com.solsaro.palmerp.vo;

public class YearPackageDataBean {

    private String end_date;
    private String fac_brand_name;
    private String frequency;
    private String package_name;
    private String prices;
    private String sale_no;
    private String start_date;
    private String status;
    private String status_name;
    private String surplus_times;

    public String getEnd_date() {
        return end_date;
    }

    public String getFac_brand_name() {
        return fac_brand_name;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getPackage_name() {
        return package_name;
    }

    public String getPrices() {
        return prices;
    }

    public String getSale_no() {
        return sale_no;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getSurplus_times() {
        return surplus_times;
    }
}
