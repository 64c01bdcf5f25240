/*
 * Holds one part-and-brand record: a wrapper whose single Content field points to a ContentBean of
 * plain values. ContentBean carries stock counts, sale-speed thresholds, several prices,
 * identifiers, names and flags, each behind a getter and setter that read or assign that one field
 * with no checks or conversion. No field is computed from another, so any relation a caller relies
 * on, such as a minimum below its maximum or counts adding up, holds only if the data put in
 * satisfied it. No call order is needed, and unset fields keep Java defaults.
 */
package com.solsaro.palmerp.vo;

/**
 * Adds one Content value to whatever BaseVO declares. A new instance has Content null until
 * setContent is called or a reader fills it, so code reading nested values must handle that null
 * first.
 */
public class PartBrandInfoVO extends BaseVO {

    /**
     * The field name starts with a capital letter, while the accessors imply a property named
     * content. A serializer that maps fields by name would use the key Content, so renaming the
     * field changes the key it expects.
     */
    private ContentBean Content;

    /**
     * Returns the stored reference itself, so changes made through it alter this wrapper's content
     * too.
     */
    public ContentBean getContent() {
        return Content;
    }

    /**
     * Accepts null, which clears the content. The object is kept by reference and is not copied.
     */
    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * A static nested class, so it can be created without an outer PartBrandInfoVO. Primitive
     * fields start at 0, 0.0 or false and reference fields at null, so a zero count or a false
     * flag cannot be told apart from a value that was never set.
     */
    public static class ContentBean {

