/*
 * Holds a list of per-part stock records as the Content of a BaseVO. Each record ties a warehouse,
 * merchant, part, brand and position to amounts and business details, plus a LowerCheckPartEntity
 * from the db.entity package. Accessors copy single values in and out with no checks.
 * getBusinessTypeName is the only getter that turns null into "", so every other string getter can
 * return null. The selection flag and the entity reference sit alongside the other fields, and
 * nothing here keeps them in step.
 */
package com.solsaro.palmerp.vo;

import com.solsaro.palmerp.db.entity.LowerCheckPartEntity;

import java.io.Serializable;
import java.util.List;

public class BrandPartListForPrepareItemBean extends BaseVO {


    /**
     * Null until set; the setter keeps the caller's list rather than a copy.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Serializable, so Java serialization of a record succeeds only if the LowerCheckPartEntity it
     * references is serializable too, or is null.
     */
    public static class ContentBean implements Serializable {
        /**
         * Most ids here are int, while QzcPositionId and QzcWarehouseId are long. Int ids beyond
         * Integer.MAX_VALUE cannot be stored, and widening one means changing its getter and
         * setter as well.
         */
        private int WarehouseId;  //仓库Id
        private int MerchantId;   //商家Id
        private int PartId;       //配件Id
        private int BrandId;      //品牌Id
        private String PositionName;  //仓位名字
        /**
         * Held beside PositionName and PositionType; nothing checks that the three describe the
         * same position.
         */
        private int PositionId;
        private int Amount; //走件数量
        /**
         * This flag and DefectiveAmount are set separately, so a record can hold true with an
         * amount of 0, or the reverse; callers should read both.
         */
        private boolean IsDefective;  //是否有缺件
        private int DefectiveAmount;  //缺件数量
        private String BusinessNo; //单号
        /**
         * BusinessType and BusinessTypeName are independent strings, and nothing keeps one in step
         * with the other.
         */
        private String BusinessType;
        private String BusinessTypeName;
        private String BusinessTime;
        /**
         * Plain ints with no relation to Amount enforced here.
         */
        private int inAmount;       //备货入库
        private int checkAmount;    //校验数量
        private String PositionType;
        private String Remark;
        private String AssociatecompanyName;
        private String PutonTaskSource; //备货任务类型
        private long QzcPositionId;  //欠账条仓位Id
        private long QzcWarehouseId; //欠账条仓库ID
        /**
         * StockSource and StockSourceId are plain ints with no allowed values defined here, so an
         * unset value reads as 0.
         */
        private int StockSource;
        private int StockSourceId;

        /**
         * The setter stores the reference as given, without copying, so edits made through any
         * other holder of the same entity show here too.
         */
        private LowerCheckPartEntity lowerCheckPartEntity;
        /**
         * Defaults to false; the isSelect and setSelect pair gives bean-style introspection a
         * property named select.
         */
        private boolean isSelect;


        public int getAmount() {
            return Amount;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getBusinessTime() {
            return BusinessTime;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        /**
         * Returns "" for null, unlike getBusinessType just above, which can return null.
         */
        public String getBusinessTypeName() {
            return BusinessTypeName == null ? "" : BusinessTypeName;
        }

        public int getCheckAmount() {
            return checkAmount;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getInAmount() {
            return inAmount;
        }

        public LowerCheckPartEntity getLowerCheckPartEntity() {
            return lowerCheckPartEntity;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public int getPartId() {
            return PartId;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPositionType() {
            return PositionType;
        }

        public String getPutonTaskSource() {
            return PutonTaskSource;
        }

        public long getQzcPositionId() {
            return QzcPositionId;
        }

        public long getQzcWarehouseId() {
            return QzcWarehouseId;
        }

        public String getRemark() {
            return Remark;
        }

        public int getStockSource() {
            return StockSource;
        }

        public int getStockSourceId() {
            return StockSourceId;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setAssociatecompanyName(String associatecompanyName) {
            AssociatecompanyName = associatecompanyName;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public void setBusinessNo(String businessNo) {
            BusinessNo = businessNo;
        }

        public void setBusinessTime(String businessTime) {
            BusinessTime = businessTime;
        }

        public void setBusinessType(String businessType) {
            BusinessType = businessType;
        }

        public void setBusinessTypeName(String businessTypeName) {
            BusinessTypeName = businessTypeName;
        }

        public void setCheckAmount(int checkAmount) {
            this.checkAmount = checkAmount;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            DefectiveAmount = defectiveAmount;
        }

        public void setInAmount(int inAmount) {
            this.inAmount = inAmount;
        }

        public void setIsDefective(boolean isDefective) {
            IsDefective = isDefective;
        }

        public void setLowerCheckPartEntity(LowerCheckPartEntity lowerCheckPartEntity) {
            this.lowerCheckPartEntity = lowerCheckPartEntity;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setPartId(int partId) {
            PartId = partId;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setPositionType(String positionType) {
            PositionType = positionType;
        }

        public void setPutonTaskSource(String putonTaskSource) {
            PutonTaskSource = putonTaskSource;
        }

        public void setQzcPositionId(long qzcPositionId) {
            QzcPositionId = qzcPositionId;
        }

        public void setQzcWarehouseId(long qzcWarehouseId) {
            QzcWarehouseId = qzcWarehouseId;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStockSource(int stockSource) {
            StockSource = stockSource;
        }

        public void setStockSourceId(int stockSourceId) {
            StockSourceId = stockSourceId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }
    }
}
