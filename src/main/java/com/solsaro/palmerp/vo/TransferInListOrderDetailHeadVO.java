/*
 * Wraps one ContentBean header record. It holds contract ids, numbers and type text, creation,
 * confirmation, in-store and update times with their users, and logistics, merchant, warehouse,
 * package-point and receive-point ids and names. It also holds amounts, a confirm fee and a stock
 * flag. Each accessor reads or writes exactly one field with no validation or conversion, so unset
 * ints read 0, the fee 0.0, the flag false and strings null.
 */
package com.solsaro.palmerp.vo;

public class TransferInListOrderDetailHeadVO extends BaseVO {

    /**
     * A single object; reading it through getContent before setContent returns null.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Static nested class, so a header can be built and filled on its own before it is passed to
     * setContent.
     */
    public static class ContentBean {

        /**
         * AllotAmount and CanAllotAmount are stored independently; no check keeps one within the
         * other.
         */
        private int AllotAmount;
        private int BuyContractId;
        private String BuyContractNo;
        private int CanAllotAmount;
        /**
         * Stored as a double with no rounding applied here.
         */
        private double ConfirmFee;
        private String ConfirmRemark;
        /**
         * All time fields here are plain strings: nothing parses or checks their format, so
         * comparing them as times is left to callers.
         */
        private String ConfirmTime;
        /**
         * The user fields hold int ids, and CreateUserName is the only user name kept; no other
         * user id has a matching name field.
         */
        private int ConfirmUser;
        /**
         * ContractNo and BuyContractNo are separate strings, and BuyContractId and SaleContractId
         * are ids; only the buy side also has a number string.
         */
        private String ContractNo;
        /**
         * Status and type are free text, and no allowed values are checked.
         */
        private String ContractStatus;
        private String ContractType;
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        private String DistributionType;
        /**
         * A plain int id that reads 0 until set; nothing here records whether it was ever
         * assigned.
         */
        private int Id;
        private String InStoreTime;
        private int InStoreUser;
        /**
         * Its accessors are isNotEnoughStock and setNotEnoughStock, so bean tools name the
         * property notEnoughStock although the field keeps the Is prefix.
         */
        private boolean IsNotEnoughStock;
        /**
         * Free text held as given; no set of payment types is enforced.
         */
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;
        /**
         * MerchantId and ParentMerchantId are int here, unlike the long types in the grouped
         * listing's rows.
         */
        private int MerchantId;
        private String MerchantName;
        /**
         * The out merchant and warehouse pairs sit beside MerchantId and WarehouseId. Each id and
         * name is set separately, so nothing keeps a name in step with its id.
         */
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        /**
         * Package point and receive point are two independent id and name pairs.
         */
        private int PackagePointId;
        private String PackagePointName;
        private int ParentMerchantId;
        private int ReceivePointId;
        private String ReceivePointName;
        /**
         * Remark and ConfirmRemark are kept apart; setting one does not touch the other.
         */
        private String Remark;
        private int SaleContractId;
        private String UpdateTime;
        private int UpdateUser;
        private int WarehouseId;
        private String WarehouseName;

        public int getAllotAmount() {
            return AllotAmount;
        }

        public int getBuyContractId() {
            return BuyContractId;
        }

        public String getBuyContractNo() {
            return BuyContractNo;
        }

        public int getCanAllotAmount() {
            return CanAllotAmount;
        }

        public double getConfirmFee() {
            return ConfirmFee;
        }

        public String getConfirmRemark() {
            return ConfirmRemark;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public int getConfirmUser() {
            return ConfirmUser;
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

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getDistributionType() {
            return DistributionType;
        }

        public int getId() {
            return Id;
        }

        public String getInStoreTime() {
            return InStoreTime;
        }

        public int getInStoreUser() {
            return InStoreUser;
        }

        public String getLogisticsFeePaymentType() {
            return LogisticsFeePaymentType;
        }

        public int getLogisticsId() {
            return LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getOutMerchantId() {
            return OutMerchantId;
        }

        public String getOutMerchantName() {
            return OutMerchantName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public int getReceivePointId() {
            return ReceivePointId;
        }

        public String getReceivePointName() {
            return ReceivePointName;
        }

        public String getRemark() {
            return Remark;
        }

        public int getSaleContractId() {
            return SaleContractId;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        /**
         * Setters store values without range checks, so negative amounts or ids are accepted as
         * given.
         */
        public void setAllotAmount(int AllotAmount) {
            this.AllotAmount = AllotAmount;
        }

        public void setBuyContractId(int BuyContractId) {
            this.BuyContractId = BuyContractId;
        }

        public void setBuyContractNo(String BuyContractNo) {
            this.BuyContractNo = BuyContractNo;
        }

        public void setCanAllotAmount(int CanAllotAmount) {
            this.CanAllotAmount = CanAllotAmount;
        }

        public void setConfirmFee(double ConfirmFee) {
            this.ConfirmFee = ConfirmFee;
        }

        public void setConfirmRemark(String ConfirmRemark) {
            this.ConfirmRemark = ConfirmRemark;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public void setConfirmUser(int ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setContractType(String ContractType) {
            this.ContractType = ContractType;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setCreateUserName(String CreateUserName) {
            this.CreateUserName = CreateUserName;
        }

        public void setDistributionType(String DistributionType) {
            this.DistributionType = DistributionType;
        }

        /**
         * Overwrites the id with no guard against a change after it was first set.
         */
        public void setId(int Id) {
            this.Id = Id;
        }

        public void setInStoreTime(String InStoreTime) {
            this.InStoreTime = InStoreTime;
        }

        public void setInStoreUser(int InStoreUser) {
            this.InStoreUser = InStoreUser;
        }

        public void setLogisticsFeePaymentType(String LogisticsFeePaymentType) {
            this.LogisticsFeePaymentType = LogisticsFeePaymentType;
        }

        public void setLogisticsId(int LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setNotEnoughStock(boolean IsNotEnoughStock) {
            this.IsNotEnoughStock = IsNotEnoughStock;
        }

        public void setOutMerchantId(int OutMerchantId) {
            this.OutMerchantId = OutMerchantId;
        }

        public void setOutMerchantName(String OutMerchantName) {
            this.OutMerchantName = OutMerchantName;
        }

        public void setOutWarehouseId(int OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setReceivePointId(int ReceivePointId) {
            this.ReceivePointId = ReceivePointId;
        }

        public void setReceivePointName(String ReceivePointName) {
            this.ReceivePointName = ReceivePointName;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setSaleContractId(int SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
