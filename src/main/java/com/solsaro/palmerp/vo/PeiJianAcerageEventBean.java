package com.solsaro.palmerp.vo;

public class PeiJianAcerageEventBean {

    private double AverageCost;
    private String StockAccount;

    public double getAverageCost() {
        return AverageCost;
    }

    public String getStockAccount() {
        return StockAccount;
    }
}
