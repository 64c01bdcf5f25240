/*
 * Holds a single ContentBean with OpenId, UserPassword and UserPhone strings. Every nested getter
 * returns an empty string in place of null, while the stored fields may still be null. Content
 * itself is returned as stored and can be null.
 */
package com.solsaro.palmerp.vo;

public class LoginToWeChatBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    public static class ContentBean {
        private  String OpenId;
        private  String UserPassword;
        private  String UserPhone;

        public String getOpenId() {
            return OpenId==null?"":OpenId;
        }

        public String getUserPassword() {
            return UserPassword==null?"":UserPassword;
        }

        public String getUserPhone() {
            return UserPhone==null?"":UserPhone;
        }

        public void setOpenId(String openId) {
            OpenId = openId;
        }

        public void setUserPassword(String userPassword) {
            UserPassword = userPassword;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }
    }
}
