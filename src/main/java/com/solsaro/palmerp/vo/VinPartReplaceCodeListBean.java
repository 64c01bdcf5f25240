package com.solsaro.palmerp.vo;

import java.util.List;

public class VinPartReplaceCodeListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {
    }
}
