/*
 * Models the decoded reply for a list of purchases waiting to be handled. It is a plain outer
 * holder with one list of ContentBean rows and no count field. Each row stores business, company,
 * logistics, merchant, warehouse and part details plus several check counters, all through direct
 * get/set pairs. Nothing is validated or derived, so the values read back are exactly the ones
 * set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

/**
 * Unlike the history response, it carries no separate count, so the list size is the only measure
 * of how many rows came back.
 */
public class PurchaseListWaitVO extends BaseVO {

    /**
     * Null until set. The getter returns this same list instance, and the setter stores the given
     * reference without copying.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Each row is a flat record mixing identifiers for a business document with part fields such
     * as PartNumber and PartAliase. Every field is independent, and primitives read 0 until set.
     */
    public static class ContentBean {
        /**
         * All ids in this bean are long. The history bean uses int for the same company, logistics
         * and warehouse ids, so moving values from here to there needs a narrowing cast.
         */
        private long AssociatecompanyId;
        private String AssociatecompanyName;
        /**
         * Spelled with a lowercase "no" here but "SaleNo" in the other beans. Any copy or mapping
         * that goes by name must use this exact spelling.
         */
        private String AssociatecompanySaleno;
        private String BrandName;
        /**
         * Times are kept as unparsed Strings, with no format check.
         */
        private String BusinessContractTime;
        private long BusinessId;
        private String BusinessNo;
        private String BusinessType;
        /**
         * These counts are ints defaulting to 0, and the code here keeps no relation between
         * ContractAmount, PartAmount and PartKinds.
         */
        private int ContractAmount;
        private String CreateTime;
        private long LogisticsId;
        private String LogisticsName;
        private long MerchantId;
        private String MerchantName;
        /**
         * The outbound warehouse pair is held apart from WarehouseId and WarehouseName, and both
         * pairs can be set independently.
         */
        private long OutWarehouseId;
        private String OutWarehouseName;
        private long ParentMerchantId;
        private String PartAliase;
        private int PartAmount;
        private int PartKinds;
        private String PartNumber;
        /**
         * An int counter that defaults to 0.
         */
        private int PriceCheckCount;
        /**
         * This and the next two counters are independent ints. No total is computed from them, and
         * nothing stops their sum from exceeding PartAmount.
         */
        private int PutonCheckAmount;
        private int PutonDefectiverCheckAmount;
        private int PutonScrapCheckAmount;
        /**
         * This bean holds both an id and a name for QzcWarehouse, whereas the history and status
         * beans keep only the name.
         */
        private long QzcWarehouseId;
        private String QzcWarehouseName;
        private long WarehouseId;
        private String WarehouseName;

        public long getAssociatecompanyId() {
            return AssociatecompanyId;
        }

        public void setAssociatecompanyId(long AssociatecompanyId) {
            this.AssociatecompanyId = AssociatecompanyId;
        }

        public String getAssociatecompanyName() {
            return AssociatecompanyName;
        }

        public void setAssociatecompanyName(String AssociatecompanyName) {
            this.AssociatecompanyName = AssociatecompanyName;
        }

        public String getAssociatecompanySaleno() {
            return AssociatecompanySaleno;
        }

        public void setAssociatecompanySaleno(String AssociatecompanySaleno) {
            this.AssociatecompanySaleno = AssociatecompanySaleno;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBusinessContractTime() {
            return BusinessContractTime;
        }

        public void setBusinessContractTime(String BusinessContractTime) {
            this.BusinessContractTime = BusinessContractTime;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public long getLogisticsId() {
            return LogisticsId;
        }

        public void setLogisticsId(long LogisticsId) {
            this.LogisticsId = LogisticsId;
        }

        public String getLogisticsName() {
            return LogisticsName;
        }

        public void setLogisticsName(String LogisticsName) {
            this.LogisticsName = LogisticsName;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public long getOutWarehouseId() {
            return OutWarehouseId;
        }

        public void setOutWarehouseId(long OutWarehouseId) {
            this.OutWarehouseId = OutWarehouseId;
        }

        public String getOutWarehouseName() {
            return OutWarehouseName;
        }

        public void setOutWarehouseName(String OutWarehouseName) {
            this.OutWarehouseName = OutWarehouseName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public int getPartKinds() {
            return PartKinds;
        }

        public void setPartKinds(int PartKinds) {
            this.PartKinds = PartKinds;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public int getPriceCheckCount() {
            return PriceCheckCount;
        }

        public void setPriceCheckCount(int PriceCheckCount) {
            this.PriceCheckCount = PriceCheckCount;
        }

        public int getPutonCheckAmount() {
            return PutonCheckAmount;
        }

        public void setPutonCheckAmount(int PutonCheckAmount) {
            this.PutonCheckAmount = PutonCheckAmount;
        }

        public int getPutonDefectiverCheckAmount() {
            return PutonDefectiverCheckAmount;
        }

        public void setPutonDefectiverCheckAmount(int PutonDefectiverCheckAmount) {
            this.PutonDefectiverCheckAmount = PutonDefectiverCheckAmount;
        }

        public int getPutonScrapCheckAmount() {
            return PutonScrapCheckAmount;
        }

        public void setPutonScrapCheckAmount(int PutonScrapCheckAmount) {
            this.PutonScrapCheckAmount = PutonScrapCheckAmount;
        }

        public long getQzcWarehouseId() {
            return QzcWarehouseId;
        }

        public void setQzcWarehouseId(long QzcWarehouseId) {
            this.QzcWarehouseId = QzcWarehouseId;
        }

        public String getQzcWarehouseName() {
            return QzcWarehouseName;
        }

        public void setQzcWarehouseName(String QzcWarehouseName) {
            this.QzcWarehouseName = QzcWarehouseName;
        }

        public long getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(long WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
