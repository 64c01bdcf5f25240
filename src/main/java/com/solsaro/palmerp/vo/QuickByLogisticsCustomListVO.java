package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickByLogisticsCustomListVO extends BaseVO {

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
        private String DeliveryStatus;
        private List<Object> SendList;
        private boolean isExpand;
        private boolean isSelect;

        public String getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public List<Object> getSendList() {
            return SendList;
        }

        public void setSendList(List<Object> SendList) {
            this.SendList = SendList;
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