        /**
         * The automatic and fixed threshold pairs are separate ints. The setters accept any pair,
         * so a minimum of 10 with a maximum of 5 is stored exactly as given.
         */
        private int AutoThresholdMin;
        private int AutoThresholdMax;
        private int FixThresholdMin;
        private int FixThresholdMax;
        /**
         * Each sale-speed label has a threshold and a day count side by side, for example
         * DullSaleThreshold 3 with DullSaleDays 90. Nothing here combines them, so any rate built
         * from them is worked out by code that reads them.
         */
        private int DullSaleThreshold;
        private int DullSaleDays;
        private int SlowSaleThreshold;
        private int SlowSaleDays;
        private int HotSaleThreshold;
        private int HotSaleDays;
        /**
         * Flags named Is... get accessors named isIs..., for example isIsAutoSaleHot. A tool that
         * derives property names from accessors would see isAutoSaleHot, while field-based mapping
         * sees IsAutoSaleHot.
         */
        private boolean IsAutoSaleHot;
        private boolean IsAutoThreshold;
        /**
         * Most identifiers are int and hold at most 2,147,483,647. PartMerchantId and Id are long,
         * so copying one of those into an int field such as PartId needs a cast that keeps only
         * the low 32 bits.
         */
        private int MainBrandId;
        private int MainPartId;
        private long PartMerchantId;
        private int PartId;
        private int BrandId;
        private int MerchantId;
        /**
         * Declared as Object, so a value of any type can be stored. Code reading it has to check
         * the runtime type, for instance with instanceof String, before casting, or a
         * ClassCastException follows.
         */
        private Object MerchantName;
        /**
         * Text fields are stored as given. Null and empty strings are both possible, and nothing
         * here trims them or tells them apart.
         */
        private String PartNumber;
        private String BrandName;
        private String Spec;
        private String Unit;
        private String BrandType;
        private int EntrustSupplierId;
        private Object EntrustSupplierName;
        /**
         * Kept as its own String, separate from PartAliaseEx, PartAliasePy and PrintPartAliase
         * further down. Setting one of them does not update the others.
         */
        private String PartAliase;
        private String Remark;
        /**
         * The four stock counts are independent ints that nothing sums or clamps, so a negative
         * value, or an AmountLock larger than Amount, is kept as set. Adding two values near the
         * int limit wraps: 2,147,483,647 plus 1 gives -2,147,483,648.
         */
        private int Amount;
        private int AmountLock;
        private int DefectiveAmount;
        private int DefectiveAmountLock;
        /**
         * Times are plain Strings with no parsing, so their format is whatever the data's supplier
         * used. Comparing two of them compares text, not instants.
         */
        private String CreateTime;
        private int CreateUser;
        private String UpdateTime;
        private int UpdateUser;
        /**
         * Id is long, unlike the int PartId, BrandId and BrandPartId fields, so it can hold values
         * beyond the int range.
         */
        private long Id;
        private int UserId;
        private int BrandPartId;
        /**
         * Prices are binary double values, so decimal amounts are not exact: 0.1 plus 0.2 gives
         * 0.30000000000000004. Totals built from these fields need rounding before display or
         * equality checks.
         */
        private double DefaultBuyPrice;
        private double DefaultSalePrice1;
        private double DefaultSalePrice2;
        private double DefaultWholesalePrice;
        private double DefaultRetailPrice;
        private int BrandPartMerchantId;
        private int CarSeriesId;
        private String CarSeriesName;
        /**
         * CanReturnGoods has no Is prefix, so its getter is isCanReturnGoods rather than the
         * doubled isIs form the other flags get.
         */
        private boolean CanReturnGoods;
        private boolean IsComboPart;
        private boolean IsMultiSpec;
        private int ParentMerchantId;
        /**
         * Stored apart from PartNumber and OENumber, and none of the three is derived from another
         * here.
         */
        private String OriginalPartNumber;
        /**
         * BrandPrintName and PrintBrandName are two distinct fields with their own accessor pairs,
         * so setting one leaves the other unchanged.
         */
        private String BrandPrintName;
        private String PrintBrandName;
        private String RelationCode;
        private Object EnginePy;
        private Object Engine;
        /**
         * IsEntrustPart, EntrustSupplierId and EntrustedPrice are independent, so a false flag
         * with a non-zero price is stored as is.
         */
        private boolean IsEntrustPart;
        private double EntrustedPrice;
        /**
         * MaxSalePrice and MinSalePrice are not compared with each other or with the default sale
         * prices, so this class does not require a price to fall between them.
         */
        private double MaxSalePrice;
        private double MinSalePrice;
        private Object PartStandard;
        private Object PartAliaseEx;
        /**
         * BoxQuantity defaults to 0. Any code dividing an int count by it must handle that zero,
         * since integer division by 0 throws ArithmeticException.
         */
        private int BoxQuantity;
        private int PartQualityId;
        private String PartQualityName;
        /**
         * ManufacturerId is a String, unlike the other ...Id fields, which are int or long. It is
         * therefore compared with equals, not ==.
         */
        private String ManufacturerId;
        private String ManufacturerNumber;
        private Object GoodsClass;
        private Object SpecSearch;
        private Object CustomClass;
        /**
         * RelationCodeSearch is kept separately from RelationCode, and this class does not build
         * one from the other.
         */
        private String RelationCodeSearch;
        private int PrintBrandId;
        /**
         * The three Merge fields are Object and unrelated to each other here. Nothing keeps ids,
         * part ids and names the same length or in the same order.
         */
        private Object MergeBrandIds;
        private Object MergeBrandPartIds;
        private Object MergeBrandNames;
        private String ManufacturerNumberSearch;
        /**
         * HasImage is independent of ImageUrl and UploadBrandPartImageList, so it can be true
         * while ImageUrl is null.
         */
        private boolean HasImage;
        private String OENumber;
        /**
         * SaleHot is text, while IsAutoSaleHot and the hot-sale threshold are separate fields.
         * Nothing here sets SaleHot from them.
         */
        private String SaleHot;
        private String PartAliasePy;
        private int QualityPolicyId;
        private Object QualityPolicyName;
        private int CreateMerchantId;
        /**
         * DaySaleAmount is double while Amount and TotalAmount are int. A fractional daily figure
         * such as 2.5 is kept, but casting it to an int count truncates toward zero, to 2.
         */
        private double DaySaleAmount;
        /**
         * The average prices are stored values and are not computed from DefaultBuyPrice or any
         * count here.
         */
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        private boolean IsAssociated;
        private Object EpcDataVersion;
        /**
         * PriceSetSource, PriceSetTime and PriceSetUser are set one by one. Changing a price field
         * does not touch them.
         */
        private String PriceSetSource;
        private String PriceSetTime;
        private int PriceSetUser;
        private boolean IsUsed;
        private boolean IsInit;
        private int BusinessCategoryId;
        private String BusinessCategoryName;
        /**
         * SyncTime and IsSync are separate, so IsSync can be true while SyncTime is null.
         */
        private String SyncTime;
        private boolean IsSync;
        private int PurchaseUser;
        /**
         * Price4S and SalePrice4S follow the same double rounding rules as the other prices and
         * are not linked to them.
         */
        private double Price4S;
        private double SalePrice4S;
        private String CheckStatus;
        private String ImageUrl;
        private boolean IsSubPart;
        private boolean IsSamePart;
        private Object PrintSpec;
        private Object PrintPartAliase;
        private String SpecPy;
        /**
         * An Object holding whatever the source supplied. The setter stores the reference as
         * given, so a list passed in stays shared with the caller.
         */
        private Object UploadBrandPartImageList;
        private boolean IsOnlineSale;
        /**
         * UpdatePartFlg is an int, not a boolean, and any value, including a negative one, is
         * stored.
         */
        private int UpdatePartFlg;
        private boolean IsReplaceNumber;
        /**
         * DefaultSupplierName and DefaultSupplierId are set separately, so the name does not
         * follow a change of id.
         */
        private Object DefaultSupplierName;
        private int DefaultSupplierId;
        private double DefaultAllocationPrice;
        /**
         * TotalAmount is stored, not summed from Amount, DefectiveAmount or the lock counts.
         */
        private int TotalAmount;

