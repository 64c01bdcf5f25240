package com.solsaro.palmerp.vo;

/**
 * One sale contract's head. Its Content has the fields of a quick-sale list row, so callers may
 * hold it as a SpeedySaleQuickSaleListBean.ContentBean.
 */
public class SaleContractDetailsBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean extends SpeedySaleQuickSaleListBean.ContentBean {
    }
}
