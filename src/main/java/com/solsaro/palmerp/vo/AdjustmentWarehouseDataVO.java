/*
 * Reply whose Content is a list of warehouse entries, each pairing an integer Id with a
 * WarehouseName string; neither value has a setter, so both are only read here.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class AdjustmentWarehouseDataVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Id;
        private String WarehouseName;

        public int getId() {
            return Id;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }
    }
}
