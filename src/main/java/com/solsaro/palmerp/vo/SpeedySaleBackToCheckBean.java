/*
 * Holds a single ContentBean result, not a list, carrying a check id, contract status text, an int
 * Result, the update time as text and the updating user's int id. Fields read 0 or null until set,
 * and nothing is validated or converted.
 */
package com.solsaro.palmerp.vo;

public class SpeedySaleBackToCheckBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Same shape as the contract quick result bean, except that CheckId stands where
     * ContractItemId and ContractNo are, so neither type can be passed where the other is
     * expected.
     */
    public static class ContentBean {

        private int CheckId;
        private String ContractStatus;
        private int Result;
        private String UpdateTime;
        private int UpdateUser;

        public int getCheckId() {
            return CheckId;
        }

        public void setCheckId(int CheckId) {
            this.CheckId = CheckId;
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
