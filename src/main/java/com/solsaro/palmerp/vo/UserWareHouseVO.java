package com.solsaro.palmerp.vo;

import java.util.List;

public class UserWareHouseVO extends BaseVO {

    /**
     * Stays null until set. The stored list is returned as is, not copied.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public static class ContentBean {

        /**
         * Each row holds both default flags on its own. Nothing in this class stops several rows,
         * or none, from being marked as default.
         */
        private boolean DefaultReturnWarehouse;
        private boolean DefaultSendWarehouse;
        private int Id;         //仓库ID
        private int MerchantId;
        private int ParentMerchantId;
        private int PartPositionCount; //仓库下的货位
        private String WarehouseName;
        private String WarehousePy;
        private String WarehouseType; //仓库类型
        /**
         * Exposed as property checked through isChecked and setChecked. It starts false for every
         * row and is not one of the capitalised record fields.
         */
        private boolean isChecked;//自定义参数

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isDefaultReturnWarehouse() {
            return DefaultReturnWarehouse;
        }

        public boolean isDefaultSendWarehouse() {
            return DefaultSendWarehouse;
        }

        public int getId() {
            return Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getWarehousePy() {
            return WarehousePy;
        }

        public String getWarehouseType() {
            return WarehouseType;
        }

        public void setDefaultReturnWarehouse(boolean defaultReturnWarehouse) {
            DefaultReturnWarehouse = defaultReturnWarehouse;
        }

        public void setDefaultSendWarehouse(boolean defaultSendWarehouse) {
            DefaultSendWarehouse = defaultSendWarehouse;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        /**
         * Stores any int, including a negative one. No check against the actual positions happens
         * here.
         */
        public void setPartPositionCount(int partPositionCount) {
            PartPositionCount = partPositionCount;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        public void setWarehousePy(String warehousePy) {
            WarehousePy = warehousePy;
        }

        public void setWarehouseType(String warehouseType) {
            WarehouseType = warehouseType;
        }
    }
}
