/*
 * Holds a result made of an order count and a list of part rows. Each row carries ids, names,
 * stock counts, warehouse data and several prices. Values go in only through the setters and come
 * out through the getters, and no member computes, checks or links one field to another. Most
 * String getters in ContentBean turn a null field into an empty string when read, but the stored
 * field stays null. A few String getters return the field as stored and can yield null.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * OrderCount and Content are set separately, and nothing here keeps OrderCount equal to
 * Content.size(), so the two can disagree. OrderCount reads 0 until setOrderCount runs.
 */
public class ContractCanAddPartListBean extends BaseVO {

    private int OrderCount;
    /**
     * Stays null until setContent is called. The list is stored and returned by reference, so a
     * change made through the caller's list shows up in getContent() and the other way round.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list without copying it and without a null default, unlike the String
     * getters of ContentBean.
     */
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
     * One part row. It implements Serializable and declares no serialVersionUID, so the JVM
     * derives one from the shape of the class. Adding, removing or retyping a field changes that
     * id, and rows serialized before the change then fail to read back. Every field starts at
     * Java's default (0, 0.0, false or null) until its setter runs.
     */
    public static class ContentBean implements Serializable{

        /**
         * The prices are plain doubles with no rounding or range check. A setter stores whatever
         * it receives, including negative values or NaN.
         */
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        /**
         * The int ids read 0 when their setter is never called, so inside this class an id of 0
         * cannot be told apart from an unset one.
         */
        private int BrandId;
        private int BrandPartId;
        private String BrandPartImages;
        private int CarSeriesId;
        private String CarSeriesName;
        private String ContractItemName;
        private String contractItemType;
        private double CostPrice;
        private int Discount;
        private int InventoryId;
        /**
         * The Is-prefixed booleans are read by isX() and written by setX() with the prefix
         * dropped: IsAssociated, for example, uses isAssociated() and setAssociated(). HasImage
         * keeps its whole name and is read by isHasImage().
         */
        private boolean IsAssociated;
        private boolean IsSamePart;
        private boolean CanReturnGoods;
        private boolean IsEntrustPart;
        private boolean IsSubPart;
        private boolean IsDefective;
        private int MainBrandId;
        private String MergeBrandNames;
        private boolean HasImage;
        private boolean IsComboPart;
        private int LastClientId;
        private double LastPurchasePrice;
        private double LastSalePrice;
        private int LastSupplierId;
        private String LastSupplierName;
        private int MainPartId;
        private int PartId;
        private String PartNumber;
        private String OENumber;
        private String Remark;
        private String Spec;
        private String PrintSpec;
        private String PartStandard;
        /**
         * The stock counts are plain ints. Nothing here ties TotalAmountInWarehouse to TotalAmount
         * or links the Def counts to the other totals, and negative values are stored as given.
         */
        private int TotalAmount;
        private int TotalAmountInWarehouse;
        private int TotalDefAmount;
        private int TotalDefAmountInWarehouse;
        private int WarehouseId;
        private int ParentMerchantId;
        private int MerchantId;
        private double ReimbursementFee;
        private double ReimbursementPrice;
        /**
         * Held as a String, not as an int like the other ids. Its getter maps null to "".
         */
        private String ManufacturerId;
        private String PartQualityName;
        private String BrandName;
        private String QualityPolicyName;
        private String PositionName;
        private String WarehouseName;
        private int PartQualityId;
        private int QualityPolicyId;
        private int PositionId;
        private String Unit;  //单位Id
        private String UnitName; //单位名称
        private int PrintBrandId; //打印品牌id
        private String PrintBrandName;  //打印品牌名称
        private int BrandPartMerchantId;
        private double MinSalePrice;  //最低销售价
        private double DefaultSalePrice1;//默认销售价
        private double DefaultWholesalePrice;//默认批发价
        private double DefaultRetailPrice;  //默认零售价
        private double DefaultAllocationPrice; //默认联营价
        /**
         * This field has the same name as the isUrgent() getter. Java keeps fields and methods in
         * separate namespaces, so inside this class a bare isUrgent means the field and isUrgent()
         * means the method.
         */
        private boolean isUrgent;  //是否加急
        private String PartAliase;
        /**
         * offer and the supplier and receiver warehouse fields below are lower-camel-case, unlike
         * the capitalized fields above. Reflection or Java serialization sees each field under its
         * exact spelling.
         */
        private double offer;
        private int supplierId;
        private String supplierName;
        private int receiverWarehouseId;
        private String receiverWarehouseName;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public int getBrandId() {
            return BrandId;
        }

        /**
         * Returns "" for a null field, so callers can concatenate or compare the result without a
         * null check. setBrandName(null) still stores null, because the default applies only on
         * read. Most String getters below follow the same pattern.
         */
        public String getBrandName() {
            return BrandName == null ? "" : BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName == null ? "" : CarSeriesName;
        }

