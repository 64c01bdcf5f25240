/*
 * Holds a list of settlement entries, each pairing an amount with a settlement-type string.
 * Content is null until it is set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class GatheringFormBean extends BaseVO {
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * SettlementMoney : 3492102
         * SettlementType : 微信
         */

        private double SettlementMoney;
        private String SettlementType;

        /**
         * A double holds whole amounts like the one in the sample exactly up to 2^53, but decimal
         * fractions only approximately.
         */
        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public String getSettlementType() {
            return SettlementType;
        }

        public void setSettlementMoney(double SettlementMoney) {
            this.SettlementMoney = SettlementMoney;
        }

        public void setSettlementType(String SettlementType) {
            this.SettlementType = SettlementType;
        }
    }
}
