/*
 * Carries a list of storage positions: an int OrderCount plus ContentBean rows. Each row describes
 * one position, its warehouse, shelf capacity, stock amount and purpose, along with a second set
 * of Qzc position and warehouse ids and names. Values pass through setters and getters unchanged,
 * except that a null Purpose reads back as an empty string.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * OrderCount is not computed from Content, so a count of 5 beside a 3-row list is stored without
 * complaint.
 */
public class SiloPositionListVO extends BaseVO {

    private int OrderCount;
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Unlike the part search row, this bean does not itself declare Serializable.
     */
    public static class ContentBean {

        private int PositionId;
        private String PositionName;
        /**
         * ShelfCapacity and StockAmount are stored independently; nothing here checks that stock
         * stays within capacity, so 12 units on a 10-unit shelf is kept as is.
         */
        private int ShelfCapacity;
        private int StockAmount;
        private int WarehouseId;
        private String WarehouseName;
        private String Purpose;
        /**
         * The Qzc ids are long while PositionId and WarehouseId are int, so a Qzc id above
         * 2147483647 fits here but could not be copied into the int fields without loss.
         */
        private long QzcPositionId;
        private String QzcPositionName;
        private long QzcWarehouseId;
        private String QzcWarehouseName;

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public int getShelfCapacity() {
            return ShelfCapacity;
        }

        public void setShelfCapacity(int ShelfCapacity) {
            this.ShelfCapacity = ShelfCapacity;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int stockAmount) {
            StockAmount = stockAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * Only this getter turns null into ""; the name getters return null when unset.
         */
        public String getPurpose() {
            return Purpose == null ? "" : Purpose;
        }

        public void setPurpose(String purpose) {
            Purpose = purpose;
        }

        public long getQzcPositionId() {
            return QzcPositionId;
        }

        public void setQzcPositionId(long qzcPositionId) {
            QzcPositionId = qzcPositionId;
        }

        public String getQzcPositionName() {
            return QzcPositionName;
        }

        public void setQzcPositionName(String qzcPositionName) {
            QzcPositionName = qzcPositionName;
        }

        public long getQzcWarehouseId() {
            return QzcWarehouseId;
        }

        public void setQzcWarehouseId(long qzcWarehouseId) {
            QzcWarehouseId = qzcWarehouseId;
        }

        public String getQzcWarehouseName() {
            return QzcWarehouseName;
        }

        public void setQzcWarehouseName(String qzcWarehouseName) {
            QzcWarehouseName = qzcWarehouseName;
        }
    }
}
