package com.solsaro.palmerp.vo;

import java.util.List;

public class PartPackageThirdDaiVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String AgentDeliveryTaskId;
        private double CollectionFee;
        private String ContractNo;
        private String FromAssociatecompanyName;
        private String ReceivedAmount;
        private String ReceivedUser;
        private String RegisterRemark;
        private boolean isSelect;

        public String getAgentDeliveryTaskId() {
            return AgentDeliveryTaskId;
        }

        public double getCollectionFee() {
            return CollectionFee;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getFromAssociatecompanyName() {
            return FromAssociatecompanyName;
        }

        public String getReceivedAmount() {
            return ReceivedAmount;
        }

        public String getReceivedUser() {
            return ReceivedUser;
        }

        public String getRegisterRemark() {
            return RegisterRemark;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
