/*
 * Wraps a single ContentBean result holding a message, a preparation time, user and amounts, an
 * integer result and a handled-changed flag. Every accessor copies one field, except getMessage,
 * which gives an empty string for null.
 */
package com.solsaro.palmerp.vo;

public class SpotgoodsUndetailBeiResultBean extends BaseVO {

    /**
     * A single object, not a list; it is null until setContent is called.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private boolean IsHandledChanged;
        private String Message;
        private String PrepareTime;
        private int PrepareUser;
        private int PreparedAmount;
        private int PreparedItemCount;
        /**
         * Its values are not interpreted anywhere in this class, and it reads 0 when never set.
         */
        private int Result;

        public String getMessage() {
            // Null becomes an empty string, so display or length checks on the result need no null
            // guard; the field keeps its null.
            return Message == null ? "" : Message;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public int getPrepareUser() {
            return PrepareUser;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public int getPreparedItemCount() {
            return PreparedItemCount;
        }

        public int getResult() {
            return Result;
        }

        /**
         * The doubled Is comes from bean naming on a field that already starts with Is, so bean
         * tools see this property as isHandledChanged.
         */
        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public void setMessage(String Message) {
            this.Message = Message;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public void setPrepareUser(int PrepareUser) {
            this.PrepareUser = PrepareUser;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public void setPreparedItemCount(int PreparedItemCount) {
            this.PreparedItemCount = PreparedItemCount;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }
    }
}
