/*
 * Holds a list of order headers as plain mutable records. The outer object carries one list of
 * ContentBean, and each ContentBean stores contract numbers, source and target warehouses and
 * merchants, logistics details, amounts, confirmation and in-store audit data, plus a
 * stock-shortage flag. Every method is a direct getter or setter with no checks or derived values,
 * so Java defaults apply until a setter runs: 0 for ints, 0.0 for the fee, false for the flag and
 * null for Strings and the list. The list and its rows pass by reference, so edits through any
 * holder are seen by all.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the header list to BaseVO; the list is null, not empty, until setContent is called.
 */
public class TransferInListOrderVO extends BaseVO {

    private List<ContentBean> Content;

    /**
     * Hands out the internal list itself, so changes made through the returned reference alter
     * this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Stores the given list without copying or null checking, so the caller and this object share
     * one list afterwards.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A static nested record for one order header, creatable without an outer instance. It has no
     * equals or hashCode override, so rows compare by identity.
     */
    public static class ContentBean {
        private int Id;
        private int WarehouseId;
        /**
         * AllotAmount and CanAllotAmount are separate ints; nothing here relates them or keeps one
         * within the other.
         */
        private int AllotAmount;
        private String ContractStatus;
        /**
         * Buy and sale contracts each have their own id, but only the buy side has a paired number
         * field here; ContractNo stands alone, and setting an id never fills a number.
         */
        private int BuyContractId;
        private String BuyContractNo;
        private int SaleContractId;
        private String ContractNo;
        private String ContractType;
        private int LogisticsId;
        private String LogisticsName;
        private String LogisticsFeePaymentType;
        /**
         * The fee is a binary double, so decimal amounts such as 0.1 are held only approximately
         * and sums may show small rounding residues.
         */
        private double ConfirmFee;
        private int ConfirmUser;
        /**
         * Confirmation, in-store, update and create times are all raw Strings; none is parsed or
         * validated, and unset ones are null.
         */
        private String ConfirmTime;
        private String ConfirmRemark;
        private int InStoreUser;
        private String InStoreTime;
        private int UpdateUser;
        private String UpdateTime;
        private int CreateUser;
        /**
         * The creating user is kept both as an int id and as a name; neither setter updates the
         * other.
         */
        private String CreateUserName;
        private String CreateTime;
        private int MerchantId;
        private int ParentMerchantId;
        private String Remark;
        /**
         * OutMerchantName here and OutMerchantId further down form one pair that must be set
         * separately; an unset id reads 0 while an unset name reads null.
         */
        private String OutMerchantName;
        /**
         * Packing point and receiving point each have an id and a name, and the two halves of each
         * pair are independent fields.
         */
        private int PackagePointId;
        private String PackagePointName;
        private int ReceivePointId;
        private String ReceivePointName;
        /**
         * The outgoing warehouse id and name sit beside WarehouseId, which has no name field in
         * this class.
         */
        private int OutWarehouseId;
        private String OutWarehouseName;
        private int CanAllotAmount;
        /**
         * Distribution and contract types, like the status, are free text with no enforced set of
         * values.
         */
        private String DistributionType;
        private int OutMerchantId;
        /**
         * Defaults to false, so a row whose flag was never set reads as having enough stock.
         */
        private boolean IsNotEnoughStock;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public int getAllotAmount() {
            return AllotAmount;
        }

        public void setAllotAmount(int AllotAmount) {
            this.AllotAmount = AllotAmount;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public int getBuyContractId() {
            return BuyContractId;
        }

        public void setBuyContractId(int BuyContractId) {
            this.BuyContractId = BuyContractId;
        }

        public String getBuyContractNo() {
            return BuyContractNo;
        }

        public void setBuyContractNo(String BuyContractNo) {
            this.BuyContractNo = BuyContractNo;
        }

        public int getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(int SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public String getContractType() {
            return ContractType;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public double getConfirmFee() {
            return ConfirmFee;
        }

        public void setConfirmFee(double ConfirmFee) {
            this.ConfirmFee = ConfirmFee;
        }

        public int getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(int ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public int getInStoreUser() {
            return InStoreUser;
        }

        public void setInStoreUser(int InStoreUser) {
            this.InStoreUser = InStoreUser;
        }

        public String getInStoreTime() {
            return InStoreTime;
        }

        public void setInStoreTime(String InStoreTime) {
            this.InStoreTime = InStoreTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public void setOutMerchantName(String OutMerchantName) {
            this.OutMerchantName = OutMerchantName;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public int getReceivePointId() {
            return ReceivePointId;
        }

        public void setReceivePointId(int ReceivePointId) {
            this.ReceivePointId = ReceivePointId;
        }

        public String getReceivePointName() {
            return ReceivePointName;
        }

        public void setReceivePointName(String ReceivePointName) {
            this.ReceivePointName = ReceivePointName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public int getCanAllotAmount() {
            return CanAllotAmount;
        }

        public void setCanAllotAmount(int CanAllotAmount) {
            this.CanAllotAmount = CanAllotAmount;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public void setOutMerchantId(int OutMerchantId) {
            this.OutMerchantId = OutMerchantId;
        }

        /**
         * The accessor pair drops the "Is" from the field name, so bean-style lookups by accessor
         * name see a property called notEnoughStock rather than IsNotEnoughStock.
         */
        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        /**
         * The parameter name differs from the field, so the assignment needs no this qualifier.
         */
        public void setNotEnoughStock(boolean NotEnoughStock) {
            IsNotEnoughStock = NotEnoughStock;
        }
    }
}
