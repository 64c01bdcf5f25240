/*
 * Holds one storage position record under a single Content value rather than a list. The nested
 * ContentBean carries stock counts, position name parts, print flags and times, purpose, shelf
 * details and the warehouse id, each kept exactly as set. It has no applying-merchant fields and
 * no selection flag. PurposeName is typed Object here, so its value is returned without
 * conversion.
 */
package com.solsaro.palmerp.vo;

public class WarehousePositionInfoVO extends BaseVO {

    /**
     * getContent returns null until setContent has been called.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * Amount and DefectiveAmount are independent ints that are both 0 until set; nothing here
         * relates them to ShelfCapacity.
         */
        private int Amount;
        /**
         * CheckStatus, Purpose, PurposeName, RelationCode, Remark and the two print times are
         * declared Object, so callers must check the runtime type before casting.
         */
        private Object CheckStatus;
        /**
         * CreateTime stays as text; this class neither parses it nor checks its format.
         */
        private String CreateTime;
        /**
         * CreateUser is an int id that is 0 until set.
         */
        private int CreateUser;
        private int DefectiveAmount;
        /**
         * Id, MerchantId and WarehouseId are ints that read 0 when never set.
         */
        private int Id;
        /**
         * The print flags and IsUsed default to false, and their getters are named isIsPrintPart,
         * isIsPrintPosition and isIsUsed.
         */
        private boolean IsPrintPart;
        private boolean IsPrintPosition;
        private boolean IsUsed;
        private int MerchantId;
        /**
         * The three PositionHead fields and PositionName are each set separately; none of them is
         * built from the others.
         */
        private String PositionHead;
        private String PositionHead1;
        private String PositionHead2;
        private String PositionName;
        /**
         * PositionPy is not updated when PositionName changes.
         */
        private String PositionPy;
        /**
         * PositionType is kept as given, with no check against a fixed set of values.
         */
        private String PositionType;
        private Object PrintPartTime;
        /**
         * Each print user id is an int stored apart from its Object time, so one can be set while
         * the other stays 0 or null.
         */
        private int PrintPartUser;
        private Object PrintPositionTime;
        private int PrintPositionUser;
        private Object Purpose;
        /**
         * Declared Object, so a plain text name and any other value are kept alike and returned
         * exactly as stored.
         */
        private Object PurposeName;
        private Object RelationCode;
        private Object Remark;
        /**
         * ShelfCapacity is stored as given, and no bound is applied to it.
         */
        private int ShelfCapacity;
        /**
         * ShelfName is a separate string and is not derived from the position fields.
         */
        private String ShelfName;
        private int WarehouseId;

        public int getAmount() {
            return Amount;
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

        /**
         * Returns Object, so a caller that wants text must check for a String before casting.
         */
        public Object getPurposeName() {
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

        public boolean isIsPrintPart() {
            return IsPrintPart;
        }

        public boolean isIsPrintPosition() {
            return IsPrintPosition;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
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

        public void setPurposeName(Object PurposeName) {
            this.PurposeName = PurposeName;
        }

        public void setRelationCode(Object RelationCode) {
            this.RelationCode = RelationCode;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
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
