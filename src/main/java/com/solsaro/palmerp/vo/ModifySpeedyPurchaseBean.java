/*
 * Wraps one ContentBean holding an update time as text, an updating user's id and a contract id;
 * all accessors read or write their fields directly.
 */
package com.solsaro.palmerp.vo;

public class ModifySpeedyPurchaseBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String UpdateTime;
        private int UpdateUser;
        /**
         * A plain int defaulting to 0, so an unset id and a real 0 look the same.
         */
        private int ContractId;

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }
    }
}
