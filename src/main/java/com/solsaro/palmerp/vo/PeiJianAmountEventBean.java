package com.solsaro.palmerp.vo;

public class PeiJianAmountEventBean {

    private String DefectiveAmount;
    private String StockAmount;

    public String getDefectiveAmount() {
        return DefectiveAmount;
    }

    public String getStockAmount() {
        return StockAmount;
    }
}
