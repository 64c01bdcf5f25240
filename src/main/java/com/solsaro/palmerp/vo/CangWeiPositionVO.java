/*
 * Groups stock positions by warehouse. The outer class extends BaseVO and holds a list of
 * ContentBean warehouse entries. Each entry holds a list of PositionListBean entries with
 * per-position amounts and flags. All methods are plain accessors, and lists are stored and
 * returned by reference, not copied. Of the String getters, only getPositionType turns null into
 * an empty string; the others can return null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CangWeiPositionVO extends BaseVO {

    /**
     * Stays null until setContent is called. getContent returns this same list object, so adding
     * to or removing from the result changes this object's content.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here too.
        this.Content = Content;
    }

    /**
     * One warehouse entry. Its amounts and counts are stored values, not sums over PositionList.
     */
    public static class ContentBean {

        private int WarehouseId;
        private String WarehouseName;
        private int DefectiveAmount;
        private int StockAmount;
        private int PartPositionCount;
        /**
         * QzcWarehouseId is a long while WarehouseId is an int. They are separate fields and are
         * never converted into each other here.
         */
        private long QzcWarehouseId;
        private String QzcWarehouseName;
        /**
         * Positions within this warehouse, null until set. PartPositionCount is a separately
         * stored int and is not taken from this list's size, so the two can differ.
         */
        private List<PositionListBean> PositionList;

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public long getQzcWarehouseId() {
            return QzcWarehouseId;
        }

        public void setQzcWarehouseId(long QzcWarehouseId) {
            this.QzcWarehouseId = QzcWarehouseId;
        }

        public String getWarehouseName() {
            // Returns the name as stored, so it can be null, unlike getPositionType.
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public String getQzcWarehouseName() {
            return QzcWarehouseName;
        }

        public void setQzcWarehouseName(String QzcWarehouseName) {
            this.QzcWarehouseName = QzcWarehouseName;
        }

        public List<PositionListBean> getPositionList() {
            return PositionList;
        }

        public void setPositionList(List<PositionListBean> PositionList) {
            this.PositionList = PositionList;
        }

        /**
         * One position entry. StockAmount, DefectiveAmount and their Lock counterparts are four
         * independent ints, and no relation between them is enforced here.
         */
        public static class PositionListBean {

            private int StockAmountLock;
            private int DefectiveAmountLock;
            private int PositionId;
            private String PositionName;
            private String PositionType;
            private int StockAmount;
            private int DefectiveAmount;
            private int InventoryItemId;
            private boolean IsStocktaking;
            /**
             * Unlike its siblings, this field starts in lowercase. It is read by isSelect() and
             * written by setSelect(), and it defaults to false.
             */
            private boolean isSelect;
            private long QzcPositionId;

            public long getQzcPositionId() {
                return QzcPositionId;
            }

            public void setQzcPositionId(long qzcPositionId) {
                // Assigns without this. because the lowercase parameter name does not shadow the
                // field QzcPositionId.
                QzcPositionId = qzcPositionId;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getStockAmountLock() {
                return StockAmountLock;
            }

            public void setStockAmountLock(int StockAmountLock) {
                this.StockAmountLock = StockAmountLock;
            }

            public int getDefectiveAmountLock() {
                return DefectiveAmountLock;
            }

            public void setDefectiveAmountLock(int DefectiveAmountLock) {
                this.DefectiveAmountLock = DefectiveAmountLock;
            }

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

            public String getPositionType() {
                // Null maps to "". For example, after setPositionType(null), getPositionType()
                // returns "", while a set value such as "X" comes back unchanged.
                return PositionType == null ? "" : PositionType;
            }

            public void setPositionType(String PositionType) {
                this.PositionType = PositionType;
            }

            public int getStockAmount() {
                return StockAmount;
            }

            public void setStockAmount(int StockAmount) {
                this.StockAmount = StockAmount;
            }

            public int getDefectiveAmount() {
                return DefectiveAmount;
            }

            public void setDefectiveAmount(int DefectiveAmount) {
                this.DefectiveAmount = DefectiveAmount;
            }

            public int getInventoryItemId() {
                return InventoryItemId;
            }

            public void setInventoryItemId(int InventoryItemId) {
                this.InventoryItemId = InventoryItemId;
            }

            public boolean isStocktaking() {
                // Reads the IsStocktaking field through an accessor that drops the Is prefix;
                // false unless set.
                return IsStocktaking;
            }

            public void setStocktaking(boolean IsStocktaking) {
                this.IsStocktaking = IsStocktaking;
            }
        }
    }
}
