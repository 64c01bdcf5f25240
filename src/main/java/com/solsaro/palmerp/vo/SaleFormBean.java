/*
 * Holds one sales report with two lists. Sale rows each give a header text with sale, sale-return
 * and all counts as doubles. Settlement rows each give a settlement type and its money. Both lists
 * sit under one Content, so a null Content means neither list is available.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleFormBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private List<ContentBean.SaleListBean> SaleList;
        private List<ContentBean.SettleListBean> SettleList;

        public List<ContentBean.SaleListBean> getSaleList() {
            return SaleList;
        }

        public List<ContentBean.SettleListBean> getSettleList() {
            return SettleList;
        }

        public static class SaleListBean {

            /**
             * AllCount is stored, not computed; nothing here checks it against SaleCount and
             * SaleReturnCount.
             */
            private double AllCount;
            private String HeaderContent;
            private double SaleCount;
            private double SaleReturnCount;

            public double getAllCount() {
                return AllCount;
            }

            public String getHeaderContent() {
                return HeaderContent;
            }

            public double getSaleCount() {
                return SaleCount;
            }

            public double getSaleReturnCount() {
                return SaleReturnCount;
            }
        }

        public static class SettleListBean {

            /**
             * One row per settlement type string. Rows with the same type are not merged here.
             */
            private double SettlementMoney;
            private String SettlementType;

            public double getSettlementMoney() {
                return SettlementMoney;
            }

            public String getSettlementType() {
                return SettlementType;
            }
        }
    }
}
