package com.solsaro.palmerp.vo;

import java.util.List;

public class PartDetailStoreInfoVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String DefectiveAmount;
        private String PositionName;
        private String StockAllAmount;
        private String StockAmount;
        private String WarehouseName;

        public String getDefectiveAmount() {
            return DefectiveAmount;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getStockAllAmount() {
            return StockAllAmount;
        }

        public String getStockAmount() {
            return StockAmount;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }
    }
}
