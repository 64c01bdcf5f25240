package com.solsaro.palmerp.vo;

import java.util.List;

public class AssCheckIdentificationVO extends BaseVO {

    private List<Object> Content;

    public List<Object> getContent() {
        return Content;
    }
}
