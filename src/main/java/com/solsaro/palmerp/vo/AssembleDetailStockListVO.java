package com.solsaro.palmerp.vo;

import java.util.List;

public class AssembleDetailStockListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String PositionId;
        private String PositionName;
        private double SelectAmount;
        private int StockAmount;
        private String WarehouseId;
        private String WarehouseName;
        private boolean isSelect;

        public String getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public double getSelectAmount() {
            return SelectAmount;
        }

        public void setSelectAmount(double SelectAmount) {
            this.SelectAmount = SelectAmount;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public String getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
