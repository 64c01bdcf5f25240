package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInListEditNumVO extends BaseVO {

    private List<Object> Content;

    public List<Object> getContent() {
        return Content;
    }
}
