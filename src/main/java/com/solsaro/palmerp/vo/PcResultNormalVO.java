/*
 * Wraps a single result record under Content, on top of BaseVO. The record holds three message
 * strings and two integer result values, all stored and returned unchanged.
 */
package com.solsaro.palmerp.vo;

public class PcResultNormalVO extends BaseVO {


    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String Msg;
        private String Message;
        /**
         * Result and SucRlt are separate ints; nothing here maps either one to success or failure,
         * and each reads 0 when unset.
         */
        private int Result;
        private String MsgInfo;

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        /**
         * Declared between methods, which Java allows; it is an ordinary field like Result.
         */
        private int SucRlt;

        public String getMsg() {
            return Msg;
        }

        public void setMsg(String Msg) {
            this.Msg = Msg;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

        public int getSucRlt() {
            return SucRlt;
        }

        public void setSucRlt(int SucRlt) {
            this.SucRlt = SucRlt;
        }

        public String getMsgInfo() {
            return MsgInfo;
        }

        public void setMsgInfo(String msgInfo) {
            MsgInfo = msgInfo;
        }
    }
}
