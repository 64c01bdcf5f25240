package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleReturnBaseDataVO extends BaseVO {

    private List<Object> Content;

    public List<Object> getContent() {
        return Content;
    }
}
