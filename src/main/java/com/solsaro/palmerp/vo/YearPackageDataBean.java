package com.solsaro.palmerp.vo;

public class YearPackageDataBean extends BaseVO {

    private String End_date;
    private String Fac_brand_name;
    private String Frequency;
    private String Package_name;
    private String Prices;
    private String Sale_no;
    private String Start_date;
    private String Status_name;
    private String Surplus_times;

    public String getEnd_date() {
        return End_date;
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

    public String getPrices() {
        return Prices;
    }

    public String getSale_no() {
        return Sale_no;
    }

    public String getStart_date() {
        return Start_date;
    }

    public String getStatus_name() {
        return Status_name;
    }

    public String getSurplus_times() {
        return Surplus_times;
    }
}
