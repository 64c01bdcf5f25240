/*
 * Holds a list of per-warehouse stock rows on top of whatever BaseVO carries. Each row gives a
 * warehouse's id and name, a position count, and can-sale amounts split into plain and defective,
 * each for the warehouse and for all. Nothing in these classes assigns the fields, so every getter
 * returns the Java default (a null list, zero counts) until something fills them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartWarehouseListVO extends BaseVO {

    /**
     * Null until filled, so check it before iterating. Each row's getters read only their own
     * fields.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int CanSaleAllAmount;
        private int CanSaleAllDefectiveAmount;
        private int CanSaleAmount;
        private int CanSaleDefectiveAmount;
        private int Id;
        private int PartPositionCount;
        private String WarehouseName;

        public int getCanSaleAllAmount() {
            return CanSaleAllAmount;
        }

        public int getCanSaleAllDefectiveAmount() {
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

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }
    }
}
