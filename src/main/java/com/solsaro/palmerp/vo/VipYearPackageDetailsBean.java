/*
 * Holds package details as six read-only strings and does not extend BaseVO. create_times,
 * frequency and surplus_times are Strings, so any counting or date handling must parse them first.
 */
package com.solsaro.palmerp.vo;

public class VipYearPackageDetailsBean {

    private String content;
    private String create_times;
    private String fac_brand_name;
    private String frequency;
    private String package_name;
    private String surplus_times;

    public String getContent() {
        return content;
    }

    public String getCreate_times() {
        return create_times;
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

    public String getSurplus_times() {
        return surplus_times;
    }
}
