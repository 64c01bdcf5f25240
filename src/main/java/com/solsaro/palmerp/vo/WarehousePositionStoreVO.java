/*
 * Holds, beside BaseVO's data, a list of storage positions, each with its int id, name and amount,
 * all read-only through getters; the list is null until assigned.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehousePositionStoreVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Amount;
        private String PositionName;
        private int PositionId;

        public int getAmount() {
            return Amount;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPositionId() {
            return PositionId;
        }
    }
}
