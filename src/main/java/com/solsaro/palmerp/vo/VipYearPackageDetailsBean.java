package com.solsaro.palmerp.vo;

public class VipYearPackageDetailsBean {

    private String Content;
    private String Create_times;
    private String Fac_brand_name;
    private String Frequency;
    private String Package_name;
    private String Surplus_times;

    public String getContent() {
        return Content;
    }

    public String getCreate_times() {
        return Create_times;
    }

    public String getFac_brand_name() {
        return Fac_brand_name;
    }

    public String getFrequency() {
        return Frequency;
    }

    public String getPackage_name() {
        return Package_name;
    }

    public String getSurplus_times() {
        return Surplus_times;
    }
}
