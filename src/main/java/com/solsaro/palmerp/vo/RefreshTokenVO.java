/*
 * Holds the reply to a token refresh as a ContentBean. The ContentBean carries the new Token
 * string, a Version string and an untyped ClientMsg, each null until set.
 */
package com.solsaro.palmerp.vo;

/**
 * 刷新Token
 *
 */
public class RefreshTokenVO extends BaseVO {


    /**
     * Content stays null until setContent runs, so callers must check for null before reading the
     * token.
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
         * ClientMsg is typed Object, so callers must check its runtime type before casting.
         */
        private Object ClientMsg;
        private String Token;
        private String Version;

        public Object getClientMsg() {
            return ClientMsg;
        }

        public void setClientMsg(Object ClientMsg) {
            this.ClientMsg = ClientMsg;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getVersion() {
            return Version;
        }

        public void setVersion(String Version) {
            this.Version = Version;
        }
    }
}
