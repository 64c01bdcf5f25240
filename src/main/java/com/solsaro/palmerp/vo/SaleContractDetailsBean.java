package com.solsaro.palmerp.vo;

public class SaleContractDetailsBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String ContractNo;

        public String getContractNo() {
            return ContractNo;
        }
    }
}
