/*
 * Holds a list of purchase contract rows. Each row has the contract's id, number, status, type and
 * create time, along with the company, salesman, logistics name, distribution and settlement
 * types. It also has the amount, fee and item count, and in-storage and settlement money. Only the
 * row class is Serializable, so a row can be serialized on its own while the outer wrapper is not
 * marked so.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PurchaseSupplierListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape.
     * Adding, removing or retyping a field changes that id, and rows serialized before the change
     * then fail to read back.
     */
    public static class ContentBean implements Serializable {

        private String AssCompanyName;
        private int ContractAmount;
        private double ContractFee;
        private int ContractId;
        private String ContractNo;
        /**
         * Status, type, distribution type and settlement type are free strings, not enums, so any
         * comparison against them must match the text exactly.
         */
        private String ContractStatus;
        private String ContractType;
        private String CreateTime;
        private String DistributionType;
        private double InStorageMoney;
        private int ItemCount;
        private String LogisticsName;
        private String Salesman;
        private double SettlementMoney;
        private String SettlementType;

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public int getContractId() {
            return ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getContractType() {
            return ContractType;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public double getInStorageMoney() {
            return InStorageMoney;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public String getSalesman() {
            return Salesman;
        }

        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public String getSettlementType() {
            return SettlementType;
        }
    }
}
