package com.solsaro.palmerp.vo;

/**
 * Carries a part's average cost and stock to the part data screen.
 */
public class PeiJianAcerageEventBean {

    private double averageCost;
    private int stockAccount;

    public PeiJianAcerageEventBean(double averageCost, int stockAccount) {
        this.averageCost = averageCost;
        this.stockAccount = stockAccount;
    }

    public double getAverageCost() {
        return averageCost;
    }

    public int getStockAccount() {
        return stockAccount;
    }
}
