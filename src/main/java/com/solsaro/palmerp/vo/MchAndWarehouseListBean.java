/*
 * Holds merchants with their warehouses as a two-level list: each ContentBean is a merchant, and
 * its WarehouseList holds WarehouseListBean entries. Both levels add an isSelect flag that is not
 * among the sample keys, and the flags at the two levels are independent. All accessors store and
 * return values directly.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MchAndWarehouseListBean extends BaseVO {


    /**
     * Content : [{"MerchantId":3,"MerchantName":"第一经销商","WarehouseList":[{"Id":536,
     * "MerchantId":3,"MerchantName":"第一经销商","ParentMerchantId":-1,"WarehouseName":"测试仓库","WarehousePy":"CSCK",
     * "WarehouseType":"Common"},{}]},{}]
     */

    private List<ContentBean> Content;

    /**
     * Returns the stored list reference, which is null until setContent runs.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * The sample ends each list with an empty object {}, so expect entries whose fields are still
     * at their defaults (0, null, false).
     */
    public static class ContentBean {
        /**
         * MerchantId : 3
         * MerchantName : 第一经销商
         * WarehouseList : [{"Id":536,"MerchantId":3,"MerchantName":"第一经销商","ParentMerchantId":-1,
         * "WarehouseName":"测试仓库","WarehousePy":"CSCK","WarehouseType":"Common"},{}]
         */

        private int MerchantId;
        private String MerchantName;
        /**
         * Null until set, including for a merchant that has no warehouses.
         */
        private List<WarehouseListBean> WarehouseList;
        /**
         * Merchant-level selection flag; it starts false and is not synced with the isSelect flag
         * of any warehouse in WarehouseList.
         */
        private boolean isSelect;

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public List<WarehouseListBean> getWarehouseList() {
            return WarehouseList;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setWarehouseList(List<WarehouseListBean> WarehouseList) {
            this.WarehouseList = WarehouseList;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Together with isSelect(), names the JavaBeans property select.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Each warehouse repeats its merchant's MerchantId and MerchantName as separate stored
         * copies, and nothing checks them against the enclosing ContentBean.
         */
        public static class WarehouseListBean {
            /**
             * Id : 536
             * MerchantId : 3
             * MerchantName : 第一经销商
             * ParentMerchantId : -1
             * WarehouseName : 测试仓库
             * WarehousePy : CSCK
             * WarehouseType : Common
             */

            private int Id;
            private int MerchantId;
            private String MerchantName;
            /**
             * An int here (-1 in the sample), while MerchantListVO and LowerShelfScanListVO store
             * ParentMerchantId as a long.
             */
            private int ParentMerchantId;
            private String WarehouseName;
            /**
             * A short code (CSCK in the sample) kept as text; nothing here derives it from
             * WarehouseName.
             */
            private String WarehousePy;
            /**
             * A String rather than an enum (Common in the sample), so any value is accepted.
             */
            private String WarehouseType;
            private boolean isSelect;

            public int getId() {
                return Id;
            }

            public int getMerchantId() {
                return MerchantId;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public int getParentMerchantId() {
                return ParentMerchantId;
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

            public void setId(int Id) {
                this.Id = Id;
            }

            public void setMerchantId(int MerchantId) {
                this.MerchantId = MerchantId;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }

            public void setParentMerchantId(int ParentMerchantId) {
                this.ParentMerchantId = ParentMerchantId;
            }

            public void setWarehouseName(String WarehouseName) {
                this.WarehouseName = WarehouseName;
            }

            public void setWarehousePy(String WarehousePy) {
                this.WarehousePy = WarehousePy;
            }

            public void setWarehouseType(String WarehouseType) {
                this.WarehouseType = WarehouseType;
            }

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Sets only this warehouse's flag, leaving the owning merchant's flag unchanged.
             */
            public void setSelect(boolean selected) {
                isSelect = selected;
            }
        }
    }
}
