package com.solsaro.palmerp.vo;

public class PeiJianAmountEventBean {

    private int defectiveAmount;
    private int stockAmount;

    public PeiJianAmountEventBean(int stockAmount, int defectiveAmount) {
        this.stockAmount = stockAmount;
        this.defectiveAmount = defectiveAmount;
    }

    public int getDefectiveAmount() {
        return defectiveAmount;
    }

    public int getStockAmount() {
        return stockAmount;
    }
}
