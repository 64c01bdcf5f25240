/*
 * Reply for a purchase report: Content holds two lists, one of purchase rows with counts under a
 * header text and one of settlement amounts by settlement type.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BuyFormBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Either list is null if it was never assigned.
         */
        private List<ContentBean.BuyListBean> BuyList;
        private List<ContentBean.SettleListBean> SettleList;

        public List<ContentBean.BuyListBean> getBuyList() {
            return BuyList;
        }

        public List<ContentBean.SettleListBean> getSettleList() {
            return SettleList;
        }

        /**
         * One row: AllCount, BuyCount and BuyReturnCount are doubles, so counts may be fractional;
         * this class enforces no relation between them.
         */
        public static class BuyListBean {

            private double AllCount;
            private double BuyCount;
            private double BuyReturnCount;
            private String HeaderContent;

            public double getAllCount() {
                return AllCount;
            }

            public double getBuyCount() {
                return BuyCount;
            }

            public double getBuyReturnCount() {
                return BuyReturnCount;
            }

            public String getHeaderContent() {
                return HeaderContent;
            }
        }

        /**
         * One settlement line: a money amount as a double, labelled by a SettlementType string.
         */
        public static class SettleListBean {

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