        public String getContractItemName() {
            return ContractItemName == null ? "" : ContractItemName;
        }

        /**
         * Reads the one lower-case field among the contract item pair. The getter and setter names
         * are capitalized the usual way, so callers never see the difference in case.
         */
        public String getContractItemType() {
            return contractItemType == null ? "" : contractItemType;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        /**
         * The trailing 1 belongs to the name used by both accessors. The class has no default sale
         * price field without the suffix.
         */
        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public int getDiscount() {
            return Discount;
        }

        public int getInventoryId() {
            return InventoryId;
        }

        public int getLastClientId() {
            return LastClientId;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName == null ? "" : LastSupplierName;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        /**
         * Returns "" when ManufacturerId is null. Because the id is a String, an unset value and
         * an empty one look the same to callers.
         */
        public String getManufacturerId() {
            return ManufacturerId == null ? "" : ManufacturerId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        /**
         * The accessor keeps the upper-case OE from the field name. A null field reads as "".
         */
        public String getOENumber() {
            return OENumber == null ? "" : OENumber;
        }

        public double getOffer() {
            return offer;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            return PartAliase == null ? "" : PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            return PartNumber == null ? "" : PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName == null ? "" : PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard == null ? "" : PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName == null ? "" : PositionName;
        }

        public int getPrintBrandId() {
            return PrintBrandId;
        }

        /**
         * Unlike most String getters here, this returns the field as stored, so it yields null
         * when PrintBrandName was never set.
         */
        public String getPrintBrandName() {
            return PrintBrandName;
        }

        /**
         * Returns PrintSpec as stored, with no "" default. A caller that formats it must handle
         * null itself, unlike with getSpec().
         */
        public String getPrintSpec() {
            return PrintSpec;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName == null ? "" : QualityPolicyName;
        }

        public int getReceiverWarehouseId() {
            return receiverWarehouseId;
        }

        public String getReceiverWarehouseName() {
            return receiverWarehouseName == null ? "" : receiverWarehouseName;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public double getReimbursementPrice() {
            return ReimbursementPrice;
        }

        /**
         * Returns Remark as stored and can yield null, unlike most other String getters in this
         * row.
         */
        public String getRemark() {
            return Remark;
        }

        public String getSpec() {
            return Spec == null ? "" : Spec;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName == null ? "" : supplierName;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public int getTotalAmountInWarehouse() {
            return TotalAmountInWarehouse;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public int getTotalDefAmountInWarehouse() {
            return TotalDefAmountInWarehouse;
        }

        public String getUnit() {
            return Unit == null ? "" : Unit;
        }

        public String getUnitName() {
            return UnitName == null ? "" : UnitName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName == null ? "" : WarehouseName;
        }

        /**
         * Reads saleAmount, which is declared near the end of the class. Java lets a method refer
         * to a field declared later in the same class body.
         */
        public int getSaleAmount() {
            return saleAmount;
        }
        /**
         * Reads 0.0 until setSalePrice runs. Nothing here ties salePrice to MinSalePrice or to any
         * of the default prices.
         */
        public double getSalePrice() {
            return salePrice;
        }

        public boolean isAssociated() {
            return IsAssociated;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public boolean isComboPart() {
            return IsComboPart;
        }

        public boolean isDefective() {
            return IsDefective;
        }

        public boolean isEntrustPart() {
            return IsEntrustPart;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public boolean isUrgent() {
            return isUrgent;
        }

        /**
         * The same flag is read back by isAssociated(). Its field keeps the Is prefix that both
         * accessor names drop.
         */
        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public void setAverageCostPrice(double averageCostPrice) {
            AverageCostPrice = averageCostPrice;
        }

        public void setAverageInvoicepointsPrice(double averageInvoicepointsPrice) {
            AverageInvoicepointsPrice = averageInvoicepointsPrice;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

        /**
         * Stores null as given. Only getBrandName turns it into "".
         */
        public void setBrandName(String brandName) {
            BrandName = brandName;
        }

        public void setBrandPartId(int brandPartId) {
            BrandPartId = brandPartId;
        }

        public void setBrandPartImages(String brandPartImages) {
            BrandPartImages = brandPartImages;
        }

        public void setBrandPartMerchantId(int brandPartMerchantId) {
            BrandPartMerchantId = brandPartMerchantId;
        }

        public void setCanReturnGoods(boolean canReturnGoods) {
            CanReturnGoods = canReturnGoods;
        }

        public void setCarSeriesId(int carSeriesId) {
            CarSeriesId = carSeriesId;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public void setComboPart(boolean comboPart) {
            IsComboPart = comboPart;
        }

        public void setContractItemName(String contractItemName) {
            ContractItemName = contractItemName;
        }

        public void setContractItemType(String contractItemType) {
            // The parameter has the same name as the field, so the field must be reached through
            // this.; without it, the parameter would be assigned to itself and the field would
            // stay unchanged.
            this.contractItemType = contractItemType;
        }

        public void setCostPrice(double costPrice) {
            CostPrice = costPrice;
        }

        public void setDefaultAllocationPrice(double defaultAllocationPrice) {
            DefaultAllocationPrice = defaultAllocationPrice;
        }

        public void setDefaultRetailPrice(double defaultRetailPrice) {
            DefaultRetailPrice = defaultRetailPrice;
        }

        public void setDefaultSalePrice1(double defaultSalePrice1) {
            DefaultSalePrice1 = defaultSalePrice1;
        }

        public void setDefaultWholesalePrice(double defaultWholesalePrice) {
            DefaultWholesalePrice = defaultWholesalePrice;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        public void setDiscount(int discount) {
            Discount = discount;
        }

        public void setEntrustPart(boolean entrustPart) {
            IsEntrustPart = entrustPart;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public void setInventoryId(int inventoryId) {
            InventoryId = inventoryId;
        }

        public void setLastClientId(int lastClientId) {
            LastClientId = lastClientId;
        }

        public void setLastPurchasePrice(double lastPurchasePrice) {
            LastPurchasePrice = lastPurchasePrice;
        }

        public void setLastSalePrice(double lastSalePrice) {
            LastSalePrice = lastSalePrice;
        }

        public void setLastSupplierId(int lastSupplierId) {
            LastSupplierId = lastSupplierId;
        }

        public void setLastSupplierName(String lastSupplierName) {
            LastSupplierName = lastSupplierName;
        }

        public void setMainBrandId(int mainBrandId) {
            MainBrandId = mainBrandId;
        }

        public void setMainPartId(int mainPartId) {
            MainPartId = mainPartId;
        }

        public void setManufacturerId(String manufacturerId) {
            ManufacturerId = manufacturerId;
        }

        public void setMerchantId(int merchantId) {
            MerchantId = merchantId;
        }

        public void setMergeBrandNames(String mergeBrandNames) {
            MergeBrandNames = mergeBrandNames;
        }

        public void setMinSalePrice(double minSalePrice) {
            MinSalePrice = minSalePrice;
        }

        /**
         * The parameter shadows the field, hence this.OENumber. Without it the assignment would
         * only rewrite the parameter and the field would remain null.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOffer(double offer) {
            // The parameter shadows the field, so this.offer is needed for the value to reach the
            // field.
            this.offer = offer;
        }

        public void setParentMerchantId(int parentMerchantId) {
            ParentMerchantId = parentMerchantId;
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

        public void setPartStandard(String partStandard) {
            PartStandard = partStandard;
        }

        public void setPositionId(int positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            PositionName = positionName;
        }

        public void setPrintBrandId(int printBrandId) {
            PrintBrandId = printBrandId;
        }

        public void setPrintBrandName(String printBrandName) {
            PrintBrandName = printBrandName;
        }

        public void setPrintSpec(String printSpec) {
            PrintSpec = printSpec;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        /**
         * Uses this. because the parameter has the same name as the lower-case field.
         * setReceiverWarehouseName, setSupplierId and setSupplierName follow the same rule.
         */
        public void setReceiverWarehouseId(int receiverWarehouseId) {
            this.receiverWarehouseId = receiverWarehouseId;
        }

        public void setReceiverWarehouseName(String receiverWarehouseName) {
            this.receiverWarehouseName = receiverWarehouseName;
        }

        public void setReimbursementFee(double reimbursementFee) {
            ReimbursementFee = reimbursementFee;
        }

        public void setReimbursementPrice(double reimbursementPrice) {
            ReimbursementPrice = reimbursementPrice;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        /**
         * Writes saleAmount through this. because the parameter has the same name. The field
         * itself is declared after the last setter.
         */
        public void setSaleAmount(int saleAmount) {
            this.saleAmount = saleAmount;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setTotalAmount(int totalAmount) {
            TotalAmount = totalAmount;
        }

        public void setTotalAmountInWarehouse(int totalAmountInWarehouse) {
            TotalAmountInWarehouse = totalAmountInWarehouse;
        }

        public void setTotalDefAmount(int totalDefAmount) {
            TotalDefAmount = totalDefAmount;
        }

        public void setTotalDefAmountInWarehouse(int totalDefAmountInWarehouse) {
            TotalDefAmountInWarehouse = totalDefAmountInWarehouse;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setUnitName(String unitName) {
            UnitName = unitName;
        }

        /**
         * Writes the isUrgent field. No this. is needed because the parameter is named urgent and
         * shadows nothing.
         */
        public void setUrgent(boolean urgent) {
            isUrgent = urgent;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }
        /**
         * Declared after the accessors that use them. Their position in the class body changes
         * neither access nor the default values 0 and 0.0.
         */
        private int saleAmount;
        private double salePrice;

    }
}
