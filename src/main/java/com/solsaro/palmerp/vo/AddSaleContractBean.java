/*
 * Carries one contract result as the Content of a BaseVO, pairing int ids with a status and an
 * update time held as plain strings. The accessors only copy values in and out.
 */
package com.solsaro.palmerp.vo;

public class AddSaleContractBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int ContractId;
        /**
         * The status is free text rather than a number, and the getter returns null when it was
         * never set, so callers comparing it must allow for null.
         */
        private String ContractStatus;
        private int UpdateUser;
        private String UpdateTime;

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }
    }
}
