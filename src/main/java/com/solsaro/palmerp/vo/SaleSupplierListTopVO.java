package com.solsaro.palmerp.vo;

public class SaleSupplierListTopVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String AllOrderCount;
        private String FinishedOrderCount;
        private String NoFinishedOrderCount;
        private String PartOrderCount;

        public String getAllOrderCount() {
            return AllOrderCount;
        }

        public String getFinishedOrderCount() {
            return FinishedOrderCount;
        }

        public String getNoFinishedOrderCount() {
            return NoFinishedOrderCount;
        }

        public String getPartOrderCount() {
            return PartOrderCount;
        }
    }
}