        /**
         * The accessors from here on only read or assign their same-named field. None of them
         * validates, copies or converts, so the value read back is exactly the value set.
         */
        public int getAutoThresholdMin() {
            return AutoThresholdMin;
        }

        public void setAutoThresholdMin(int AutoThresholdMin) {
            this.AutoThresholdMin = AutoThresholdMin;
        }

        public int getAutoThresholdMax() {
            return AutoThresholdMax;
        }

        public void setAutoThresholdMax(int AutoThresholdMax) {
            this.AutoThresholdMax = AutoThresholdMax;
        }

        public int getFixThresholdMin() {
            return FixThresholdMin;
        }

        public void setFixThresholdMin(int FixThresholdMin) {
            this.FixThresholdMin = FixThresholdMin;
        }

        public int getFixThresholdMax() {
            return FixThresholdMax;
        }

        public void setFixThresholdMax(int FixThresholdMax) {
            this.FixThresholdMax = FixThresholdMax;
        }

        public int getDullSaleThreshold() {
            return DullSaleThreshold;
        }

        public void setDullSaleThreshold(int DullSaleThreshold) {
            this.DullSaleThreshold = DullSaleThreshold;
        }

        public int getDullSaleDays() {
            return DullSaleDays;
        }

        public void setDullSaleDays(int DullSaleDays) {
            this.DullSaleDays = DullSaleDays;
        }

        public int getSlowSaleThreshold() {
            return SlowSaleThreshold;
        }

        public void setSlowSaleThreshold(int SlowSaleThreshold) {
            this.SlowSaleThreshold = SlowSaleThreshold;
        }

        public int getSlowSaleDays() {
            return SlowSaleDays;
        }

        public void setSlowSaleDays(int SlowSaleDays) {
            this.SlowSaleDays = SlowSaleDays;
        }

        public int getHotSaleThreshold() {
            return HotSaleThreshold;
        }

        public void setHotSaleThreshold(int HotSaleThreshold) {
            this.HotSaleThreshold = HotSaleThreshold;
        }

        public int getHotSaleDays() {
            return HotSaleDays;
        }

