package com.solsaro.palmerp.vo;

public class ReturnSupplierPriceVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
