/*
 * Carries a list of part rows plus an OrderCount as a plain data object: the outer class holds a
 * List of ContentBean, and each ContentBean holds one part's identifiers, names, stock counts,
 * prices and flags behind getters and setters. No value is derived anywhere. Setters store their
 * arguments unchanged, and getters return their fields unchanged, except that many String getters
 * turn a null field into an empty string. Each row also has select, selectPrint, isExpand and the
 * Print fields, which have setters like the rest, so a caller can mark or adjust a row in place
 * between reads.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 快销单-零件选择列表
 */

public class SpeedySalePartListBean extends BaseVO {

    /**
     * Null until setContent is called; the getter returns this same list reference, so changes a
     * caller makes to the list or its rows are visible through this bean.
     */
    private List<ContentBean> Content;
    /**
     * Kept separately from Content; nothing here ties it to Content.size(), so a list of 3 rows
     * can sit beside an OrderCount of 10.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    /**
     * Both outer setters use the field's own name as the parameter, so this. is needed for the
     * assignment to reach the field.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Static nested and Serializable; every field is a primitive or a String, so a row can be
     * serialized on its own, apart from the outer list holder.
     */
    public static class ContentBean implements Serializable {

        /**
         * Counts such as BoxQuantity, ContractAmount, DefectiveAmount and TotalAmount are int and
         * default to 0 when not set, so 0 can mean either none or never filled.
         */
        private int BoxQuantity;
        private boolean CanReturnGoods;
        private boolean IsAssociated;
        private boolean IsComboPart;
        private boolean IsSamePart;
        private boolean IsDefective;
        private boolean IsSubPart;
        private boolean HasImage;
        private boolean HasUrgent;
        /**
         * Unlike the Is-prefixed fields, this one is already named isExpand in lower case, the
         * same name as the accessor method isExpand(); Java keeps field names and method names
         * apart, so both compile.
         */
        private boolean isExpand;
        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private String BrandPartImages;
        private int BrandPartMerchantId;
        private int BusinessCategoryId;
        private int CarSeriesId;
        private String CarSeriesName;
        private String CheckStatus;
        private int ContractAmount;
        /**
         * Money fields are double and are never rounded here; e.g. 0.1 + 0.2 gives
         * 0.30000000000000004, so totals built from them keep that error unless they are rounded
         * elsewhere.
         */
        private double ContractFee;
        private int ContractId;
        private String ContractItemName;
        private String ContractItemType;
        private double ContractPrice;
        private String CustomClass;
        private int DefectiveAmount;
        /**
         * Discount is an int, so a fractional value such as 8.5 cannot be held; casting it to int
         * before setDiscount truncates it to 8.
         */
        private int Discount;
        private String Engine;
        private String GoodsClass;
        private int Id;
        private String ItemRemark;
        private double LastPurchasePrice;
        private String LastSupplierName;
        private int MainBrandId;
        private int MainPartId;
        private String ManufacturerId;
        private String ManufacturerNumber;
        /**
         * MinSalePrice and MaxSalePrice are stored as given; nothing here checks that the minimum
         * is below the maximum or that SalePrice lies between them.
         */
        private double MaxSalePrice;
        private int MerchantId;
        private String MergeBrandNames;
        private double MinSalePrice;
        private String OENumber;
        private double OrgContractPrice;
        private int ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int PrintAmount;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String RelationCode;
        private String Remark;
        private String Spec;
        /**
         * TotalAmount, TotalDefAmount and TransitAmount are separate stored counts; none is
         * computed from another, e.g. TotalDefAmount is not summed from DefectiveAmount.
         */
        private int TotalAmount;
        private int TotalDefAmount;
        private int TransitAmount;
        private String Unit;
        private String UnitName;
        private String UpdateTime;
        private int UrgentOffsetAmount;
        private int UrgentSupplierId;
        private String UrgentSupplierName;
        private int WarehouseId;
        private String WarehouseName;

