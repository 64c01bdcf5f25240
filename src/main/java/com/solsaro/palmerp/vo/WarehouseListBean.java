/*
 * Holds a list of warehouse positions, each giving its warehouse and position ids and names plus a
 * PartPositionCount. The outer class only stores the list passed to setContent. The nested
 * ContentBean has a plain getter and setter for each field and computes nothing.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseListBean extends BaseVO {

    /**
     * Null until setContent is called.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * An int that defaults to 0 when never set, so an unset count reads the same as a count of
         * zero.
         */
        private int PartPositionCount;
        private int PositionId;
        private String PositionName;
        private int WarehouseId;
        private String WarehouseName;

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
