/*
 * Reply whose Content holds a merchant full name and short name, a parent merchant id and a token;
 * every value except the token can be reassigned, and the whole Content can be replaced.
 */
package com.solsaro.palmerp.vo;

public class LoginBindShopVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String MchFullName;
        private String MchName;
        private int ParentMchId;
        /**
         * The token has a getter but no setter, so once received it cannot be changed through this
         * class.
         */
        private String Token;

        public String getMchFullName() {
            return MchFullName;
        }

        public void setMchFullName(String MchFullName) {
            this.MchFullName = MchFullName;
        }

        public String getMchName() {
            return MchName;
        }

        public void setMchName(String MchName) {
            this.MchName = MchName;
        }

        public int getParentMchId() {
            return ParentMchId;
        }

        public void setParentMchId(int ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public String getToken() {
            return Token;
        }
    }
}