        public void setHotSaleDays(int HotSaleDays) {
            this.HotSaleDays = HotSaleDays;
        }

        public boolean isIsAutoSaleHot() {
            return IsAutoSaleHot;
        }

        public void setIsAutoSaleHot(boolean IsAutoSaleHot) {
            this.IsAutoSaleHot = IsAutoSaleHot;
        }

        public boolean isIsAutoThreshold() {
            return IsAutoThreshold;
        }

        public void setIsAutoThreshold(boolean IsAutoThreshold) {
            this.IsAutoThreshold = IsAutoThreshold;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        /**
         * Returns long, so assigning the result to an int needs an explicit cast, which drops the
         * high bits of ids above 2,147,483,647.
         */
        public long getPartMerchantId() {
            return PartMerchantId;
        }

        public void setPartMerchantId(long PartMerchantId) {
            this.PartMerchantId = PartMerchantId;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        /**
         * Returns Object, and null while the field is unset, so callers check both null and the
         * runtime type before use.
         */
        public Object getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(Object MerchantName) {
            this.MerchantName = MerchantName;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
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

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public int getEntrustSupplierId() {
            return EntrustSupplierId;
        }

        public void setEntrustSupplierId(int EntrustSupplierId) {
            this.EntrustSupplierId = EntrustSupplierId;
        }

        public Object getEntrustSupplierName() {
            return EntrustSupplierName;
        }

        public void setEntrustSupplierName(Object EntrustSupplierName) {
            this.EntrustSupplierName = EntrustSupplierName;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public void setAmountLock(int AmountLock) {
            this.AmountLock = AmountLock;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(int DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(int DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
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

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public double getDefaultBuyPrice() {
            return DefaultBuyPrice;
        }

        public void setDefaultBuyPrice(double DefaultBuyPrice) {
            this.DefaultBuyPrice = DefaultBuyPrice;
        }

        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public void setDefaultSalePrice1(double DefaultSalePrice1) {
            this.DefaultSalePrice1 = DefaultSalePrice1;
        }

        public double getDefaultSalePrice2() {
            return DefaultSalePrice2;
        }

        public void setDefaultSalePrice2(double DefaultSalePrice2) {
            this.DefaultSalePrice2 = DefaultSalePrice2;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public void setDefaultWholesalePrice(double DefaultWholesalePrice) {
            this.DefaultWholesalePrice = DefaultWholesalePrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public void setDefaultRetailPrice(double DefaultRetailPrice) {
            this.DefaultRetailPrice = DefaultRetailPrice;
        }

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        /**
         * The isCanReturnGoods accessor maps to a property named canReturnGoods, whereas the isIs
         * accessors keep Is in the property name.
         */
        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public void setCanReturnGoods(boolean CanReturnGoods) {
            this.CanReturnGoods = CanReturnGoods;
        }

        public boolean isIsComboPart() {
            return IsComboPart;
        }

        public void setIsComboPart(boolean IsComboPart) {
            this.IsComboPart = IsComboPart;
        }

        public boolean isIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(boolean IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public int getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(int ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getOriginalPartNumber() {
            return OriginalPartNumber;
        }

        public void setOriginalPartNumber(String OriginalPartNumber) {
            this.OriginalPartNumber = OriginalPartNumber;
        }

        public String getBrandPrintName() {
            return BrandPrintName;
        }

        public void setBrandPrintName(String BrandPrintName) {
            this.BrandPrintName = BrandPrintName;
        }

        public String getPrintBrandName() {
            return PrintBrandName;
        }

        public void setPrintBrandName(String PrintBrandName) {
            this.PrintBrandName = PrintBrandName;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public Object getEnginePy() {
            return EnginePy;
        }

        public void setEnginePy(Object EnginePy) {
            this.EnginePy = EnginePy;
        }

        public Object getEngine() {
            return Engine;
        }

        public void setEngine(Object Engine) {
            this.Engine = Engine;
        }

        public boolean isIsEntrustPart() {
            return IsEntrustPart;
        }

        public void setIsEntrustPart(boolean IsEntrustPart) {
            this.IsEntrustPart = IsEntrustPart;
        }

        public double getEntrustedPrice() {
            return EntrustedPrice;
        }

        public void setEntrustedPrice(double EntrustedPrice) {
            this.EntrustedPrice = EntrustedPrice;
        }

        public double getMaxSalePrice() {
            return MaxSalePrice;
        }

        public void setMaxSalePrice(double MaxSalePrice) {
            this.MaxSalePrice = MaxSalePrice;
        }

        public double getMinSalePrice() {
            return MinSalePrice;
        }

        public void setMinSalePrice(double MinSalePrice) {
            this.MinSalePrice = MinSalePrice;
        }

        public Object getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(Object PartStandard) {
            this.PartStandard = PartStandard;
        }

        public Object getPartAliaseEx() {
            return PartAliaseEx;
        }

        public void setPartAliaseEx(Object PartAliaseEx) {
            this.PartAliaseEx = PartAliaseEx;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int BoxQuantity) {
            this.BoxQuantity = BoxQuantity;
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

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public String getManufacturerNumber() {
            return ManufacturerNumber;
        }

        public void setManufacturerNumber(String ManufacturerNumber) {
            this.ManufacturerNumber = ManufacturerNumber;
        }

        public Object getGoodsClass() {
            return GoodsClass;
        }

        public void setGoodsClass(Object GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public Object getSpecSearch() {
            return SpecSearch;
        }

        public void setSpecSearch(Object SpecSearch) {
            this.SpecSearch = SpecSearch;
        }

        public Object getCustomClass() {
            return CustomClass;
        }

        public void setCustomClass(Object CustomClass) {
            this.CustomClass = CustomClass;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        public int getPrintBrandId() {
            return PrintBrandId;
        }

        public void setPrintBrandId(int PrintBrandId) {
            this.PrintBrandId = PrintBrandId;
        }

        public Object getMergeBrandIds() {
            return MergeBrandIds;
        }

        public void setMergeBrandIds(Object MergeBrandIds) {
            this.MergeBrandIds = MergeBrandIds;
        }

        public Object getMergeBrandPartIds() {
            return MergeBrandPartIds;
        }

        public void setMergeBrandPartIds(Object MergeBrandPartIds) {
            this.MergeBrandPartIds = MergeBrandPartIds;
        }

        public Object getMergeBrandNames() {
            return MergeBrandNames;
        }

        public void setMergeBrandNames(Object MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getManufacturerNumberSearch() {
            return ManufacturerNumberSearch;
        }

        public void setManufacturerNumberSearch(String ManufacturerNumberSearch) {
            this.ManufacturerNumberSearch = ManufacturerNumberSearch;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * With two capitals at the start, a JavaBeans-style property name derived from getOENumber
         * stays OENumber, not oENumber.
         */
        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getSaleHot() {
            return SaleHot;
        }

        public void setSaleHot(String SaleHot) {
            this.SaleHot = SaleHot;
        }

        public String getPartAliasePy() {
            return PartAliasePy;
        }

        public void setPartAliasePy(String PartAliasePy) {
            this.PartAliasePy = PartAliasePy;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public int getCreateMerchantId() {
            return CreateMerchantId;
        }

        public void setCreateMerchantId(int CreateMerchantId) {
            this.CreateMerchantId = CreateMerchantId;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        public void setDaySaleAmount(double DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public void setAverageInvoicepointsPrice(double AverageInvoicepointsPrice) {
            this.AverageInvoicepointsPrice = AverageInvoicepointsPrice;
        }

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public Object getEpcDataVersion() {
            return EpcDataVersion;
        }

        public void setEpcDataVersion(Object EpcDataVersion) {
            this.EpcDataVersion = EpcDataVersion;
        }

        public String getPriceSetSource() {
            return PriceSetSource;
        }

        public void setPriceSetSource(String PriceSetSource) {
            this.PriceSetSource = PriceSetSource;
        }

        public String getPriceSetTime() {
            return PriceSetTime;
        }

        public void setPriceSetTime(String PriceSetTime) {
            this.PriceSetTime = PriceSetTime;
        }

        public int getPriceSetUser() {
            return PriceSetUser;
        }

        public void setPriceSetUser(int PriceSetUser) {
            this.PriceSetUser = PriceSetUser;
        }

        public boolean isIsUsed() {
            return IsUsed;
        }

        public void setIsUsed(boolean IsUsed) {
            this.IsUsed = IsUsed;
        }

        public boolean isIsInit() {
            return IsInit;
        }

        public void setIsInit(boolean IsInit) {
            this.IsInit = IsInit;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public void setBusinessCategoryName(String BusinessCategoryName) {
            this.BusinessCategoryName = BusinessCategoryName;
        }

        public String getSyncTime() {
            return SyncTime;
        }

        public void setSyncTime(String SyncTime) {
            this.SyncTime = SyncTime;
        }

        public boolean isIsSync() {
            return IsSync;
        }

        public void setIsSync(boolean IsSync) {
            this.IsSync = IsSync;
        }

        public int getPurchaseUser() {
            return PurchaseUser;
        }

        public void setPurchaseUser(int PurchaseUser) {
            this.PurchaseUser = PurchaseUser;
        }

        public double getPrice4S() {
            return Price4S;
        }

        public void setPrice4S(double Price4S) {
            this.Price4S = Price4S;
        }

        public double getSalePrice4S() {
            return SalePrice4S;
        }

        public void setSalePrice4S(double SalePrice4S) {
            this.SalePrice4S = SalePrice4S;
        }

        public String getCheckStatus() {
            return CheckStatus;
        }

        public void setCheckStatus(String CheckStatus) {
            this.CheckStatus = CheckStatus;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public Object getPrintSpec() {
            return PrintSpec;
        }

        public void setPrintSpec(Object PrintSpec) {
            this.PrintSpec = PrintSpec;
        }

        public Object getPrintPartAliase() {
            return PrintPartAliase;
        }

        public void setPrintPartAliase(Object PrintPartAliase) {
            this.PrintPartAliase = PrintPartAliase;
        }

        public String getSpecPy() {
            return SpecPy;
        }

        public void setSpecPy(String SpecPy) {
            this.SpecPy = SpecPy;
        }

        public Object getUploadBrandPartImageList() {
            return UploadBrandPartImageList;
        }

        /**
         * Stores the given reference without copying, so a null clears the field and a shared
         * collection stays shared.
         */
        public void setUploadBrandPartImageList(Object UploadBrandPartImageList) {
            this.UploadBrandPartImageList = UploadBrandPartImageList;
        }

        public boolean isIsOnlineSale() {
            return IsOnlineSale;
        }

        public void setIsOnlineSale(boolean IsOnlineSale) {
            this.IsOnlineSale = IsOnlineSale;
        }

        public int getUpdatePartFlg() {
            return UpdatePartFlg;
        }

        public void setUpdatePartFlg(int UpdatePartFlg) {
            this.UpdatePartFlg = UpdatePartFlg;
        }

        public boolean isIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(boolean IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber;
        }

        public Object getDefaultSupplierName() {
            return DefaultSupplierName;
        }

        public void setDefaultSupplierName(Object DefaultSupplierName) {
            this.DefaultSupplierName = DefaultSupplierName;
        }

        public int getDefaultSupplierId() {
            return DefaultSupplierId;
        }

        public void setDefaultSupplierId(int DefaultSupplierId) {
            this.DefaultSupplierId = DefaultSupplierId;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public void setDefaultAllocationPrice(double DefaultAllocationPrice) {
            this.DefaultAllocationPrice = DefaultAllocationPrice;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        /**
         * Like the other setters, takes any int, including a negative one, with no bound checks.
         */
        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }
    }
}
