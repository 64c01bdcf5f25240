/*
 * Declares only a nested group type with no list of its own. Each group has a company name, a
 * delivery status, an expanded flag and QuickByHistoryListVO.ContentBean rows. Unlike the live
 * variant it has no setters and no select flag.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickByLogisticsHistoryCustomListVO {

    public static class ContentBean {

        private String AssCompanyName;
        private String DeliveryStatus;
        private List<QuickByHistoryListVO.ContentBean> SendList;
        private boolean isExpand;

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public List<QuickByHistoryListVO.ContentBean> getSendList() {
            return SendList;
        }

        public boolean isExpand() {
            return isExpand;
        }
    }
}
