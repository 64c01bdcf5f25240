package com.solsaro.palmerp.vo;

/**
 * Carries the chosen date range and branch to the form fragments.
 */
public class EventBuyFormBean {

    private int branchId;
    private String endDate;
    private String startDate;

    public EventBuyFormBean(String startDate, String endDate, int branchId) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.branchId = branchId;
    }

    public int getBranchId() {
        return branchId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }
}
