/*
 * Holds a list of parts that need returning to stock, plus an order count for the whole reply.
 * Each row names a part by number, alias, spec, brand and quality. It also gives the business
 * number, the prepare item id and the prepare and dispatch times. It carries the amount still to
 * return, the warehouse and position by id and name, and whether the row is defective.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class StockReturnListVO extends BaseVO {

    private List<ContentBean> Content;
    /**
     * Kept beside the list, not computed from it, so it need not equal Content's size.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public static class ContentBean {

        private String BrandName;
        private String BusinessNo;
        private String DispatchTime;
        private String MergeBrandNames;
        /**
         * An int amount that nothing here bounds, so zero or negative values pass through.
         */
        private int NeedReturnAmount;
        private String PartAliase;
        private String PartNumber;
        private String PartQualityName;
        private int PositionId;
        private String PositionName;
        private int PrepareItemId;
        private String PrepareTime;
        private String Spec;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Read through isDefective, not isIsDefective as in SpeedySalePrinterTemplateBean. The
         * field defaults to false when not filled.
         */
        private boolean IsDefective;

        public String getBrandName() {
            return BrandName;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public int getNeedReturnAmount() {
            return NeedReturnAmount;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPrepareItemId() {
            return PrepareItemId;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public String getSpec() {
            return Spec;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isDefective() {
            return IsDefective;
        }
    }
}
