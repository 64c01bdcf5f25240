/*
 * Holds a list of storage position records, each with stock counts, merchant data, position name
 * parts, print flags and times, shelf details and a selection flag. The outer class only stores
 * the list. ContentBean keeps each value as set and computes nothing, so no field is derived from
 * another. The applying-merchant ids use long while MerchantId and WarehouseId use int, and
 * several fields are typed Object and kept as given.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseManagePositionListVO extends BaseVO {

    /**
     * Null until setContent is called.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Amount and DefectiveAmount are separate ints that both read 0 until set; nothing here
         * keeps one within the other.
         */
        private int Amount;
        /**
         * The applying-merchant ids are long, so they can hold values beyond the int range, unlike
         * MerchantId below.
         */
        private long ApplyMerchantId;
        private String ApplyMerchantName;
        private long ApplyMerchantParentId;
        /**
         * Declared Object, like Purpose, RelationCode, Remark and the two print times, so a caller
         * must check the runtime type before casting.
         */
        private Object CheckStatus;
        /**
         * CreateTime is plain text; no parsing or format check happens here.
         */
        private String CreateTime;
        /**
         * CreateUser is an int id that defaults to 0.
         */
        private int CreateUser;
        private int DefectiveAmount;
        /**
         * Id and WarehouseId default to 0 when unset.
         */
        private int Id;
        private boolean IsPrintPart;
        private boolean IsPrintPosition;
        private boolean IsUsed;
        private int MerchantId;
        /**
         * PositionHead, PositionHead1, PositionHead2 and PositionName are stored independently,
         * and none of them is built from the others here.
         */
        private String PositionHead;
        private String PositionHead1;
        private String PositionHead2;
        private String PositionName;
        /**
         * PositionPy is set on its own and does not follow PositionName when that changes.
         */
        private String PositionPy;
        /**
         * PositionType is a String kept as given; it is not checked against any set of allowed
         * values.
         */
        private String PositionType;
        /**
         * Each print time is paired with an int user id, and the two are set separately, so a time
         * can be present while its user still reads 0.
         */
        private Object PrintPartTime;
        private int PrintPartUser;
        private Object PrintPositionTime;
        private int PrintPositionUser;
        /**
         * Purpose is Object while PurposeName is String, unlike WarehousePositionInfoVO, where
         * both are Object.
         */
        private Object Purpose;
        private String PurposeName;
        private Object RelationCode;
        private Object Remark;
        /**
         * ShelfCapacity is an int, and no code here compares it with Amount.
         */
        private int ShelfCapacity;
        /**
         * ShelfName is a separate string and is not derived from the position fields.
         */
        private String ShelfName;
        private int WarehouseId;
        /**
         * A selection flag with the accessors isSelect and setSelect; it reads false until
         * setSelect(true) is called.
         */
        private boolean isSelect;

        public int getAmount() {
            return Amount;
        }

        public long getApplyMerchantId() {
            return ApplyMerchantId;
        }

        public String getApplyMerchantName() {
            return ApplyMerchantName;
        }

        public long getApplyMerchantParentId() {
            return ApplyMerchantParentId;
        }

        public Object getCheckStatus() {
            return CheckStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getId() {
            return Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getPositionHead() {
            return PositionHead;
        }

        public String getPositionHead1() {
            return PositionHead1;
        }

        public String getPositionHead2() {
            return PositionHead2;
        }

        public String getPositionName() {
            return PositionName;
        }

        public String getPositionPy() {
            return PositionPy;
        }

        public String getPositionType() {
            return PositionType;
        }

        public Object getPrintPartTime() {
            return PrintPartTime;
        }

        public int getPrintPartUser() {
            return PrintPartUser;
        }

        public Object getPrintPositionTime() {
            return PrintPositionTime;
        }

        public int getPrintPositionUser() {
            return PrintPositionUser;
        }

        public Object getPurpose() {
            return Purpose;
        }

        public String getPurposeName() {
            return PurposeName;
        }

        public Object getRelationCode() {
            return RelationCode;
        }

        public Object getRemark() {
            return Remark;
        }

        public int getShelfCapacity() {
            return ShelfCapacity;
        }

        public String getShelfName() {
            return ShelfName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        /**
         * The getters for the Is-prefixed flags take the form isIsPrintPart, isIsPrintPosition and
         * isIsUsed.
         */
        public boolean isIsPrintPart() {
            return IsPrintPart;
        }

        public boolean isIsPrintPosition() {
            return IsPrintPosition;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public void setApplyMerchantId(long ApplyMerchantId) {
            this.ApplyMerchantId = ApplyMerchantId;
        }

        public void setApplyMerchantName(String ApplyMerchantName) {
            this.ApplyMerchantName = ApplyMerchantName;
        }

        public void setApplyMerchantParentId(long ApplyMerchantParentId) {
            this.ApplyMerchantParentId = ApplyMerchantParentId;
        }

        public void setCheckStatus(Object CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsPrintPart(boolean IsPrintPart) {
            this.IsPrintPart = IsPrintPart;
        }

        public void setIsPrintPosition(boolean IsPrintPosition) {
            this.IsPrintPosition = IsPrintPosition;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setPositionHead(String PositionHead) {
            this.PositionHead = PositionHead;
        }

        public void setPositionHead1(String PositionHead1) {
            this.PositionHead1 = PositionHead1;
        }

        public void setPositionHead2(String PositionHead2) {
            this.PositionHead2 = PositionHead2;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPositionPy(String PositionPy) {
            this.PositionPy = PositionPy;
        }

        public void setPositionType(String PositionType) {
            this.PositionType = PositionType;
        }

        public void setPrintPartTime(Object PrintPartTime) {
            this.PrintPartTime = PrintPartTime;
        }

        public void setPrintPartUser(int PrintPartUser) {
            this.PrintPartUser = PrintPartUser;
        }

        public void setPrintPositionTime(Object PrintPositionTime) {
            this.PrintPositionTime = PrintPositionTime;
        }

        public void setPrintPositionUser(int PrintPositionUser) {
            this.PrintPositionUser = PrintPositionUser;
        }

        public void setPurpose(Object Purpose) {
            this.Purpose = Purpose;
        }

        public void setPurposeName(String PurposeName) {
            this.PurposeName = PurposeName;
        }

        public void setRelationCode(Object RelationCode) {
            this.RelationCode = RelationCode;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        /**
         * Writes the isSelect field without "this." because the parameter is named select and does
         * not shadow the field.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setShelfCapacity(int ShelfCapacity) {
            this.ShelfCapacity = ShelfCapacity;
        }

        public void setShelfName(String ShelfName) {
            this.ShelfName = ShelfName;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }
    }
}
