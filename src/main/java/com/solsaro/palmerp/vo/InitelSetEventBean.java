package com.solsaro.palmerp.vo;

/**
 * Carries the average cost and stock set on the initial-stock screen.
 */
public class InitelSetEventBean {

    private double averageCost;
    private int stockAccount;

    public double getAverageCost() {
        return averageCost;
    }

    public void setAverageCost(double averageCost) {
        this.averageCost = averageCost;
    }

    public int getStockAccount() {
        return stockAccount;
    }

    public void setStockAccount(int stockAccount) {
        this.stockAccount = stockAccount;
    }
}
