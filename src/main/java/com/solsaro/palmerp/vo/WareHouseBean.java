/*
 * Holds a single warehouse-and-position record under one Content value, reached through the outer
 * getContent and setContent. The nested ContentBean carries two pairs of identifiers, the int
 * PositionId and WarehouseId and the long QzcPositionId and QzcWarehouseId, plus the position and
 * warehouse names. Nothing is computed: each getter returns the value its setter last stored.
 */
package com.solsaro.palmerp.vo;

public class WareHouseBean extends BaseVO {

    /**
     * getContent returns null until setContent has been called, so callers reading the nested
     * fields need that call first.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int PositionId;
        private String PositionName;
        /**
         * The Qzc identifiers are long while the plain ones are int, so these two accept values
         * outside the int range.
         */
        private long QzcPositionId;
        private long QzcWarehouseId;
        private int WarehouseId;
        private String WarehouseName;

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public long getQzcPositionId() {
            return QzcPositionId;
        }

        public long getQzcWarehouseId() {
            return QzcWarehouseId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setQzcPositionId(long QzcPositionId) {
            this.QzcPositionId = QzcPositionId;
        }

        public void setQzcWarehouseId(long QzcWarehouseId) {
            this.QzcWarehouseId = QzcWarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
