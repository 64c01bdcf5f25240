package com.solsaro.palmerp.vo;

import java.util.List;

public class BoxThirdVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String BoxNumber;
        private double ContractFee;
        private String PackingQuantity;
        private String PartKinds;
        private boolean isSelect;
        private boolean isSwipeEnable;

        public String getBoxNumber() {
            return BoxNumber;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public String getPackingQuantity() {
            return PackingQuantity;
        }

        public String getPartKinds() {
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
