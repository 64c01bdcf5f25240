package com.solsaro.palmerp.vo;

public class EventBuyFormBean {

    private int BranchId;
    private String EndDate;
    private String StartDate;

    public int getBranchId() {
        return BranchId;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getStartDate() {
        return StartDate;
    }
}
