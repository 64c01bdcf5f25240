/*
 * Holds a single ContentBean with a contract item id and an int Result, both read-only, and
 * getContent returns null until Content is filled reflectively.
 */
package com.solsaro.palmerp.vo;

public class TransferOutDetailSubmitVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int ContractItemId;
        private int Result;

        public int getContractItemId() {
            return ContractItemId;
        }

        public int getResult() {
            return Result;
        }
    }
}
