/*
 * Reply listing receiving contacts for a company. Each entry carries the company id, a receiver
 * user id and name, hand and telephone numbers, and a street address. Province, city and district
 * appear both as integer codes and as text, and each entry also has a remark and IsDefault and
 * Last flags. Everything is read-only.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MasterPorterVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String Address;
        private int AssCompanyId;
        /**
         * Each region appears twice, as an int code and as a CH-suffixed string; nothing here
         * keeps the two in step.
         */
        private int City;
        private String CityCH;
        private int District;
        private String DistrictCH;
        private String HandPhone;
        private int Province;
        private String ProvinceCH;
        private int ReceiveUserId;
        private String ReceivingPerson;
        private String Remark;
        private String TelePhone;
        private boolean IsDefault;
        /**
         * Last is a plain flag read through isLast; this class does not compute it from the
         * entry's position in the list.
         */
        private boolean Last;

        public String getAddress() {
            return Address;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public int getCity() {
            return City;
        }

        public String getCityCH() {
            return CityCH;
        }

        public int getDistrict() {
            return District;
        }

        public String getDistrictCH() {
            return DistrictCH;
        }

        public String getHandPhone() {
            return HandPhone;
        }

        public int getProvince() {
            return Province;
        }

        public String getProvinceCH() {
            return ProvinceCH;
        }

        public int getReceiveUserId() {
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

        public boolean isDefault() {
            return IsDefault;
        }

        public boolean isLast() {
            return Last;
        }
    }
}
