package com.solsaro.palmerp.vo;

public class WarehouseManagePositionListCountVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String TotalCount;

        public String getTotalCount() {
            return TotalCount;
        }
    }
}
