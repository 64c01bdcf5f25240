/*
 * Holds a list of purchase detail rows, each describing one part line with its merchant and
 * business references, warehouse position, part identity and quality, and a set of purchase,
 * check, print, counting and contract quantities. The outer class passes the list reference
 * through unchanged, and getContent returns null until setContent runs. Unlike
 * PurchaseCarPartListBean's rows, these getters return fields exactly as stored, so String getters
 * can return null and callers must check. Two flags, isSelect and selectPrint, sit beside the
 * loaded data and start false.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Adds only the row list on top of BaseVO; unlike PurchaseCarPartListBean there is no separate
 * count field.
 */
public class PurchaseDetailVO extends BaseVO {

    /**
     * Null until set; getContent exposes this same list, so edits made through it change the bean.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Does not implement Serializable, unlike PurchaseCarPartListBean.ContentBean, so passing a
     * row to ObjectOutputStream.writeObject throws NotSerializableException.
     */
    public static class ContentBean {
        /**
         * Selection flag kept next to the loaded data; it starts false and changes only through
         * setSelect.
         */
        private boolean isSelect;

        /**
         * MerchantId, BusinessId, ParentMerchantId, BusinessItemId and PartInstoreTaskId are long
         * while the other ids are int; copying one into an int needs a cast that keeps only the
         * low 32 bits, so 4294967297 becomes 1.
         */
        private long MerchantId;
        private String RelationCode;
        private String BusinessType;
        private long BusinessId;
        private long ParentMerchantId;
        private long BusinessItemId;
        private int PositionId;
        private String PositionName;
        private int BrandPartId;
        private int PartId;
        private String PartNumber;
        private String PartAliase;
        private String Spec;
        private String OENumber;
        private String ManufacturerNumber;
        private int PartQualityId;
        private String BrandName;
        private String PartQualityName;
        private int BoxQuantity;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * Quantities here are ints, whereas PurchaseHistoryDetailVO.ContentBean holds the
         * same-named amounts as doubles; moving 2.5 from there into PurchaseAmount here needs a
         * cast that truncates it to 2.
         */
        private int PurchaseAmount;
        private int DefectiverCheckAmount;
        private int ScrapCheckAmount;
        private int CheckAmount;
        private int PrintAmount;
        private int TobeAmount;
        private long PartInstoreTaskId;
        private int BarcodePrintCount;
        /**
         * Lowercase field, so isSelectPrint and setSelectPrint form the property selectPrint; it
         * defaults to false.
         */
        private boolean selectPrint;
        private int BrandId;
        private int CountingId;
        private int CountingItemId;
        private int ContractItemId;
        /**
         * Typed Object, not String, so any value can be stored and callers must test its runtime
         * type before casting; PurchaseHistoryDetailVO holds the same name as a String.
         */
        private Object ContractItemName;
        private int ContractId;
        /**
         * ContractFee is a double while ContractAmount is an int, so any product of the two is
         * computed in double arithmetic.
         */
        private double ContractFee;
        private int ContractAmount;
        private int CountingAmount;
        private String ContractItemType;
        private int TaskCheckAmount;
        private int TaskDefectiverCheckAmount;
        private int TaskScrapCheckAmount;

        public int getBarcodePrintCount() {
            return BarcodePrintCount;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            // Returns the field as stored, so an unset name comes back as null rather than the
            // empty string PurchaseCarPartListBean would give.
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public long getBusinessItemId() {
            return BusinessItemId;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public int getCheckAmount() {
            return CheckAmount;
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

        public int getContractItemId() {
            return ContractItemId;
        }

        /**
         * Returns whatever object was set, or null; calling toString on the result throws
         * NullPointerException when nothing was set.
         */
        public Object getContractItemName() {
            return ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public int getCountingAmount() {
            return CountingAmount;
        }

        public int getCountingId() {
            return CountingId;
        }

        public int getCountingItemId() {
            return CountingItemId;
        }

        public int getDefectiverCheckAmount() {
            return DefectiverCheckAmount;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public long getPartInstoreTaskId() {
            return PartInstoreTaskId;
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

        public String getPositionName() {
            return PositionName;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public int getPurchaseAmount() {
            return PurchaseAmount;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public int getScrapCheckAmount() {
            return ScrapCheckAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public int getTaskCheckAmount() {
            return TaskCheckAmount;
        }

        public int getTaskDefectiverCheckAmount() {
            return TaskDefectiverCheckAmount;
        }

        public int getTaskScrapCheckAmount() {
            return TaskScrapCheckAmount;
        }

        public int getTobeAmount() {
            return TobeAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * Reads the lowercase isSelect field; paired with setSelect the bean property is select.
         */
        public boolean isSelect() {
            return isSelect;
        }

        public boolean isSelectPrint() {
            return selectPrint;
        }

        public void setBarcodePrintCount(int BarcodePrintCount) {
            this.BarcodePrintCount = BarcodePrintCount;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessItemId(long BusinessItemId) {
            this.BusinessItemId = BusinessItemId;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setCheckAmount(int CheckAmount) {
            this.CheckAmount = CheckAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public void setContractFee(double ContractFee) {
            this.ContractFee = ContractFee;
        }

        public void setContractId(int ContractId) {
            this.ContractId = ContractId;
        }

        public void setContractItemId(int ContractItemId) {
            this.ContractItemId = ContractItemId;
        }

        /**
         * Accepts any object, a String, a number or null, with no conversion.
         */
        public void setContractItemName(Object ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        public void setCountingAmount(int CountingAmount) {
            this.CountingAmount = CountingAmount;
        }

        public void setCountingId(int CountingId) {
            this.CountingId = CountingId;
        }

        public void setCountingItemId(int CountingItemId) {
            this.CountingItemId = CountingItemId;
        }

        public void setDefectiverCheckAmount(int DefectiverCheckAmount) {
            this.DefectiverCheckAmount = DefectiverCheckAmount;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public void setPartInstoreTaskId(long PartInstoreTaskId) {
            this.PartInstoreTaskId = PartInstoreTaskId;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrintAmount(int PrintAmount) {
            this.PrintAmount = PrintAmount;
        }

        /**
         * Nothing ties PurchaseAmount to CheckAmount, DefectiverCheckAmount or ScrapCheckAmount;
         * any int, negative included, is stored as given.
         */
        public void setPurchaseAmount(int PurchaseAmount) {
            this.PurchaseAmount = PurchaseAmount;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public void setScrapCheckAmount(int ScrapCheckAmount) {
            this.ScrapCheckAmount = ScrapCheckAmount;
        }

        /**
         * The parameter name differs from the field isSelect, so the bare assignment reaches the
         * field.
         */
        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSelectPrint(boolean selectPrint) {
            this.selectPrint = selectPrint;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setTaskCheckAmount(int TaskCheckAmount) {
            this.TaskCheckAmount = TaskCheckAmount;
        }

        public void setTaskDefectiverCheckAmount(int TaskDefectiverCheckAmount) {
            this.TaskDefectiverCheckAmount = TaskDefectiverCheckAmount;
        }

        public void setTaskScrapCheckAmount(int TaskScrapCheckAmount) {
            this.TaskScrapCheckAmount = TaskScrapCheckAmount;
        }

        public void setTobeAmount(int TobeAmount) {
            this.TobeAmount = TobeAmount;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        /**
         * Stores the name independently of WarehouseId; setting one leaves the other unchanged, so
         * the two can fall out of step.
         */
        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
