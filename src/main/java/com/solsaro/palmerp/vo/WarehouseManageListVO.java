/*
 * Holds a list of warehouse records, each with location codes, creator and updater ids, timestamps
 * as text, merchant ids, several boolean flags and a selection flag. The outer class only stores
 * the list, and the nested ContentBean keeps each field as given and computes nothing. Several
 * fields are typed Object, so whatever value is placed in them is kept without conversion. The
 * boolean accessors follow two naming patterns: isIsX for the IsX fields, and isChecked with
 * setChecked for the selection flag.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class WarehouseManageListVO extends BaseVO {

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
         * Address, CheckStatus, MerchantName and WarehouseType are declared Object, so their
         * getters hand back whatever was stored, and a caller must test the runtime type before
         * casting.
         */
        private Object Address;
        private Object CheckStatus;
        /**
         * City, District and Province are ints that default to 0 when never set; nothing here
         * checks their values.
         */
        private int City;
        /**
         * CreateTime and UpdateTime are kept as text; no parsing or format check happens in this
         * class.
         */
        private String CreateTime;
        private int CreateUser;
        /**
         * The two default-warehouse flags are set independently, and nothing here stops both
         * flags, or the same flag on several records, from being true.
         */
        private boolean DefaultReturnWarehouse;
        private boolean DefaultSendWarehouse;
        private int District;
        /**
         * Id is an int defaulting to 0, so a record that was never given an Id reads as 0.
         */
        private int Id;
        /**
         * The getters for the Is-prefixed flags are named isIsDelivery, isIsOwn, isIsReceive and
         * isIsUsed, while the setters keep the names setIsDelivery and so on.
         */
        private boolean IsDelivery;
        private boolean IsOwn;
        private boolean IsReceive;
        private boolean IsUsed;
        /**
         * MerchantId and ParentMerchantId are independent ints; nothing here links one to the
         * other.
         */
        private int MerchantId;
        private Object MerchantName;
        private int ParentMerchantId;
        private int PartPositionCount;
        private int Province;
        private String Remark;
        private String UpdateTime;
        private int UpdateUser;
        private String WarehouseName;
        /**
         * WarehousePy is a separate string from WarehouseName, and setting one never updates the
         * other.
         */
        private String WarehousePy;
        private Object WarehouseType;
        /**
         * Unlike the other fields, this flag uses the pair isChecked and setChecked, and it stays
         * false until setChecked(true) is called.
         */
        private boolean isChecked;

        public Object getAddress() {
            return Address;
        }

        public Object getCheckStatus() {
            return CheckStatus;
        }

        public int getCity() {
            return City;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public int getDistrict() {
            return District;
        }

        public int getId() {
            return Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public Object getMerchantName() {
            return MerchantName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getPartPositionCount() {
            return PartPositionCount;
        }

        public int getProvince() {
            return Province;
        }

        public String getRemark() {
            return Remark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public String getWarehousePy() {
            return WarehousePy;
        }

        public Object getWarehouseType() {
            return WarehouseType;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isDefaultReturnWarehouse() {
            return DefaultReturnWarehouse;
        }

        public boolean isDefaultSendWarehouse() {
            return DefaultSendWarehouse;
        }

        public boolean isIsDelivery() {
            return IsDelivery;
        }

        public boolean isIsOwn() {
            return IsOwn;
        }

        public boolean isIsReceive() {
            return IsReceive;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setAddress(Object Address) {
            this.Address = Address;
        }

        public void setCheckStatus(Object CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }

        public void setCity(int City) {
            this.City = City;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setDefaultReturnWarehouse(boolean DefaultReturnWarehouse) {
            this.DefaultReturnWarehouse = DefaultReturnWarehouse;
        }

        public void setDefaultSendWarehouse(boolean DefaultSendWarehouse) {
            this.DefaultSendWarehouse = DefaultSendWarehouse;
        }

        public void setDistrict(int District) {
            this.District = District;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIsDelivery(boolean IsDelivery) {
            this.IsDelivery = IsDelivery;
        }

        public void setIsOwn(boolean IsOwn) {
            this.IsOwn = IsOwn;
        }

        public void setIsReceive(boolean IsReceive) {
            this.IsReceive = IsReceive;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartPositionCount(int PartPositionCount) {
            this.PartPositionCount = PartPositionCount;
        }

        public void setProvince(int Province) {
            this.Province = Province;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        public void setWarehousePy(String WarehousePy) {
            this.WarehousePy = WarehousePy;
        }

        public void setWarehouseType(Object WarehouseType) {
            this.WarehouseType = WarehouseType;
        }
    }
}
