package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehousePositionStoreVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Amount;
        private String PositionName;

        public String getAmount() {
            return Amount;
        }

        public String getPositionName() {
            return PositionName;
        }
    }
}
