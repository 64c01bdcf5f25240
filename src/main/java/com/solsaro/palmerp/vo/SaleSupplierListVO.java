/*
 * Carries a count plus a list of order rows holding fees, profit figures, party, receiver,
 * logistics, settlement and dispatch values. Each of the eighteen string getters in a row returns
 * "" for a null field, so display code can use them directly, while numeric fields read as 0 or
 * 0.0 when unset. Setters store their input unchanged, and nothing derives one value from another.
 * Rows implement Serializable, so Java object serialization can write them out.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class SaleSupplierListVO extends BaseVO {


    /**
     * Kept apart from Content, and nothing here keeps it equal to the list size.
     */
    private int OrderCount;

    /**
     * Null until it is set. getContent returns this same list, not a copy.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable without a serialVersionUID, so the JVM derives one from the class
     * shape. Adding, removing or retyping a field changes that id, and streams written before the
     * change then fail to read back with InvalidClassException. Every field is a String or a
     * primitive, so all of them are serialized with the row.
     */
    public static class ContentBean  implements Serializable{
        /**
         * Money amounts and GrossProfitRate are doubles, so unset ones read as 0.0 and sums carry
         * binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double SettlementMoney;
        private double LogisticsCostFee;
        private String Salesman;
        private int PackageId;
        private int ContractId;
        private String ReceiveUser;
        private String ContractTime;
        private int ContractAmount;
        private String AssCompanyName;
        private String DistributionType;
        /**
         * GrossProfitRate and GrossProfitMoney are stored as given, not computed from ContractFee
         * and ContractCostFee, so they stay unchanged when those fees are set later.
         */
        private double GrossProfitRate;
        private String LogisticsName;
        private String LogisticsSettlementType;
        private String ReceiveAddress;
        private double ContractCostFee;
        private String ReceiveUserPhone;
        private int ItemCount;
        private String ContractStatus;
        private double ContractFee;
        private String ContractNo;
        /**
         * OutOrderCount, ItemCount and ContractAmount are independent ints, and nothing here
         * relates them to each other or to the outer OrderCount.
         */
        private int OutOrderCount;
        private int AssCompanyId;
        private double GrossProfitMoney;
        private String ContractType;

        private String SettlementType;
        private String SettlementStatus;

        private String OutWarehouseNo;

        /**
         * queryType is the only field here that starts with a lower-case letter. Its accessors are
         * still getQueryType and setQueryType, and reflection sees the field name exactly as
         * written.
         */
        private String queryType;

        private String SendTime;
        private String SendUser;

        public double getSettlementMoney() {
            return SettlementMoney;
        }

        public void setSettlementMoney(double SettlementMoney) {
            this.SettlementMoney = SettlementMoney;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public void setLogisticsCostFee(double LogisticsCostFee) {
            this.LogisticsCostFee = LogisticsCostFee;
        }

        /**
         * Returns "" for a null value, as every string getter in the row does, so callers cannot
         * tell an unset string from an explicitly empty one.
         */
        public String getSalesman() {
            return Salesman==null?"":Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public String getReceiveUser() {
            return ReceiveUser==null?"":ReceiveUser;
        }

        public void setReceiveUser(String ReceiveUser) {
            this.ReceiveUser = ReceiveUser;
        }

        /**
         * ContractTime is a raw string whose getter gives "" when unset, so code that parses it as
         * a date must handle an empty value.
         */
        public String getContractTime() {
            return ContractTime==null?"":ContractTime;
        }

        public void setContractTime(String ContractTime) {
            this.ContractTime = ContractTime;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public String getAssCompanyName() {
            return AssCompanyName==null?"":AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public String getDistributionType() {
            return DistributionType==null?"":DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public double getGrossProfitRate() {
            return GrossProfitRate;
        }

        public void setGrossProfitRate(double GrossProfitRate) {
            this.GrossProfitRate = GrossProfitRate;
        }

        public String getLogisticsName() {
            return LogisticsName==null?"":LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getLogisticsSettlementType() {
            return LogisticsSettlementType==null?"":LogisticsSettlementType;
        }

        public void setLogisticsSettlementType(String LogisticsSettlementType) {
            this.LogisticsSettlementType = LogisticsSettlementType;
        }

        public String getReceiveAddress() {
            return ReceiveAddress==null?"":ReceiveAddress;
        }

        public void setReceiveAddress(String ReceiveAddress) {
            this.ReceiveAddress = ReceiveAddress;
        }

        public double getContractCostFee() {
            return ContractCostFee;
        }

        public void setContractCostFee(double ContractCostFee) {
            this.ContractCostFee = ContractCostFee;
        }

        public String getReceiveUserPhone() {
            return ReceiveUserPhone==null?"":ReceiveUserPhone;
        }

        public void setReceiveUserPhone(String ReceiveUserPhone) {
            this.ReceiveUserPhone = ReceiveUserPhone;
        }

        public int getItemCount() {
            return ItemCount;
        }

        public void setItemCount(int ItemCount) {
            this.ItemCount = ItemCount;
        }

        public String getContractStatus() {
            return ContractStatus==null?"":ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public String getContractNo() {
            return ContractNo==null?"":ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public int getOutOrderCount() {
            return OutOrderCount;
        }

        public void setOutOrderCount(int OutOrderCount) {
            this.OutOrderCount = OutOrderCount;
        }

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public double getGrossProfitMoney() {
            return GrossProfitMoney;
        }

        public void setGrossProfitMoney(double GrossProfitMoney) {
            this.GrossProfitMoney = GrossProfitMoney;
        }

        public String getContractType() {
            return ContractType==null?"":ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public String getOutWarehouseNo() {
            return OutWarehouseNo==null?"":OutWarehouseNo;
        }

        /**
         * Assigns without this. because the lower-camel parameter does not shadow the capitalized
         * field. setQueryType is different: its parameter has the field's exact name, so it needs
         * this. to reach the field.
         */
        public void setOutWarehouseNo(String outWarehouseNo) {
            OutWarehouseNo = outWarehouseNo;
        }

        public String getQueryType() {
            return queryType==null?"":queryType;
        }

        public void setQueryType(String queryType) {
            this.queryType = queryType;
        }

        public String getSettlementType() {
            return SettlementType==null?"":SettlementType;
        }

        public void setSettlementType(String settlementType) {
            SettlementType = settlementType;
        }

        public String getSettlementStatus() {
            return SettlementStatus==null?"":SettlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            SettlementStatus = settlementStatus;
        }

        /**
         * SendTime is a raw string like ContractTime, and "" here means it was never set.
         */
        public String getSendTime() {
            return SendTime==null?"":SendTime;
        }

        public void setSendTime(String sendTime) {
            SendTime = sendTime;
        }

        public String getSendUser() {
            return SendUser==null?"":SendUser;
        }

        public void setSendUser(String sendUser) {
            SendUser = sendUser;
        }

    }
}
