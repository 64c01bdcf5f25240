/*
 * Describes a list of part combinations as the Content of a BaseVO, with one ContentBean per
 * entry. Each entry holds part, brand, position, warehouse, cost and quantity fields, plus two
 * nested lists of beans from other value classes. Every accessor reads or writes one field with no
 * conversion, default or check, so unset strings and lists come back as null and numbers as 0.
 * Lists are stored by reference, so a caller that later changes a list it passed in changes the
 * bean too.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class AssembleListVO extends BaseVO {
    /**
     * Null until set; the setter keeps the caller's list itself rather than a copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * Marked Serializable, so Java serialization of a bean succeeds only if the nested lists and
     * every element they hold are serializable as well.
     */
    public static class ContentBean implements Serializable {

        /**
         * Not computed from AverageCostPrice or ComboAmount here; it holds only what a caller
         * stores through its setter.
         */
        private double totalCosePrice;
        private String PartNumber;  //配件图号
        private long PartId;        //配件Id
        private String PartAliase;  //SKU(配件简称)
        /**
         * Id, PartId and BrandId are long, while PositionId and WarehouseId are int, so position
         * and warehouse ids beyond the int range cannot be stored.
         */
        private long Id;            //零件组合id
        private long BrandId;       //品牌Id
        private String OENumber;    //OE号
        private String Spec;        //规格
        private String BrandName;   //品牌名称
        private int PositionId;     //仓位Id
        private String PositionName;//仓位名
        private int WarehouseId;    //仓库Id
        private String WarehouseName;//仓库名
        private double AverageCostPrice;//成本价格
        /**
         * Stored as an int like ComboAmount, and nothing in the bean ties the two amounts
         * together.
         */
        private int InventoryAmount;
        private int ComboAmount;    //组合数量
        private boolean IsUsed;     //是否使用中
        /**
         * maxPosition and beiAmount are plain ints with their own accessors; nothing in the bean
         * computes or limits them.
         */
        private int maxPosition;
        private int beiAmount;
        //分布仓位列表
        private List<MorePositionInfoVO.ContentBean> positionList;
        private List<AssembleDetailStockListVO.ContentBean> contentBeans;        //组合信息集合

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public int getBeiAmount() {
            return beiAmount;
        }

        public long getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getComboAmount() {
            return ComboAmount;
        }

        public List<AssembleDetailStockListVO.ContentBean> getContentBeans() {
            return contentBeans;
        }

        public long getId() {
            return Id;
        }

        public int getInventoryAmount() {
            return InventoryAmount;
        }

        public int getMaxPosition() {
            return maxPosition;
        }

        public String getOENumber() {
            return OENumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public long getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPositionId() {
            return PositionId;
        }

        public List<MorePositionInfoVO.ContentBean> getPositionList() {
            return positionList;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getSpec() {
            return Spec;
        }

        public double getTotalCosePrice() {
            return totalCosePrice;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * The accessor pair is named isIsUsed and setIsUsed, so bean-style introspection sees a
         * property named isUsed.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setAverageCostPrice(double averageCostPrice) {
            AverageCostPrice = averageCostPrice;
        }

        public void setBeiAmount(int beiAmount) {
            this.beiAmount = beiAmount;
        }

        public void setBrandId(long brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setComboAmount(int comboAmount) {
            ComboAmount = comboAmount;
        }

        public void setContentBeans(List<AssembleDetailStockListVO.ContentBean> contentBeans) {
            this.contentBeans = contentBeans;
        }

        public void setId(long id) {
            Id = id;
        }

        public void setInventoryAmount(int inventoryAmount) {
            InventoryAmount = inventoryAmount;
        }

        public void setIsUsed(boolean used) {
            IsUsed = used;
        }

        public void setMaxPosition(int maxPosition) {
            this.maxPosition = maxPosition;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartId(long partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setPositionList(List<MorePositionInfoVO.ContentBean> positionList) {
            this.positionList = positionList;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setTotalCosePrice(double totalCosePrice) {
            this.totalCosePrice = totalCosePrice;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }

}