        /**
         * The cost and price group defaults to 0.0, so a 0.0 from these getters means either a
         * real zero or a value never set.
         */
        private double CostFee;
        private double CostPrice;
        private double LogisticsCostFee;
        private double OtherCostFee;
        private double AverageCostPrice;
        private double ReimbursementFee;
        private double ReimbursementPrice;
        private double SalePrice;
        private double DefaultRetailPrice;
        private double UrgentPurchasePrice;
        private double WoodenBoxCostFee;

        /**
         * select and selectPrint are plain lower-case booleans with accessors isSelect/setSelect
         * and isSelectPrint/setSelectPrint; both start false for every new row.
         */
        private boolean select;
        private boolean selectPrint;
        /**
         * PrintBrandName and PrintSpec are separate from BrandName and Spec and have no
         * empty-string fallback, so they read null until set.
         */
        private String PrintBrandName;
        private String PrintSpec;
        private int PrintBrandId;

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public int getBrandId() {
            return BrandId;
        }

        /**
         * Null becomes "" here, so a caller can use getBrandName().length() without a null check
         * even when no brand was set.
         */
        public String getBrandName() {
            if (BrandName == null) {
                return "";
            }
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartImages() {
            if (BrandPartImages == null) {
                return "";
            }
            return BrandPartImages;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            if (CarSeriesName == null) {
                return "";
            }
            return CarSeriesName;
        }

        public String getCheckStatus() {
            if (CheckStatus == null) {
                return "";
            }
            return CheckStatus;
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

        public String getContractItemName() {
            if (ContractItemName == null) {
                return "";
            }
            return ContractItemName;
        }

        public String getContractItemType() {
            if (ContractItemType == null) {
                return "";
            }
            return ContractItemType;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public double getCostFee() {
            return CostFee;
        }

        public double getCostPrice() {
            return CostPrice;
        }

        public String getCustomClass() {
            if (CustomClass == null) {
                return "";
            }
            return CustomClass;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getDiscount() {
            return Discount;
        }

        /**
         * Returns null when unset; getManufacturerNumber, getPrintBrandName, getPrintSpec and
         * getUrgentSupplierName behave the same, unlike the neighbouring String getters.
         */
        public String getEngine() {
            return Engine;
        }

        public String getGoodsClass() {
            if (GoodsClass == null) {
                return "";
            }
            return GoodsClass;
        }

        /**
         * Id and PartId are distinct fields; nothing in this class keeps them equal.
         */
        public int getId() {
            return Id;
        }

        public String getItemRemark() {
            if (ItemRemark == null) {
                return "";
            }
            return ItemRemark;
        }

        public double getLastPurchasePrice() {
            return LastPurchasePrice;
        }

        public String getLastSupplierName() {
            if (LastSupplierName == null) {
                return "";
            }
            return LastSupplierName;
        }

        public double getLogisticsCostFee() {
            return LogisticsCostFee;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        /**
         * ManufacturerId is a String rather than an int like the other ids, and it gets the
         * null-to-empty fallback, while getManufacturerNumber just below does not.
         */
        public String getManufacturerId() {
            if (ManufacturerId == null) {
                return "";
            }
            return ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public double getMaxSalePrice() {
            return MaxSalePrice;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMergeBrandNames() {
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        /**
         * The accessors keep the upper-case OE, and because the name starts with two capitals, the
         * JavaBeans naming rule leaves the property name as OENumber rather than lower-casing it.
         */
        public String getOENumber() {
            if (OENumber == null) {
                return "";
            }
            return OENumber;
        }

        public double getOrgContractPrice() {
            return OrgContractPrice;
        }

        public double getOtherCostFee() {
            return OtherCostFee;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public String getPartAliase() {
            if (PartAliase == null) {
                return "";
            }
            return PartAliase;
        }

        public int getPartId() {
            return PartId;
        }

        public String getPartNumber() {
            if (PartNumber == null) {
                return "";
            }
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            if (PartQualityName == null) {
                return "";
            }
            return PartQualityName;
        }

        public String getPartStandard() {
            if (PartStandard == null) {
                return "";
            }
            return PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            if (PositionName == null) {
                return "";
            }
            return PositionName;
        }

        public int getPrintAmount() {
            return PrintAmount;
        }

        public int getPrintBrandId() {
            return PrintBrandId;
        }

        /**
         * Returns null when unset while getBrandName falls back to "", so code that switches
         * between the two names must handle both cases.
         */
        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public String getPrintSpec() {
            return PrintSpec;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            if (QualityPolicyName == null) {
                return "";
            }
            return QualityPolicyName;
        }

        public double getReimbursementFee() {
            return ReimbursementFee;
        }

        public double getReimbursementPrice() {
            return ReimbursementPrice;
        }

        public String getRelationCode() {
            if (RelationCode == null) {
                return "";
            }
            return RelationCode;
        }

        public String getRemark() {
            if (Remark == null) {
                return "";
            }
            return Remark;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public String getSpec() {
            if (Spec == null) {
                return "";
            }
            return Spec;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public int getTransitAmount() {
            return TransitAmount;
        }

        public String getUnit() {
            if (Unit == null) {
                return "";
            }
            return Unit;
        }

        /**
         * Unit and UnitName are separate fields with their own fallbacks, so either can be ""
         * while the other holds text.
         */
        public String getUnitName() {
            if (UnitName == null) {
                return "";
            }
            return UnitName;
        }

        /**
         * UpdateTime stays an unparsed String; the only change made on read is replacing null with
         * "".
         */
        public String getUpdateTime() {
            if (UpdateTime == null) {
                return "";
            }
            return UpdateTime;
        }

        public int getUrgentOffsetAmount() {
            return UrgentOffsetAmount;
        }

        public double getUrgentPurchasePrice() {
            return UrgentPurchasePrice;
        }

        public int getUrgentSupplierId() {
            return UrgentSupplierId;
        }

        public String getUrgentSupplierName() {
            return UrgentSupplierName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            if (WarehouseName == null) {
                return "";
            }
            return WarehouseName;
        }

        public double getWoodenBoxCostFee() {
            return WoodenBoxCostFee;
        }

        /**
         * These accessors drop the Is prefix, giving the properties associated, comboPart,
         * defective, samePart and subPart; CanReturnGoods, HasImage and HasUrgent keep their full
         * names, giving canReturnGoods, hasImage and hasUrgent.
         */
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

        /**
         * The bare name without parentheses resolves to the field isExpand, so this returns the
         * stored flag rather than calling itself.
         */
        public boolean isExpand() {
            return isExpand;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isHasUrgent() {
            return HasUrgent;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        /**
         * False for a new row; only setSelect changes it.
         */
        public boolean isSelect() {
            return select;
        }

        public boolean isSelectPrint() {
            return selectPrint;
        }

        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setAssociated(boolean associated) {
            IsAssociated = associated;
        }

        public void setAverageCostPrice(double averageCostPrice) {
            AverageCostPrice = averageCostPrice;
        }

        public void setBoxQuantity(int boxQuantity) {
            BoxQuantity = boxQuantity;
        }

        public void setBrandId(int brandId) {
            BrandId = brandId;
        }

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

        public void setBusinessCategoryId(int businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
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

        public void setCheckStatus(String checkStatus) {
            CheckStatus = checkStatus;
        }

        public void setComboPart(boolean comboPart) {
            IsComboPart = comboPart;
        }

        public void setContractAmount(int contractAmount) {
            ContractAmount = contractAmount;
        }

        public void setContractFee(double contractFee) {
            ContractFee = contractFee;
        }

        public void setContractId(int contractId) {
            ContractId = contractId;
        }

        public void setContractItemName(String contractItemName) {
            ContractItemName = contractItemName;
        }

        public void setContractItemType(String contractItemType) {
            ContractItemType = contractItemType;
        }

        public void setContractPrice(double contractPrice) {
            ContractPrice = contractPrice;
        }

        public void setCostFee(double costFee) {
            CostFee = costFee;
        }

        public void setCostPrice(double costPrice) {
            CostPrice = costPrice;
        }

        public void setCustomClass(String customClass) {
            CustomClass = customClass;
        }

        public void setDefaultRetailPrice(double defaultRetailPrice) {
            DefaultRetailPrice = defaultRetailPrice;
        }

        public void setDefective(boolean defective) {
            IsDefective = defective;
        }

        public void setDefectiveAmount(int defectiveAmount) {
            DefectiveAmount = defectiveAmount;
        }

        public void setDiscount(int discount) {
            Discount = discount;
        }

        public void setEngine(String engine) {
            Engine = engine;
        }

        /**
         * setExpand pairs with isExpand to form the property expand, while the field behind it is
         * itself named isExpand.
         */
        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public void setGoodsClass(String goodsClass) {
            GoodsClass = goodsClass;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
        }

        public void setHasUrgent(boolean hasUrgent) {
            HasUrgent = hasUrgent;
        }

        public void setId(int id) {
            Id = id;
        }

        public void setItemRemark(String itemRemark) {
            ItemRemark = itemRemark;
        }

        public void setLastPurchasePrice(double lastPurchasePrice) {
            LastPurchasePrice = lastPurchasePrice;
        }

        public void setLastSupplierName(String lastSupplierName) {
            LastSupplierName = lastSupplierName;
        }

        public void setLogisticsCostFee(double logisticsCostFee) {
            LogisticsCostFee = logisticsCostFee;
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

        public void setManufacturerNumber(String manufacturerNumber) {
            ManufacturerNumber = manufacturerNumber;
        }

        public void setMaxSalePrice(double maxSalePrice) {
            MaxSalePrice = maxSalePrice;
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
         * The parameter has the same name as the field OENumber, so this. is required here, unlike
         * the neighbouring setters, whose lower-case parameters differ from the capitalized
         * fields.
         */
        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setOrgContractPrice(double orgContractPrice) {
            OrgContractPrice = orgContractPrice;
        }

        public void setOtherCostFee(double otherCostFee) {
            OtherCostFee = otherCostFee;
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

        /**
         * Placed among the part-quality setters, but it writes IsSamePart, the flag that
         * isSamePart reads.
         */
        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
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

        public void setPrintAmount(int printAmount) {
            PrintAmount = printAmount;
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

        public void setReimbursementFee(double reimbursementFee) {
            ReimbursementFee = reimbursementFee;
        }

        public void setReimbursementPrice(double reimbursementPrice) {
            ReimbursementPrice = reimbursementPrice;
        }

        public void setRelationCode(String relationCode) {
            RelationCode = relationCode;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setSalePrice(double salePrice) {
            SalePrice = salePrice;
        }

        /**
         * this. is needed because the parameter has the field's exact name; the same holds in
         * setSelectPrint.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public void setSelectPrint(boolean selectPrint) {
            this.selectPrint = selectPrint;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public void setSubPart(boolean subPart) {
            IsSubPart = subPart;
        }

        public void setTotalAmount(int totalAmount) {
            TotalAmount = totalAmount;
        }

        public void setTotalDefAmount(int totalDefAmount) {
            TotalDefAmount = totalDefAmount;
        }

        public void setTransitAmount(int transitAmount) {
            TransitAmount = transitAmount;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public void setUnitName(String unitName) {
            UnitName = unitName;
        }

        public void setUpdateTime(String updateTime) {
            UpdateTime = updateTime;
        }

        public void setUrgentOffsetAmount(int urgentOffsetAmount) {
            UrgentOffsetAmount = urgentOffsetAmount;
        }

        public void setUrgentPurchasePrice(double urgentPurchasePrice) {
            UrgentPurchasePrice = urgentPurchasePrice;
        }

        public void setUrgentSupplierId(int urgentSupplierId) {
            UrgentSupplierId = urgentSupplierId;
        }

        /**
         * A null passed here comes back unchanged from getUrgentSupplierName, whereas a null
         * passed to setWarehouseName reads back as "".
         */
        public void setUrgentSupplierName(String urgentSupplierName) {
            UrgentSupplierName = urgentSupplierName;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public void setWarehouseName(String warehouseName) {
            WarehouseName = warehouseName;
        }

        /**
         * Like every setter in this class, it writes the field with no check, so a negative or NaN
         * fee is kept as given.
         */
        public void setWoodenBoxCostFee(double woodenBoxCostFee) {
            WoodenBoxCostFee = woodenBoxCostFee;
        }
    }
}
