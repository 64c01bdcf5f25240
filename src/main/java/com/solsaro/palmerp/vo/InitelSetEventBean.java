package com.solsaro.palmerp.vo;

public class InitelSetEventBean {

    private double AverageCost;
    private int StockAccount;

    public double getAverageCost() {
        return AverageCost;
    }

    public void setAverageCost(double AverageCost) {
        this.AverageCost = AverageCost;
    }

    public int getStockAccount() {
        return StockAccount;
    }

    public void setStockAccount(int StockAccount) {
        this.StockAccount = StockAccount;
    }
}
