/*
 * Write-only holder of six boolean chart flags: each flag has a setter and none has a getter. It
 * does not extend BaseVO, so it carries no status or message.
 */
package com.solsaro.palmerp.vo;

public class MainChartSettingSaveVO {

    /**
     * Every flag starts false, so any flag not set before the object is used stays off.
     */
    private boolean BuyChart;
    private boolean CollectChart;
    private boolean OverdueChart;
    private boolean PayChart;
    private boolean SaleChart;
    private boolean StockChart;

    public void setBuyChart(boolean BuyChart) {
        this.BuyChart = BuyChart;
    }

    public void setCollectChart(boolean CollectChart) {
        this.CollectChart = CollectChart;
    }

    public void setOverdueChart(boolean OverdueChart) {
        this.OverdueChart = OverdueChart;
    }

    public void setPayChart(boolean PayChart) {
        this.PayChart = PayChart;
    }

    public void setSaleChart(boolean SaleChart) {
        this.SaleChart = SaleChart;
    }

    public void setStockChart(boolean StockChart) {
        this.StockChart = StockChart;
    }
}
