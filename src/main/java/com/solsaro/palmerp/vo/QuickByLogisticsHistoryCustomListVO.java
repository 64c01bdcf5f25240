package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickByLogisticsHistoryCustomListVO {

    public static class ContentBean {

        private String AssCompanyName;
        private String DeliveryStatus;
        private List<Object> SendList;
        private boolean isExpand;

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public List<Object> getSendList() {
            return SendList;
        }

        public boolean isExpand() {
            return isExpand;
        }
    }
}
