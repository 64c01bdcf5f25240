/*
 * Holds a single ContentBean result, not a list, with a contract item id, a contract number,
 * status text, an int Result, the update time as text and the updating user's int id. Every getter
 * returns the field as stored, so unset Strings read as null and unset ints as 0.
 */
package com.solsaro.palmerp.vo;

public class SpeedySaleContractQuickBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Matches the back-to-check result bean field for field, except that ContractItemId and
     * ContractNo replace CheckId. The two are separate types with no shared supertype here, so one
     * cannot be passed where the other is expected.
     */
    public static class ContentBean {

        private int ContractItemId;
        private String ContractNo;
        private String ContractStatus;
        /**
         * Result is a plain int with no range check, so any value the setter receives is kept.
         */
        private int Result;
        private String UpdateTime;
        private int UpdateUser;

        public int getContractItemId() {
            return ContractItemId;
        }

        public void setContractItemId(int ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public int getResult() {
            return Result;
        }

        public void setResult(int Result) {
            this.Result = Result;
        }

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
    }
}
