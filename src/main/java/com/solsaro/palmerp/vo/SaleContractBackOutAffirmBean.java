/*
 * Wraps one ContentBean holding a contract's id, number and status, an ErrorType code, and the
 * update time and user, inside a BaseVO subclass. Every accessor only reads or writes its own
 * field, and Content is null until setContent runs.
 */
package com.solsaro.palmerp.vo;

public class SaleContractBackOutAffirmBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int ContractId;
        private String ContractNo;
        private String ContractStatus;
        /**
         * ErrorType is a plain int that defaults to 0, so an unset value reads the same as a
         * stored 0; no codes are defined here.
         */
        private int ErrorType;
        /**
         * Kept as a String with no parsing, so any format is stored unchanged.
         */
        private String UpdateTime;
        private int UpdateUser;

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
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

        public int getErrorType() {
            return ErrorType;
        }

        public void setErrorType(int ErrorType) {
            this.ErrorType = ErrorType;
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
