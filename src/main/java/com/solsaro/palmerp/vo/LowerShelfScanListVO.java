/*
 * Holds a list of part rows for a lower-shelf scan. The outer object only wraps the Content list,
 * and each ContentBean row is a flat set of fields with matching getters and setters and no logic.
 * Field names copy the capitalized keys of the sample record in the ContentBean comment, case
 * included, so renaming a field breaks any mapping that works by name. Nothing here validates,
 * converts or links rows. Every value is stored and returned as set, and a field never set keeps
 * its Java default (0, 0.0, false or null).
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LowerShelfScanListVO extends BaseVO{

    /**
     * Null until setContent is called, since no empty list is created, so callers must check for
     * null before iterating.
     */
    private List<ContentBean> Content;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing rows through the
     * result changes this object.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show through
     * getContent; passing null clears the content.
     */
    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * One scanned part row, whose shape and typical values appear in the sample below. For
     * example, a shelf position travels both as an id (PositionId 188024) and as a display name
     * (PositionName ABC2).
     */
    public static class ContentBean {
        /**
         * AssCompanyId : 2
         * AssCompanyName : 第二经销商
         * AssignedAmount : 0.0
         * BoxQuantity : 0
         * BrandId : 11
         * BrandName : 宝奥德
         * BrandPartId : 104891
         * BrandPartMerchantId : 24
         * BusinessCategoryId : 3
         * BusinessNo : 10-20190710151703-1347-1
         * CarSeriesId : 0
         * CarSeriesName : null
         * ContractPrice : 0.0
         * CustomClass : null
         * DeliveryShelfId : 0
         * DispatchTime : 2019-07-10T15:17:03
         * DistributionLevel :
         * DistributionTime : null
         * GoodsClass : null
         * HasChanged : false
         * IsAssociated : true
         * IsDefective : false
         * IsHandledChanged : false
         * IsSamePart : false
         * IsSubPart : true
         * IsUrgent : true
         * MainBrandId : 0
         * MainPartId : 0
         * ManufacturerId : BAODEBMB-F1
         * MerchantId : 24
         * MergeBrandNames : null
         * OENumber : OE67270
         * PackagePointName : null
         * ParentMerchantId : -1
         * PartAliase : D00210000-A1
         * PartId : 104873
         * PartNumber : ODEFBYLAFBA
         * PartQualityId : 0
         * PartQualityName :
         * PartStandard : null
         * PositionId : 188024
         * PositionName : ABC2
         * PrepareAmount : 0.0
         * PrepareId : 35196
         * PrepareItemId : 95046
         * PrepareTime : null
         * PreparedAmount : 0.0
         * QualityPolicyId : 1
         * QualityPolicyName : null
         * RelationCode : null
         * Remark : null
         * Salesman :
         * Spec : BQST
         * StockAmount : 0.0
         * Unit : BAODEUN-1
         * UnputonAmount : 0.0
         * WarehouseId : 10913
         * WarehouseName : bbb仓库
         */


        private int AssCompanyId;
        /**
         * The name arrives alongside AssCompanyId just above, but the two are set separately and
         * nothing here keeps them consistent.
         */
        private String AssCompanyName;
        /**
         * The amount fields in this row (AssignedAmount, PrepareAmount, PreparedAmount,
         * StockAmount, UnputonAmount) are doubles, so quantities may be fractional; round or
         * convert explicitly before treating one as a whole-unit count. BoxQuantity, by contrast,
         * is an int.
         */
        private double AssignedAmount;
        private int BoxQuantity;
        /**
         * A row carries BrandId and BrandName as well as a separate MainBrandId further down; in
         * the sample BrandId is 11 and MainBrandId is 0, and nothing here relates the two.
         */
        private int BrandId;
        private String BrandName;
        /**
         * BrandPartId (104891 in the sample) differs from PartId (104873), so the two ids are not
         * interchangeable when looking up a part.
         */
        private int BrandPartId;
        /**
         * An int, while MerchantId and ParentMerchantId are longs. Comparing them widens the int,
         * but a merchant id above 2147483647 would not fit in this field.
         */
        private int BrandPartMerchantId;
        private int BusinessCategoryId;
        /**
         * Kept as an opaque string; nothing in this class defines its parts, so do not split or
         * parse it here.
         */
        private String BusinessNo;
        private int CarSeriesId;
        /**
         * Typed Object because the sample value is null. Whatever is stored comes back unchanged,
         * so callers must check for null and for the runtime type before casting; the same holds
         * for every other Object field in this row.
         */
        private Object CarSeriesName;
        private double ContractPrice;
        private Object CustomClass;
        /**
         * Zero in the sample, which is also the int default, so a 0 read here cannot tell an unset
         * field from a stored 0.
         */
        private int DeliveryShelfId;
        /**
         * Held as text; the sample uses the ISO-8601 local form, with a T between date and time
         * and no zone offset, which LocalDateTime.parse accepts, but nothing here checks the
         * format. DistributionTime below is an Object instead, so the two times need different
         * handling.
         */
        private String DispatchTime;
        /**
         * May be an empty string, as in the sample, as well as null, so check for both before use;
         * PartQualityName and Salesman show the same empty value.
         */
        private String DistributionLevel;
        private Object DistributionTime;
        private Object GoodsClass;
        /**
         * Seven boolean flags start here; each is false until set, so an unset flag reads the same
         * as a stored false.
         */
        private boolean HasChanged;
        private boolean IsAssociated;
        private boolean IsDefective;
        private boolean IsHandledChanged;
        private boolean IsSamePart;
        private boolean IsSubPart;
        private boolean IsUrgent;
        /**
         * MainBrandId and MainPartId are 0 in the sample even though IsSubPart is true; the row
         * stores them separately and ties neither to the flag.
         */
        private int MainBrandId;
        private int MainPartId;
        /**
         * Despite the Id suffix this is a String and holds text in the sample, unlike the numeric
         * ids around it.
         */
        private String ManufacturerId;
        private long MerchantId;
        private Object MergeBrandNames;
        private String OENumber;
        private Object PackagePointName;
        /**
         * Holds -1 in the sample; as a long it keeps negative values as given.
         */
        private long ParentMerchantId;
        private String PartAliase;
        /**
         * PartId, PartNumber, PartAliase and OENumber each identify the part in a different form.
         * They are stored side by side, and none is derived from another.
         */
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private Object PartStandard;
        private int PositionId;
        private String PositionName;
        private double PrepareAmount;
        private int PrepareId;
        private int PrepareItemId;
        private Object PrepareTime;
        private double PreparedAmount;
        /**
         * An int id (1 in the sample), while QualityPolicyName is an Object that is null there, so
         * a row can have the id without a usable name.
         */
        private int QualityPolicyId;
        private Object QualityPolicyName;
        private Object RelationCode;
        private Object Remark;
        private String Salesman;
        private String Spec;
        private double StockAmount;
        private String Unit;
        private double UnputonAmount;
        /**
         * Set separately from WarehouseName on the next line; nothing here checks that the id and
         * the name belong together.
         */
        private int WarehouseId;
        private String WarehouseName;

        /**
         * Getters return fields directly with no defaulting, so the String and Object getters can
         * return null.
         */
        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public double getAssignedAmount() {
            return AssignedAmount;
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

        public int getBrandPartMerchantId() {
            return BrandPartMerchantId;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public Object getCarSeriesName() {
            return CarSeriesName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public Object getCustomClass() {
            return CustomClass;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public Object getDistributionTime() {
            return DistributionTime;
        }

        public Object getGoodsClass() {
            return GoodsClass;
        }

        public int getMainBrandId() {
            return MainBrandId;
        }

        public int getMainPartId() {
            return MainPartId;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public Object getMergeBrandNames() {
            return MergeBrandNames;
        }

        public String getOENumber() {
            return OENumber;
        }

        public Object getPackagePointName() {
            return PackagePointName;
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

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public Object getPartStandard() {
            return PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public double getPrepareAmount() {
            return PrepareAmount;
        }

        public int getPrepareId() {
            return PrepareId;
        }

        public int getPrepareItemId() {
            return PrepareItemId;
        }

        public Object getPrepareTime() {
            return PrepareTime;
        }

        public double getPreparedAmount() {
            return PreparedAmount;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public Object getQualityPolicyName() {
            return QualityPolicyName;
        }

        public Object getRelationCode() {
            return RelationCode;
        }

        public Object getRemark() {
            return Remark;
        }

        public String getSalesman() {
            return Salesman;
        }

        public String getSpec() {
            return Spec;
        }

        public double getStockAmount() {
            return StockAmount;
        }

        public String getUnit() {
            return Unit;
        }

        public double getUnputonAmount() {
            return UnputonAmount;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        /**
         * The boolean getters add the is prefix to names that already start with Is, giving names
         * such as isIsAssociated, while the matching setters keep a single Is, as in
         * setIsAssociated. Under JavaBeans rules both forms still name the property isAssociated,
         * and isHasChanged with setHasChanged names hasChanged.
         */
        public boolean isHasChanged() {
            return HasChanged;
        }

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public boolean isIsSamePart() {
            return IsSamePart;
        }

        public boolean isIsSubPart() {
            return IsSubPart;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        /**
         * Setters store values without any checks, so negative amounts, empty strings and null are
         * all accepted.
         */
        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public void setAssignedAmount(double AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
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

        public void setBrandPartMerchantId(int BrandPartMerchantId) {
            this.BrandPartMerchantId = BrandPartMerchantId;
        }

        public void setBusinessCategoryId(int BusinessCategoryId) {
            this.BusinessCategoryId = BusinessCategoryId;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(Object CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public void setCustomClass(Object CustomClass) {
            this.CustomClass = CustomClass;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public void setDistributionTime(Object DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public void setGoodsClass(Object GoodsClass) {
            this.GoodsClass = GoodsClass;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }

        public void setIsSamePart(boolean IsSamePart) {
            this.IsSamePart = IsSamePart;
        }

        public void setIsSubPart(boolean IsSubPart) {
            this.IsSubPart = IsSubPart;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public void setMainBrandId(int MainBrandId) {
            this.MainBrandId = MainBrandId;
        }

        public void setMainPartId(int MainPartId) {
            this.MainPartId = MainPartId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMergeBrandNames(Object MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public void setPackagePointName(Object PackagePointName) {
            this.PackagePointName = PackagePointName;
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

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(Object PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPrepareAmount(double PrepareAmount) {
            this.PrepareAmount = PrepareAmount;
        }

        public void setPrepareId(int PrepareId) {
            this.PrepareId = PrepareId;
        }

        public void setPrepareItemId(int PrepareItemId) {
            this.PrepareItemId = PrepareItemId;
        }

        public void setPrepareTime(Object PrepareTime) {
            this.PrepareTime = PrepareTime;
        }

        public void setPreparedAmount(double PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(Object QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setRelationCode(Object RelationCode) {
            this.RelationCode = RelationCode;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setStockAmount(double StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public void setUnputonAmount(double UnputonAmount) {
            this.UnputonAmount = UnputonAmount;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }
    }
}
