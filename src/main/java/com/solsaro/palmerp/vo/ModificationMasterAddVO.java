package com.solsaro.palmerp.vo;

public class ModificationMasterAddVO extends BaseVO {

    private String Content;

    public String getContent() {
        return Content;
    }
}
