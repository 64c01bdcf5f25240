/*
 * Holds a list of historical purchase detail rows, each carrying part identity and quality,
 * warehouse and position, and purchase, arrival, check, scrap, counting and contract figures. The
 * outer class stores and returns the same list reference, which is null until setContent is
 * called. Most quantity fields are doubles so fractional amounts survive, while BoxQuantity,
 * BarcodePrintCount, PrintAmount and ContractAmount stay int. Getters return fields unchanged, so
 * String getters can yield null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Only the row list is added to BaseVO; there is no count field, so the list size is the only row
 * count available.
 */
public class PurchaseHistoryDetailVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Does not implement Serializable, and SelectPrint is its only boolean flag; there is no
     * isSelect field as in PurchaseDetailVO's rows.
     */
    public static class ContentBean {

        /**
         * All ids here are int, including MerchantId and ParentMerchantId, which PurchaseDetailVO
         * holds as long.
         */
        private int MerchantId;
        private int ParentMerchantId;
        private int CountingId;
        private int CountingItemId;
        private int PartId;
        private String PartNumber;
        private String PartAliase;
        private String Spec;
        private String OENumber;
        private String BrandName;
        private int PartQualityId;
        private String PartQualityName;
        private int BrandPartId;
        private int BoxQuantity;
        private int WarehouseId;
        private String WarehouseName;
        private int PositionId;
        private String PositionName;
        /**
         * Amounts are doubles, so summing them can leave binary rounding: 0.1 + 0.2 gives
         * 0.30000000000000004, and an exact == comparison against 0.3 fails.
         */
        private double PurchaseAmount;
        private double DefectiverCheckAmount;
        private double ScrapCheckAmount;
        private double CheckAmount;
        private double TobeAmount;
        private int BarcodePrintCount;
        /**
         * Capitalized, unlike PurchaseDetailVO's selectPrint, yet the accessors isSelectPrint and
         * setSelectPrint are named the same, so the bean property is selectPrint in both classes.
         */
        private boolean SelectPrint;
        private int PrintAmount;
        private int BrandId;
        /**
         * ArriveAmount has no counterpart in PurchaseDetailVO's rows; it reads 0.0 until set.
         */
        private double ArriveAmount;
        private int ContractId;
        private double ContractFee;
        private int ContractAmount;
        private double CountingAmount;
        private String ContractItemType;
        private int ContractItemId;
        /**
         * A String here, where PurchaseDetailVO types the same name as Object.
         */
        private String ContractItemName;

        public double getArriveAmount() {
            return ArriveAmount;
        }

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
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public double getCheckAmount() {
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
         * Returns null when unset; no empty-string substitution happens in this class.
         */
        public String getContractItemName() {
            return ContractItemName;
        }

        public String getContractItemType() {
            return ContractItemType;
        }

        public double getCountingAmount() {
            return CountingAmount;
        }

        public int getCountingId() {
            return CountingId;
        }

        public int getCountingItemId() {
            return CountingItemId;
        }

        public double getDefectiverCheckAmount() {
            return DefectiverCheckAmount;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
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

        public String getPositionName() {
            return PositionName;
        }

        /**
         * PrintAmount is an int even though CheckAmount and the other counted amounts are doubles,
         * so it cannot hold a fraction.
         */
        public int getPrintAmount() {
            return PrintAmount;
        }

        public double getPurchaseAmount() {
            return PurchaseAmount;
        }

        public double getScrapCheckAmount() {
            return ScrapCheckAmount;
        }

        public String getSpec() {
            return Spec;
        }

        public double getTobeAmount() {
            return TobeAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isSelectPrint() {
            return SelectPrint;
        }

        public void setArriveAmount(double ArriveAmount) {
            this.ArriveAmount = ArriveAmount;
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

        public void setCheckAmount(double CheckAmount) {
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

        public void setContractItemName(String ContractItemName) {
            this.ContractItemName = ContractItemName;
        }

        public void setContractItemType(String ContractItemType) {
            this.ContractItemType = ContractItemType;
        }

        /**
         * Takes a double while setContractAmount takes an int; an int argument such as 3 is
         * widened to 3.0 automatically, but the reverse needs an explicit cast.
         */
        public void setCountingAmount(double CountingAmount) {
            this.CountingAmount = CountingAmount;
        }

        public void setCountingId(int CountingId) {
            this.CountingId = CountingId;
        }

        public void setCountingItemId(int CountingItemId) {
            this.CountingItemId = CountingItemId;
        }

        public void setDefectiverCheckAmount(double DefectiverCheckAmount) {
            this.DefectiverCheckAmount = DefectiverCheckAmount;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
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

        public void setPurchaseAmount(double PurchaseAmount) {
            this.PurchaseAmount = PurchaseAmount;
        }

        public void setScrapCheckAmount(double ScrapCheckAmount) {
            this.ScrapCheckAmount = ScrapCheckAmount;
        }

        /**
         * The parameter shares the field's name, so this. is required; without it the field would
         * stay false.
         */
        public void setSelectPrint(boolean SelectPrint) {
            this.SelectPrint = SelectPrint;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setTobeAmount(double TobeAmount) {
            this.TobeAmount = TobeAmount;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        /**
         * Independent of WarehouseId; nothing keeps the stored name and id consistent.
         */
        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
