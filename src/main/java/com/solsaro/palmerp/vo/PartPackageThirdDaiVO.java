/*
 * Lists rows under BaseVO. Each Serializable ContentBean holds an int task id, a double fee, an
 * int received amount, several strings and an isSelect flag, and only setSelect changes that flag.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartPackageThirdDaiVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean implements Serializable {

        private int AgentDeliveryTaskId;
        private double CollectionFee;
        private String ContractNo;
        private String FromAssociatecompanyName;
        /**
         * ReceivedAmount is an int while CollectionFee is a double; neither is derived from the
         * other.
         */
        private int ReceivedAmount;
        private String ReceivedUser;
        private String RegisterRemark;
        /**
         * isSelect is stored per row and defaults to false; several rows may be selected at once,
         * since nothing here clears the others.
         */
        private boolean isSelect;

        public int getAgentDeliveryTaskId() {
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

        public int getReceivedAmount() {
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
