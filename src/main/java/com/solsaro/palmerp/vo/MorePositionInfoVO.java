/*
 * Carries a list of ContentBean entries, each giving stock counts for one position in one
 * warehouse: normal and defective amounts with their locked parts, the last change type, name and
 * date, and the position type. Each entry also keeps isSelect, isNews and inAmount, which callers
 * set and read on the entry itself. Accessors only store and return values; nothing here computes
 * one count from another.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class MorePositionInfoVO extends BaseVO {


    /**
     * Null until setContent. The list passed in is stored as is, not copied, so later changes to
     * it show through getContent.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable and holds only int, String and boolean fields, so a single entry can
     * be serialized apart from its wrapper.
     */
    public static class ContentBean implements Serializable {

        private int PositionId;
        private String PositionName;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Amount, AmountLock, DefectiveAmount and DefectiveAmountLock are four separate ints. No
         * getter derives a free count from them, so any such figure must be computed by the
         * caller.
         */
        private int Amount;
        private int AmountLock;
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        private String LastChangeType;
        private String LastChangeDate;
        private String PositionType;
        /**
         * The accessors are named isSelect and setSelect, so the bean property is "select";
         * likewise isNews pairs with setNews as property "news".
         */
        private boolean isSelect;
        private boolean isNews;
        private String LastChangeTypeName;
        /**
         * Lower-case unlike its neighbours; defaults to 0 until setInAmount is called.
         */
        private int inAmount;

        public int getInAmount() {
            return inAmount;
        }

        public void setInAmount(int inAmount) {
            this.inAmount = inAmount;
        }

        public String getLastChangeTypeName() {
            return LastChangeTypeName;
        }

        public void setLastChangeTypeName(String lastChangeTypeName) {
            LastChangeTypeName = lastChangeTypeName;
        }

        public boolean isNews() {
            return isNews;
        }

        public void setNews(boolean news) {
            isNews = news;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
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

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int AmountLock) {
            this.AmountLock = AmountLock;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(int DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
        }

        public String getLastChangeType() {
            return LastChangeType;
        }

        public void setLastChangeType(String LastChangeType) {
            this.LastChangeType = LastChangeType;
        }

        public String getLastChangeDate() {
            return LastChangeDate;
        }

        public void setLastChangeDate(String LastChangeDate) {
            this.LastChangeDate = LastChangeDate;
        }

        public String getPositionType() {
            return PositionType;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }
    }
}
