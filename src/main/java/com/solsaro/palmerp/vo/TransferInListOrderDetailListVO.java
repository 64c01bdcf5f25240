/*
 * Holds the rows of a detail list as plain mutable records. The outer object carries one list of
 * ContentBean, and each ContentBean is a flat set of part, brand, contract, warehouse, position
 * and audit values, plus two lower-camel-case values, printNum and isSelect. No method here
 * computes or checks anything: each getter returns the stored field and each setter overwrites it.
 * Until a setter runs, ints read 0, doubles 0.0, booleans false, and Strings and the list read
 * null. Setters may be called in any order, and the list and rows are shared by reference with
 * whoever passed or fetched them.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds a single list of detail rows to whatever BaseVO carries. A freshly built instance has a
 * null list rather than an empty one, so code that iterates getContent() has to check for null
 * first.
 */
public class TransferInListOrderDetailListVO extends BaseVO {
    private List<ContentBean> Content;

    /**
     * Returns the stored reference itself, so adding, removing or editing rows through the result
     * changes this object's list too.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list as given, with no copy and no null check; later changes the caller
     * makes to that list show up here, and passing null clears the content.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A static nested class, so rows can be built with new
     * TransferInListOrderDetailListVO.ContentBean() without an outer instance. It overrides
     * neither equals nor hashCode, so two rows with the same Id are still unequal unless they are
     * the same object, and a List.contains or remove call on the content list matches by identity.
     */
    public static class ContentBean {
        /**
         * Quantities and ids are Java ints, so an unset value and a real zero both read 0, and
         * nothing here can tell them apart; values above 2147483647 cannot be held.
         */
        private int BoxQuantity;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private int BusinessCategoryId;
        private int BuyContractId;
        private int BuyContractItemId;
        /**
         * CanAllotOutAmt, ConfirmAmount and ContractAmount are stored independently; no method
         * compares them, so nothing keeps a confirmed or allottable amount within the contract
         * amount.
         */
        private int CanAllotOutAmt;
        private boolean CanReturnGoods;
        private int ConfirmAmount;
        /**
         * Prices are binary doubles, so decimal fractions are only approximated; for example 0.1 +
         * 0.2 yields 0.30000000000000004, which matters if a caller sums or multiplies prices and
         * shows the raw result.
         */
        private double ConfirmPrice;
        /**
         * Times are kept as raw Strings with no parsing or format check, so any text, including
         * null, is accepted and ordering them means comparing text.
         */
        private String ConfirmTime;
        private int ConfirmUser;
        private int ContractAmount;
        private int ContractId;
        private double ContractPrice;
        /**
         * The status is free text; no set of allowed values is enforced here.
         */
        private String ContractStatus;
        private int CreateMerchantId;
        private String CreateTime;
        private int CreateUser;
        /**
         * Id uses the same int default as the other ids, so a row whose id was never set reports
         * 0.
         */
        private int Id;
        /**
         * The accessor for this flag is isIsUsed, formed by prefixing "is" to the field name as
         * written.
         */
        private boolean IsUsed;
        /**
         * Unlike the other id fields this one is a String, so equality needs equals rather than
         * ==, leading zeros are kept, and an unset value is null rather than 0.
         */
        private String ManufacturerId;
        private int MerchantId;
        private String OENumber;
        private String OriginalPartNumber;
        /**
         * Two warehouse id and name pairs, OutWarehouse and Warehouse, live side by side; setting
         * an id never updates the matching name, so callers must set both halves of each pair.
         */
        private int OutWarehouseId;
        private String OutWarehouseName;
        private int ParentMerchantId;
        private String PartAliase;
        private String PartAliasePy;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private int PositionId;
        private String PositionName;
        /**
         * PrintBrandName is stored apart from BrandName; neither is derived from or falls back to
         * the other.
         */
        private String PrintBrandName;
        private int SaleContractId;
        private int SaleContractItemId;
        private String Spec;
        private String Unit;
        private String UpdateTime;
        private int UpdateUser;
        private int WarehouseId;
        private String WarehouseName;

        /**
         * Returns printNum, which is declared below; Java allows a method to use a field declared
         * later in the class. It reads 0 until setPrintNum is called.
         */
        public int getPrintNum() {
            return printNum;
        }

        public void setPrintNum(int printNum) {
            this.printNum = printNum;
        }

        /**
         * printNum and isSelect follow a different naming style from the fields above but are
         * ordinary stored values, defaulting to 0 and false.
         */
        private int printNum;
        private boolean isSelect;

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public int getBuyContractId() {
            return BuyContractId;
        }

        public void setBuyContractId(int BuyContractId) {
            this.BuyContractId = BuyContractId;
        }

        public int getBuyContractItemId() {
            return BuyContractItemId;
        }

        public void setBuyContractItemId(int BuyContractItemId) {
            this.BuyContractItemId = BuyContractItemId;
        }

        public int getCanAllotOutAmt() {
            return CanAllotOutAmt;
        }

        public void setCanAllotOutAmt(int CanAllotOutAmt) {
            this.CanAllotOutAmt = CanAllotOutAmt;
        }

        /**
         * Boolean getters here use the "is" prefix instead of "get", so this one is
         * isCanReturnGoods.
         */
        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        public int getConfirmAmount() {
            return ConfirmAmount;
        }

        public void setConfirmAmount(int ConfirmAmount) {
            this.ConfirmAmount = ConfirmAmount;
        }

        public double getConfirmPrice() {
            return ConfirmPrice;
        }

        public void setConfirmPrice(double ConfirmPrice) {
            this.ConfirmPrice = ConfirmPrice;
        }

        public String getConfirmTime() {
            return ConfirmTime;
        }

        public void setConfirmTime(String ConfirmTime) {
            this.ConfirmTime = ConfirmTime;
        }

        public int getConfirmUser() {
            return ConfirmUser;
        }

        public void setConfirmUser(int ConfirmUser) {
            this.ConfirmUser = ConfirmUser;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public int getContractId() {
            return ContractId;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public int getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(int CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        /**
         * The doubled "isIs" comes from adding the boolean prefix to a field already named IsUsed.
         */
        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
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

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public int getPositionId() {
            return PositionId;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public int getSaleContractId() {
            return SaleContractId;
        }

        public void setSaleContractId(int SaleContractId) {
            this.SaleContractId = SaleContractId;
        }

        public int getSaleContractItemId() {
            return SaleContractItemId;
        }

        public void setSaleContractItemId(int SaleContractItemId) {
            this.SaleContractItemId = SaleContractItemId;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUpdateUser() {
            return UpdateUser;
        }

        public void setUpdateUser(int UpdateUser) {
            this.UpdateUser = UpdateUser;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }

        /**
         * The method and the field are both named isSelect; Java keeps method and field names
         * apart, so this compiles and simply returns the flag.
         */
        public boolean isSelect() {
            return isSelect;
        }

        /**
         * The parameter is named select, which does not shadow the field, so the bare assignment
         * writes the field without needing this.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
