/*
 * Reply listing boxes by number, each with its part kinds, packing quantity and contract fee, plus
 * two client-side flags for selection and swipe enablement that can be set per entry.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BoxThirdVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int BoxNumber;
        /**
         * The fee is a double, so sums over many boxes can carry binary rounding error.
         */
        private double ContractFee;
        private int PackingQuantity;
        private int PartKinds;
        private boolean isSelect;
        /**
         * Both flags start false until their setters run.
         */
        private boolean isSwipeEnable;

        public int getBoxNumber() {
            return BoxNumber;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public int getPackingQuantity() {
            return PackingQuantity;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public boolean isSwipeEnable() {
            return isSwipeEnable;
        }

        public void setSwipeEnable(boolean isSwipeEnable) {
            this.isSwipeEnable = isSwipeEnable;
        }
    }
}
