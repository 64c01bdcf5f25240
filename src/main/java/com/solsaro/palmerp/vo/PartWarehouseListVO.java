package com.solsaro.palmerp.vo;

import java.util.List;

public class PartWarehouseListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String CanSaleAllAmount;
        private String CanSaleAllDefectiveAmount;
        private int CanSaleAmount;
        private int CanSaleDefectiveAmount;
        private int Id;
        private String PartPositionCount;
        private String WarehouseName;

        public String getCanSaleAllAmount() {
            return CanSaleAllAmount;
        }

        public String getCanSaleAllDefectiveAmount() {
            return CanSaleAllDefectiveAmount;
        }

        public int getCanSaleAmount() {
            return CanSaleAmount;
        }

        public int getCanSaleDefectiveAmount() {
            return CanSaleDefectiveAmount;
        }

        public int getId() {
            return Id;
        }

        public String getPartPositionCount() {
            return PartPositionCount;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }
    }
}
