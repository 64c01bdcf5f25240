package com.solsaro.palmerp.vo;

public class PurchaseSupplierListTopVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String AllOrderCount;
        private String FinishedOrderCount;
        private String NoFinishedOrderCount;

        public String getAllOrderCount() {
            return AllOrderCount;
        }

        public String getFinishedOrderCount() {
            return FinishedOrderCount;
        }

        public String getNoFinishedOrderCount() {
            return NoFinishedOrderCount;
        }
    }
}
