package com.solsaro.palmerp.vo;

public class BuyFormBean {

    public static class ContentBean {

        public static class BuyListBean {

            private int AllCount;
            private int BuyCount;
            private int BuyReturnCount;
            private String HeaderContent;

            public int getAllCount() {
                return AllCount;
            }

            public int getBuyCount() {
                return BuyCount;
            }

            public int getBuyReturnCount() {
                return BuyReturnCount;
            }

            public String getHeaderContent() {
                return HeaderContent;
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
