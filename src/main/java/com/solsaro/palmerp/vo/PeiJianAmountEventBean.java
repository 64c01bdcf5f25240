package com.solsaro.palmerp.vo;

/**
 * Carries a part's stock and defective amounts to the part data screen.
 */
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
