/*
 * Reply listing login sessions. Each session has user and merchant ids and names, a login time, a
 * phone type and an admin flag, plus isNotShowBtn, the one client-side flag that can be set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LoginCanKickVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Replaces the whole list; the reference passed in is stored as is.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String LoginTime;
        private int MerchantId;
        private String MerchantName;
        private String PhoneType;
        private int UserId;
        private String UserName;
        private boolean AdminUser;
        /**
         * Starts false until setNotShowBtn runs; it is not tied to AdminUser or to any other field
         * here.
         */
        private boolean isNotShowBtn;

        public String getLoginTime() {
            return LoginTime;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getPhoneType() {
            return PhoneType;
        }

        public int getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public boolean isAdminUser() {
            return AdminUser;
        }

        public boolean isNotShowBtn() {
            return isNotShowBtn;
        }

        public void setNotShowBtn(boolean isNotShowBtn) {
            this.isNotShowBtn = isNotShowBtn;
        }
    }
}
