package com.solsaro.palmerp.vo;

import java.util.List;

public class DiapatchWaitWarehousGroupVO extends BaseVO {

    private List<ContentBean> Content;
    private String OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public String getOrderCount() {
        return OrderCount;
    }

    public static class ContentBean {

        private String AssCompanyId;
        private String AssCompanyName;
        private String AssociatecompanySaleNo;
        private List<ContentBean> List;
        private String ReceiveWarehouseId;
        private String ReceiveWarehouseName;
        private boolean isExpand;
        private boolean isSelect;

        public String getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getAssociatecompanySaleNo() {
            return AssociatecompanySaleNo;
        }

        public List<ContentBean> getList() {
            return List;
        }

        public void setList(List<ContentBean> List) {
            this.List = List;
        }

        public String getReceiveWarehouseId() {
            return ReceiveWarehouseId;
        }

        public String getReceiveWarehouseName() {
            return ReceiveWarehouseName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
