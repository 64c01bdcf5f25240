/*
 * Describes a response holding a list of warehouse entries. Each entry carries warehouse and
 * merchant ids, a selection flag and a nested list of merchant rows, and each row has delivery and
 * receive flags, a count and further ids. Both levels are plain mutable holders. Getters return
 * the stored list references as they are, so changes made through a returned list are seen by
 * every holder of the same object. Nothing is validated or defaulted beyond Java's own zeros,
 * false and null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds the single Content list to what BaseVO supplies. Content stays null until setContent is
 * called, so callers must check it before iterating.
 */
public class WarehouseShopListVO extends BaseVO {


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One entry of Content: a warehouse id and name, two merchant ids and the nested MerchantList.
     * The long ids read as 0 and the name as null when never set.
     */
    public static class ContentBean {
        private long MerchantId;
        private long ParentMerchantId;
        /**
         * Selection state kept beside the data fields. Because the accessors are isSelect and
         * setSelect, bean tools see a boolean property named select, not isSelect.
         */
        private boolean isSelect;

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            WarehouseId = warehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        private long WarehouseId;
        private String WarehouseName;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Nested rows for this entry. The list is null until setMerchantList is called, and
         * getMerchantList hands back that same list, not a copy.
         */
        private List<MerchantListBean> MerchantList;

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public List<MerchantListBean> getMerchantList() {
            return MerchantList;
        }

        public void setMerchantList(List<MerchantListBean> MerchantList) {
            this.MerchantList = MerchantList;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        /**
         * A nested row: two boolean flags, long ids including the Qzc ones, WarehouseName,
         * WarehousePy and WarehouseType strings, an int PartPositionCount and its own selection
         * flag, which is independent of the enclosing entry's flag.
         */
        public static class MerchantListBean {

            private boolean IsDelivery;
            private boolean IsReceive;
            private long Id;
            private long MerchantId;
            private String MerchantName;
            private long ParentMerchantId;
            private int PartPositionCount;
            private long QzcMerchantId;
            private long QzcParentMerchantId;
            private long QzcWarehouseId;
            private String WarehouseName;
            private String WarehousePy;
            private String WarehouseType;
            private boolean isSelect;


            /**
             * Named isIsDelivery because the field itself starts with Is. Bean introspection
             * strips one is prefix and reports the property as isDelivery, and isIsReceive works
             * the same way.
             */
            public boolean isIsDelivery() {
                return IsDelivery;
            }

            public void setIsDelivery(boolean IsDelivery) {
                this.IsDelivery = IsDelivery;
            }

            public boolean isIsReceive() {
                return IsReceive;
            }

            public void setIsReceive(boolean IsReceive) {
                this.IsReceive = IsReceive;
            }

            public long getId() {
                return Id;
            }

            public void setId(long Id) {
                this.Id = Id;
            }

            public long getMerchantId() {
                return MerchantId;
            }

            public void setMerchantId(long MerchantId) {
                this.MerchantId = MerchantId;
            }

            public String getMerchantName() {
                return MerchantName;
            }

            public void setMerchantName(String MerchantName) {
                this.MerchantName = MerchantName;
            }

            public long getParentMerchantId() {
                return ParentMerchantId;
            }

            public void setParentMerchantId(long ParentMerchantId) {
                this.ParentMerchantId = ParentMerchantId;
            }

            public int getPartPositionCount() {
                return PartPositionCount;
            }

            public void setPartPositionCount(int PartPositionCount) {
                this.PartPositionCount = PartPositionCount;
            }

            public long getQzcMerchantId() {
                return QzcMerchantId;
            }

            public void setQzcMerchantId(long QzcMerchantId) {
                this.QzcMerchantId = QzcMerchantId;
            }

            public long getQzcParentMerchantId() {
                return QzcParentMerchantId;
            }

            public void setQzcParentMerchantId(long QzcParentMerchantId) {
                this.QzcParentMerchantId = QzcParentMerchantId;
            }

            public long getQzcWarehouseId() {
                return QzcWarehouseId;
            }

            public void setQzcWarehouseId(long QzcWarehouseId) {
                this.QzcWarehouseId = QzcWarehouseId;
            }

            public String getWarehouseName() {
                return WarehouseName;
            }

            public void setWarehouseName(String WarehouseName) {
                this.WarehouseName = WarehouseName;
            }

            public String getWarehousePy() {
                return WarehousePy;
            }

            public void setWarehousePy(String WarehousePy) {
                this.WarehousePy = WarehousePy;
            }

            public String getWarehouseType() {
                return WarehouseType;
            }

            public void setWarehouseType(String WarehouseType) {
                this.WarehouseType = WarehouseType;
            }

            /**
             * Row-level selection, separate from ContentBean.isSelect; setting one does not change
             * the other.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}
