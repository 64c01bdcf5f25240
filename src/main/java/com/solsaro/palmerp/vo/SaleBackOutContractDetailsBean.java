package com.solsaro.palmerp.vo;

public class SaleBackOutContractDetailsBean extends BaseVO {

    private OnlineLogisticsBean.ContentBean Content;

    public OnlineLogisticsBean.ContentBean getContent() {
        return Content;
    }
}
