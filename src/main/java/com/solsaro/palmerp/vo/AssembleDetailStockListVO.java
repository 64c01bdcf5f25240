/*
 * Reply listing stock per warehouse position. Each entry names a warehouse and a position, holds
 * their integer ids and the stock amount, and adds two editable values that the screen can change:
 * a chosen amount and a selected flag.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class AssembleDetailStockListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Serializable, so every field of an entry, including the edited SelectAmount and isSelect, is
     * carried along when the entry is serialized.
     */
    public static class ContentBean implements Serializable {

        private int PositionId;
        private String PositionName;
        private int SelectAmount;
        private int StockAmount;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Defaults to false until setSelect is called.
         */
        private boolean isSelect;

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getSelectAmount() {
            return SelectAmount;
        }

        public void setSelectAmount(int SelectAmount) {
            this.SelectAmount = SelectAmount;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public int getWarehouseId() {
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
