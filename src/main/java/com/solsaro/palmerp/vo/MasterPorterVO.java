package com.solsaro.palmerp.vo;

import java.util.List;

public class MasterPorterVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Address;
        private String AssCompanyId;
        private String City;
        private String CityCH;
        private String District;
        private String DistrictCH;
        private String HandPhone;
        private String Province;
        private String ProvinceCH;
        private String ReceiveUserId;
        private String ReceivingPerson;
        private String Remark;
        private String TelePhone;
        private String IsDefault;
        private boolean Last;

        public String getAddress() {
            return Address;
        }

        public String getAssCompanyId() {
            return AssCompanyId;
        }

        public String getCity() {
            return City;
        }

        public String getCityCH() {
            return CityCH;
        }

        public String getDistrict() {
            return District;
        }

        public String getDistrictCH() {
            return DistrictCH;
        }

        public String getHandPhone() {
            return HandPhone;
        }

        public String getProvince() {
            return Province;
        }

        public String getProvinceCH() {
            return ProvinceCH;
        }

        public String getReceiveUserId() {
            return ReceiveUserId;
        }

        public String getReceivingPerson() {
            return ReceivingPerson;
        }

        public String getRemark() {
            return Remark;
        }

        public String getTelePhone() {
            return TelePhone;
        }

        public String isDefault() {
            return IsDefault;
        }

        public boolean isLast() {
            return Last;
        }
    }
}
