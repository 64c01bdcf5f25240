package com.solsaro.palmerp.vo;

public class TransferOutHeadVO extends BaseVO {

    /**
     * A single header object that stays null until setContent runs. The getter returns the stored
     * reference, not a copy.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean content) {
        Content = content;
    }

    /**
     * The fields keep their leading capitals, so name-based binding sees these exact spellings,
     * such as ContractNo and OutWarehouseName.
     */
    public static class ContentBean {

        /**
         * AllotAmount and CanAllotAmount are stored independently. The class keeps no relation
         * between them, for example AllotAmount 12 with CanAllotAmount 5 is accepted as is.
         */
        private int AllotAmount;
        private int BuyContractId;
        private int CanAllotAmount;
        /**
         * A double, so an unset fee reads 0.0, which looks the same as a real zero fee.
         */
        private double ConfirmFee;
        private String ConfirmRemark;
        /**
         * ConfirmTime and CreateTime are raw strings. Their text is kept exactly as received and
         * never parsed here, and null means the value was never set.
         */
        private String ConfirmTime;
        /**
         * User ids are ints while the matching names are strings. An unset confirmer therefore
         * reads 0 for the id and null for the name.
         */
        private int ConfirmUser;
        private String ConfirmUserName;
        private int ContractId;    //合同ID
        private String ContractNo;    //合同编号
        private String ContractStatus;    //合同状态
        private String ContractType;    //合同类型
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        /**
         * Kept as an opaque string, like ContractType and LogisticsFeePaymentType. No set of
         * allowed values is defined or checked here.
         */
        private String DistributionType;    //配送方式
        /**
         * Read with isNotEnoughStock() and written with setNotEnoughStock(), so bean tools call
         * this property notEnoughStock.
         */
        private boolean IsNotEnoughStock;
        /**
         * Its accessors are isQuicksaleManage and setQuicksaleManage. The list row spells its flag
         * IsQuickSaleManger, so code moving values between the two beans must map this field by
         * hand.
         */
        private boolean IsQuicksaleManage;
        private String LogisticsFeePaymentType;
        private int LogisticsId;    //物流商ID
        private String LogisticsName;    //物流商名称
        private int MerchantId;    //商家ID
        private String MerchantName;    //商家名称
        /**
         * OutMerchantId and OutWarehouseId are kept apart from MerchantId and WarehouseId. Nothing
         * here copies or compares one side to the other.
         */
        private int OutMerchantId;
        private String OutMerchantName;    //出库商家名称
        private int OutWarehouseId;
        private String OutWarehouseName;    //出库仓库名称
        /**
         * Each point id comes with a name field. When a point is absent, the id reads 0 and the
         * name reads null.
         */
        private int PackagePointId;
        private String PackagePointName;
        private int ParentMerchantId;    //总部商家ID
        private int ReceivePointId;
        private String ReceivePointName;    //收货点名称
        private String Remark;    //备注
        /**
         * SaleContractId and BuyContractId sit beside ContractId as separate ints. No link between
         * the three is kept or checked.
         */
        private int SaleContractId;
        private int WarehouseId;    //仓库ID
        private String WarehouseName;    //仓库名称


        public int getAllotAmount() {
            return AllotAmount;
        }

        public int getBuyContractId() {
            return BuyContractId;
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

        public String getConfirmUserName() {
            return ConfirmUserName;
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

        public int getCreateUser() {
            return CreateUser;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public String getDistributionType() {
            return DistributionType;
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

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        public boolean isQuicksaleManage() {
            return IsQuicksaleManage;
        }

        public void setAllotAmount(int allotAmount) {
            AllotAmount = allotAmount;
        }

        public void setBuyContractId(int buyContractId) {
            BuyContractId = buyContractId;
        }

        public void setCanAllotAmount(int canAllotAmount) {
            CanAllotAmount = canAllotAmount;
        }

        public void setConfirmFee(double confirmFee) {
            ConfirmFee = confirmFee;
        }

        public void setConfirmRemark(String confirmRemark) {
            ConfirmRemark = confirmRemark;
        }

        public void setConfirmTime(String confirmTime) {
            ConfirmTime = confirmTime;
        }

        public void setConfirmUser(int confirmUser) {
            ConfirmUser = confirmUser;
        }

        public void setConfirmUserName(String confirmUserName) {
            ConfirmUserName = confirmUserName;
        }

        public void setContractId(int contractId) {
            ContractId = contractId;
        }

        public void setContractNo(String contractNo) {
            ContractNo = contractNo;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setContractType(String contractType) {
            ContractType = contractType;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public void setCreateUser(int createUser) {
            CreateUser = createUser;
        }

        public void setCreateUserName(String createUserName) {
            CreateUserName = createUserName;
        }

        public void setDistributionType(String distributionType) {
            DistributionType = distributionType;
        }

        public void setLogisticsFeePaymentType(String logisticsFeePaymentType) {
            LogisticsFeePaymentType = logisticsFeePaymentType;
        }

        public void setLogisticsId(int logisticsId) {
            LogisticsId = logisticsId;
        }

        public void setLogisticsName(String logisticsName) {
            LogisticsName = logisticsName;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setNotEnoughStock(boolean notEnoughStock) {
            IsNotEnoughStock = notEnoughStock;
        }

        public void setOutMerchantId(int outMerchantId) {
            OutMerchantId = outMerchantId;
        }

        public void setOutMerchantName(String outMerchantName) {
            OutMerchantName = outMerchantName;
        }

        public void setOutWarehouseId(int outWarehouseId) {
            OutWarehouseId = outWarehouseId;
        }

        public void setOutWarehouseName(String outWarehouseName) {
            OutWarehouseName = outWarehouseName;
        }

        public void setPackagePointId(int packagePointId) {
            PackagePointId = packagePointId;
        }

        public void setPackagePointName(String packagePointName) {
            PackagePointName = packagePointName;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        /**
         * Sets only the flag IsQuicksaleManage. No other field changes with it.
         */
        public void setQuicksaleManage(boolean quicksaleManage) {
            IsQuicksaleManage = quicksaleManage;
        }

        public void setReceivePointId(int receivePointId) {
            ReceivePointId = receivePointId;
        }

        public void setReceivePointName(String receivePointName) {
            ReceivePointName = receivePointName;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSaleContractId(int saleContractId) {
            SaleContractId = saleContractId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
    }
}
