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

            private int AllCount;
            private String HeaderContent;
            private int SaleCount;
            private int SaleReturnCount;

            public int getAllCount() {
                return AllCount;
            }

            public String getHeaderContent() {
                return HeaderContent;
            }

            public int getSaleCount() {
                return SaleCount;
            }

            public int getSaleReturnCount() {
                return SaleReturnCount;
            }
        }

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
