/*
 * Holds a list of company groups plus an order count for the whole reply. Each group names one
 * company and its delivery status and holds that company's rows as
 * QuickByLogisticsListVO.ContentBean items. SendList can be replaced. The expand and select flags
 * start false and change only through their setters.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class QuickByLogisticsCustomListVO extends BaseVO {

    private List<ContentBean> Content;
    /**
     * A count kept beside the list, not derived from it, so it may differ from Content's size.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private String DeliveryStatus;
        private List<QuickByLogisticsListVO.ContentBean> SendList;
        private boolean isExpand;
        private boolean isSelect;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getDeliveryStatus() {
            return DeliveryStatus;
        }

        public List<QuickByLogisticsListVO.ContentBean> getSendList() {
            return SendList;
        }

        /**
         * Stores the given list reference as is, so later changes the caller makes to that list
         * show here too; null is accepted.
         */
        public void setSendList(List<QuickByLogisticsListVO.ContentBean> SendList) {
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
