package com.solsaro.palmerp.vo;

public class SaleContractBackOutUrgentListBean extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
