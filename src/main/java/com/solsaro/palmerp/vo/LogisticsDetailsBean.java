/*
 * Carries one logistics record as a mutable ContentBean under the outer Content field. Each String
 * getter in the nested bean substitutes an empty string for null, and int and boolean getters
 * return the field as stored with its Java default of 0 or false, so no getter of ContentBean
 * returns null. Nothing is validated or derived, and each setter stores its argument unchanged.
 * Content itself is null until setContent runs.
 */
package com.solsaro.palmerp.vo;

public class LogisticsDetailsBean extends BaseVO {

    /**
     * The outer getter has no null default, unlike the nested string getters, so check
     * getContent() before reading fields.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {
        private  String Address;
        /**
         * City and Province hold numeric ids alongside their CityName and ProvinceName strings.
         * Nothing here keeps an id and its name in step, so setting one does not update the other.
         */
        private  int City;
        private  String CityName;
        /**
         * An int, so an unset limit reads as 0, and setCollectionLimit applies no range check.
         */
        private  int CollectionLimit;
        private  String Contact;
        private  String DefaultSettlementType;
        private  int Id;
        /**
         * Boolean flags keep an Is prefix on the field but not on the accessors, for example
         * isAllowCollection and setAllowCollection.
         */
        private  boolean IsAllowCollection;
        private  boolean IsMilkRun;
        private  boolean IsPlatform;
        private  boolean IsReceipt;
        private  String LogisticsName;
        private  int MerchantId;
        private  int ParentMerchantId;
        private  String Phone;
        private  int Province;
        private  String ProvinceName;
        private  String Remark;
        private  String Tel;

        /**
         * Returns "" for a null address, so callers can use it without a null check. A stored
         * empty string and a missing value look the same.
         */
        public String getAddress() {
            return Address==null?"":Address;
        }

        public int getCity() {
            return City;
        }

        public String getCityName() {
            return CityName==null?"":CityName;
        }

        public int getCollectionLimit() {
            return CollectionLimit;
        }

        public String getContact() {
            return Contact==null?"":Contact;
        }

        public String getDefaultSettlementType() {
            return DefaultSettlementType==null?"":DefaultSettlementType;
        }

        public int getId() {
            return Id;
        }

        public String getLogisticsName() {
            return LogisticsName==null?"":LogisticsName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPhone() {
            return Phone==null?"":Phone;
        }

        public int getProvince() {
            return Province;
        }

        public String getProvinceName() {
            return ProvinceName==null?"":ProvinceName;
        }

        public String getRemark() {
            return Remark==null?"":Remark;
        }

        public String getTel() {
            return Tel==null?"":Tel;
        }

        public boolean isAllowCollection() {
            return IsAllowCollection;
        }

        public boolean isMilkRun() {
            return IsMilkRun;
        }

        public boolean isPlatform() {
            return IsPlatform;
        }

        public boolean isReceipt() {
            return IsReceipt;
        }

        /**
         * Setters accept null, and the matching getter turns it into "" on read.
         */
        public void setAddress(String address) {
            Address = address;
        }

        public void setAllowCollection(boolean allowCollection) {
            IsAllowCollection = allowCollection;
        }

        public void setCity(int city) {
            City = city;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public void setCollectionLimit(int collectionLimit) {
            CollectionLimit = collectionLimit;
        }

        public void setContact(String contact) {
            Contact = contact;
        }

        public void setDefaultSettlementType(String defaultSettlementType) {
            DefaultSettlementType = defaultSettlementType;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMilkRun(boolean milkRun) {
            IsMilkRun = milkRun;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public void setPhone(String phone) {
            Phone = phone;
        }

        public void setPlatform(boolean platform) {
            IsPlatform = platform;
        }

        public void setProvince(int province) {
            Province = province;
        }

        public void setProvinceName(String provinceName) {
            ProvinceName = provinceName;
        }

        public void setReceipt(boolean receipt) {
            IsReceipt = receipt;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setTel(String tel) {
            Tel = tel;
        }
    }
}
