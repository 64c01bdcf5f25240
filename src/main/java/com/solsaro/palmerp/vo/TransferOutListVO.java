package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferOutListVO extends BaseVO {

    /**
     * Stays null until set. The stored reference is returned as is and shared, not copied.
     */
    private List<ContentBean> Content;
    /**
     * Written only through setOrderCount and never recomputed from Content, so it may differ from
     * Content.size(). For example, 20 rows with OrderCount 57 is a valid state, and an unset count
     * reads 0.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    /**
     * The fields keep their leading capitals, so name-based binding sees these exact spellings.
     * Unlike the header bean, each row has an Id and an isSelect flag.
     */
    public static class ContentBean {

        private int AllotAmount;
        private int BuyContractId;
        private int CanAllotAmount;
        /**
         * A double, so summing fees over rows carries binary floating-point rounding, and an unset
         * fee reads 0.0.
         */
        private double ConfirmFee;
        private String ConfirmRemark;
        /**
         * Typed as Object rather than String, as it is in the header bean. A string value must be
         * cast before use, and null must be handled before formatting.
         */
        private Object ConfirmTime;
        private int ConfirmUser;
        /**
         * Also typed as Object. String.valueOf on it yields the text null when the value is unset.
         */
        private Object ConfirmUserName;
        private int ContractId;    //合同ID
        private String ContractNo;    //合同单号
        private String ContractStatus;    //合同状态
        private String ContractType;    //合同类型
        private String CreateTime;
        private int CreateUser;
        private String CreateUserName;
        private String DistributionType;    //配送方式
        /**
         * The row's own key, and the header bean has no such field. It reads 0 when the value was
         * never set.
         */
        private int Id;
        private boolean IsNotEnoughStock;
        /**
         * Its accessors are isQuickSaleManger and setQuickSaleManger. The header bean names its
         * flag IsQuicksaleManage, so values do not carry over by name between the two.
         */
        private boolean IsQuickSaleManger;
        private String LogisticsFeePaymentType;
        private int LogisticsId;
        private String LogisticsName;    //物流商名称
        private int MerchantId;    //商家ID
        private String MerchantName;    //商家名称
        private int OutMerchantId;
        private String OutMerchantName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        /**
         * Only the package point id is held in this row. The header bean also carries the point's
         * name, and this row has no receive-point fields.
         */
        private int PackagePointId;
        private int ParentMerchantId;    //总部商家ID
        private String Remark;    //备注
        private int SaleContractId;    //销售合同ID
        private int WarehouseId;

        /**
         * Selection state kept apart from the record data and exposed as property select. Every
         * new row starts unselected.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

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

        public Object getConfirmTime() {
            return ConfirmTime;
        }

        public int getConfirmUser() {
            return ConfirmUser;
        }

        public Object getConfirmUserName() {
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

        public int getId() {
            return Id;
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

        public int getParentMerchantId() {
            return ParentMerchantId;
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

        public boolean isNotEnoughStock() {
            return IsNotEnoughStock;
        }

        public boolean isQuickSaleManger() {
            return IsQuickSaleManger;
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

        public void setConfirmTime(Object confirmTime) {
            ConfirmTime = confirmTime;
        }

        public void setConfirmUser(int confirmUser) {
            ConfirmUser = confirmUser;
        }

        public void setConfirmUserName(Object confirmUserName) {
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

        public void setId(int id) {
            Id = id;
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

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        /**
         * Sets only IsQuickSaleManger. IsNotEnoughStock and the other fields stay as they were.
         */
        public void setQuickSaleManger(boolean quickSaleManger) {
            IsQuickSaleManger = quickSaleManger;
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
    }

}
