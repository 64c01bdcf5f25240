/*
 * Holds the line items of one transfer-out record as a list of ContentBean rows. Each row carries
 * ids, names, quantities and prices for a part, plus source and target warehouse and position
 * fields. Values go in and out only through plain getters and setters, with no checks and no
 * derived values. An unset int reads 0, an unset boolean false, a double 0.0, and a string, object
 * or list null, so a 0 id cannot be told apart from a missing one.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferOutDetailVO extends BaseVO {

    /**
     * Stays null until setContent runs. The getter returns this same reference, so a change made
     * through it is seen by everyone holding this wrapper.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference without copying it. Passing null leaves the wrapper with
     * no rows.
     */
    public void setContent(List<ContentBean> content) {
        Content = content;
    }

    /**
     * One row per item. The fields keep their leading capitals, so anything that binds by field
     * name sees keys such as BrandId and PartNumber exactly as spelled here.
     */
    public static class ContentBean {

        private int BrandId;
        private String BrandName;
        private int BusinessUrgentItemId;    //业务紧急项Id
        private int BuyContractId;    //采购合同ID
        private int BuyContractItemId;    //采购合同项ID
        /**
         * Stored on its own. Nothing in this class ties ConfirmAmount or ContractAmount to this
         * value, so any upper bound has to be enforced by the caller.
         */
        private int CanAllotOutAmt;
        private int ConfirmAmount;
        /**
         * Both prices are doubles. Totals built from many rows therefore carry binary
         * floating-point rounding, and an unset price reads 0.0.
         */
        private double ConfirmPrice;
        private int ContractAmount;    //合同数量
        private int ContractId;//合同id
        private double ContractPrice;//合同金额
        private String ContractStatus;        //合同状态
        private int Id;
        /**
         * Read through isMore() and written through setMore(), so bean introspection names this
         * property more, not IsMore.
         */
        private boolean IsMore;
        private int MerchantId;
        private String MerchantName;
        /**
         * OutPositionId and OutWarehouseId are held apart from PositionId and WarehouseId. The
         * class never copies one pair into the other.
         */
        private int OutPositionId;
        private String OutPositionName;
        private int OutWarehouseId;
        private String OutWarehouseName;
        private String PartAliase;    //商品别名
        private int PartId;    //配件ID
        private String PartNumber;    //货号
        private int PartQualityId;    //商品质量ID
        private String PartQualityName;    //商品质量名称
        private int PositionId;
        private int SaleContractId;    //销售合同ID
        private int SaleContractItemId;    //销售合同项ID
        /**
         * Typed as Object rather than String. A caller must check its runtime type or call
         * toString, and must allow for null.
         */
        private Object SaleContractNo;    //合同编号
        private String Spec;    //规格型号
        private int WarehouseId;

        /**
         * Not a record value like the capitalised fields. It is exposed as property select through
         * isSelect and setSelect, and every new row starts with it false.
         */
        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBusinessUrgentItemId() {
            return BusinessUrgentItemId;
        }

        public int getBuyContractId() {
            return BuyContractId;
        }

        public int getBuyContractItemId() {
            return BuyContractItemId;
        }

        public int getCanAllotOutAmt() {
            return CanAllotOutAmt;
        }

        public int getConfirmAmount() {
            return ConfirmAmount;
        }

        public double getConfirmPrice() {
            return ConfirmPrice;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public int getContractId() {
            return ContractId;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public int getId() {
            return Id;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getOutPositionId() {
            return OutPositionId;
        }

        public String getOutPositionName() {
            return OutPositionName;
        }

        public int getOutWarehouseId() {
            return OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public int getPositionId() {
            return PositionId;
        }

        public int getSaleContractId() {
            return SaleContractId;
        }

        public int getSaleContractItemId() {
            return SaleContractItemId;
        }

        public Object getSaleContractNo() {
            return SaleContractNo;
        }

        public String getSpec() {
            return Spec;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public boolean isMore() {
            return IsMore;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBusinessUrgentItemId(int businessUrgentItemId) {
            BusinessUrgentItemId = businessUrgentItemId;
        }

        public void setBuyContractId(int buyContractId) {
            BuyContractId = buyContractId;
        }

        public void setBuyContractItemId(int buyContractItemId) {
            BuyContractItemId = buyContractItemId;
        }

        public void setCanAllotOutAmt(int canAllotOutAmt) {
            CanAllotOutAmt = canAllotOutAmt;
        }

        public void setConfirmAmount(int confirmAmount) {
            ConfirmAmount = confirmAmount;
        }

        public void setConfirmPrice(double confirmPrice) {
            ConfirmPrice = confirmPrice;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public void setContractId(int contractId) {
            ContractId = contractId;
        }

        public void setContractPrice(double contractPrice) {
            ContractPrice = contractPrice;
        }

        public void setContractStatus(String contractStatus) {
            ContractStatus = contractStatus;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public void setMore(boolean more) {
            IsMore = more;
        }

        public void setOutPositionId(int outPositionId) {
            OutPositionId = outPositionId;
        }

        public void setOutPositionName(String outPositionName) {
            OutPositionName = outPositionName;
        }

        public void setOutWarehouseId(int outWarehouseId) {
            OutWarehouseId = outWarehouseId;
        }

        public void setOutWarehouseName(String outWarehouseName) {
            OutWarehouseName = outWarehouseName;
        }

        public void setPartAliase(String partAliase) {
            PartAliase = partAliase;
        }

        public void setPartId(int partId) {
            PartId = partId;
        }

        public void setPartNumber(String partNumber) {
            PartNumber = partNumber;
        }

        public void setPartQualityId(int partQualityId) {
            PartQualityId = partQualityId;
        }

        public void setPartQualityName(String partQualityName) {
            PartQualityName = partQualityName;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setSaleContractId(int saleContractId) {
            SaleContractId = saleContractId;
        }

        public void setSaleContractItemId(int saleContractItemId) {
            SaleContractItemId = saleContractItemId;
        }

        /**
         * Accepts any object, including null, with no type enforced. Whatever is passed in comes
         * back unchanged from getSaleContractNo.
         */
        public void setSaleContractNo(Object saleContractNo) {
            SaleContractNo = saleContractNo;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }
    }
}
