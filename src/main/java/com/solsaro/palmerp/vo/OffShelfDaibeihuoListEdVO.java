/*
 * Carries an OrderCount and a list of ContentBean entries, each one item identified by
 * PrepareItemId and PrepareId. An entry holds the part's numbers, brand, quality and car series,
 * its position and warehouse, the assigned, stock, prepare, prepared and unputon amounts, plus
 * merchant, salesman and timing details. Each entry also keeps state that callers set on it:
 * isExpand, isChecked, colorType and a stockInfoList of LowerShelfPrepareItemInfoVO.ContentBean
 * entries. Accessors store and return values as given; only getMergeBrandNames replaces null, with
 * "".
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class OffShelfDaibeihuoListEdVO extends BaseVO {

    private int OrderCount;
    /**
     * Null until setContent. The list is stored by reference, so changes the caller makes to it
     * afterwards show through getContent.
     */
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Declares Serializable. The fields declared between methods, such as colorType, UnputonAmount
     * and isChecked, are ordinary instance fields like the rest, since Java lets fields appear
     * anywhere in a class body.
     */
    public static class ContentBean implements Serializable {


        /**
         * Defaults to false. It is read by isExpand and written by setExpand, so the bean property
         * is "expand".
         */
        private boolean isExpand;
        /**
         * PrepareItemId and PrepareId are int ids defaulting to 0, so an unset id reads the same
         * as a zero id.
         */
        private int PrepareItemId;
        private int PrepareId;
        private int WarehouseId;
        private String WarehouseName;
        /**
         * A String with no null fallback, unlike MergeBrandNames, so getBusinessNo may return
         * null.
         */
        private String BusinessNo;
        private int CarSeriesId;
        private String CarSeriesName;
        private String MergeBrandNames;
        private String BrandName;
        private int BrandId;
        /**
         * A String, unlike the int ids around it, so it may hold non-numeric text; it is not
         * parsed here.
         */
        private String ManufacturerId;
        private int BrandPartId;
        /**
         * PartId and BrandPartId are separate ints, and neither setter updates the other.
         */
        private int PartId;
        private String PartNumber;
        /**
         * OENumber, PartNumber and PartAliase are separate strings with no null fallback, so each
         * getter may return null.
         */
        private String OENumber;
        private String PartAliase;
        private String PartStandard;
        /**
         * AssignedAmount, StockAmount, PreparedAmount, PrepareAmount and UnputonAmount are
         * independent ints. No accessor derives one from another and none is range-checked, so a
         * setter takes any value, negative included.
         */
        private int AssignedAmount;
        private int StockAmount;
        private int PreparedAmount;
        private int PrepareAmount;
        /**
         * Quality, position and quality policy each come as an id plus a name. The setters do not
         * keep the pair in step, so setting one leaves the other as it was.
         */
        private int PartQualityId;
        private String PartQualityName;
        private int PositionId;
        private String PositionName;
        private int QualityPolicyId;
        private String QualityPolicyName;
        /**
         * Stored as a double, so decimal prices are subject to binary rounding; no currency or
         * scale is kept with it.
         */
        private double ContractPrice;
        private String PrepareUserName;
        private String Salesman;
        /**
         * HasChanged and IsHandledChanged are separate flags, each set only through its own
         * setter; nothing here ties one to the other.
         */
        private boolean HasChanged;
        /**
         * The getter is isIsDefective and the setter is setIsDefective, so tools that derive names
         * from accessors see a property "isDefective". IsUrgent and IsHandledChanged follow the
         * same pattern.
         */
        private boolean IsDefective;
        private boolean IsUrgent;
        /**
         * A plain int shelf id. It shares its name with DeliveryShelfId on the header in
         * OffShelfDaiBeiHuoListGroupVO, though nothing in this class links the two.
         */
        private int DeliveryShelfId;
        private String DistributionLevel;
        /**
         * Times here are kept as text and never parsed, so their format is whatever was set, and
         * null stays null.
         */
        private String QzcPackagePointName;
        private String DistributionTime;
        private String DispatchTime;
        private String PackagePointName;
        private String PrepareTime;
        private String Spec;
        public String getColorType() {
            return colorType;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        /**
         * Null until setColorType; no set of allowed values is checked.
         */
        private String colorType;
        /**
         * MerchantId and ParentMerchantId are long, wider than the int ids above.
         */
        private long MerchantId;
        private String MerchantName;
        private long ParentMerchantId;
        private boolean IsHandledChanged;

        /**
         * Unit and Spec are free text with no null fallback.
         */
        private String Unit;
        /**
         * Null until setStockInfoList; the list is stored by reference, not copied.
         */
        private List<LowerShelfPrepareItemInfoVO.ContentBean> stockInfoList;

        public List<LowerShelfPrepareItemInfoVO.ContentBean> getStockInfoList() {
            return stockInfoList;
        }

        public void setStockInfoList(List<LowerShelfPrepareItemInfoVO.ContentBean> stockInfoList) {
            this.stockInfoList = stockInfoList;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String spec) {
            Spec = spec;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public int getUnputonAmount() {
            return UnputonAmount;
        }

        public void setUnputonAmount(int unputonAmount) {
            UnputonAmount = unputonAmount;
        }

        /**
         * Defaults to 0 until setUnputonAmount is called.
         */
        private int UnputonAmount;
        public int getPrepareItemId() {
            return PrepareItemId;
        }

        public void setPrepareItemId(int PrepareItemId) {
            this.PrepareItemId = PrepareItemId;
        }

        public String getMergeBrandNames() {
            // Returns "" for null, so callers can concatenate or display the value without a
            // check. An empty string set through setMergeBrandNames also comes back as "", so
            // callers cannot tell the two cases apart.
            if (MergeBrandNames == null) {
                return "";
            }
            return MergeBrandNames;
        }

        /**
         * Defaults to false. isChecked and setChecked expose it as the property "checked",
         * independent of isExpand.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getPrepareId() {
            return PrepareId;
        }

        public void setPrepareId(int PrepareId) {
            this.PrepareId = PrepareId;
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

        public String getBusinessNo() {
            return BusinessNo;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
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
         * Stores null as given; the fallback to "" happens only on read, in getMergeBrandNames.
         */
        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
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

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public int getAssignedAmount() {
            return AssignedAmount;
        }

        public void setAssignedAmount(int AssignedAmount) {
            this.AssignedAmount = AssignedAmount;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public int getPreparedAmount() {
            return PreparedAmount;
        }

        public void setPreparedAmount(int PreparedAmount) {
            this.PreparedAmount = PreparedAmount;
        }

        public int getPrepareAmount() {
            return PrepareAmount;
        }

        public void setPrepareAmount(int PrepareAmount) {
            this.PrepareAmount = PrepareAmount;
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

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public void setContractPrice(double ContractPrice) {
            this.ContractPrice = ContractPrice;
        }

        public String getPrepareUserName() {
            return PrepareUserName;
        }

        public void setPrepareUserName(String PrepareUserName) {
            this.PrepareUserName = PrepareUserName;
        }

        public String getSalesman() {
            return Salesman;
        }

        public void setSalesman(String Salesman) {
            this.Salesman = Salesman;
        }

        public boolean isHasChanged() {
            return HasChanged;
        }

        public void setHasChanged(boolean HasChanged) {
            this.HasChanged = HasChanged;
        }

        public boolean isIsDefective() {
            return IsDefective;
        }

        public void setIsDefective(boolean IsDefective) {
            this.IsDefective = IsDefective;
        }

        public boolean isIsUrgent() {
            return IsUrgent;
        }

        public void setIsUrgent(boolean IsUrgent) {
            this.IsUrgent = IsUrgent;
        }

        public int getDeliveryShelfId() {
            return DeliveryShelfId;
        }

        public void setDeliveryShelfId(int DeliveryShelfId) {
            this.DeliveryShelfId = DeliveryShelfId;
        }

        public String getDistributionLevel() {
            return DistributionLevel;
        }

        public void setDistributionLevel(String DistributionLevel) {
            this.DistributionLevel = DistributionLevel;
        }

        public String getQzcPackagePointName() {
            return QzcPackagePointName;
        }

        public void setQzcPackagePointName(String QzcPackagePointName) {
            this.QzcPackagePointName = QzcPackagePointName;
        }

        public String getDistributionTime() {
            return DistributionTime;
        }

        public void setDistributionTime(String DistributionTime) {
            this.DistributionTime = DistributionTime;
        }

        public String getDispatchTime() {
            return DispatchTime;
        }

        public void setDispatchTime(String DispatchTime) {
            this.DispatchTime = DispatchTime;
        }

        public String getPackagePointName() {
            return PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public String getPrepareTime() {
            return PrepareTime;
        }

        public void setPrepareTime(String PrepareTime) {
            this.PrepareTime = PrepareTime;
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

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public boolean isIsHandledChanged() {
            return IsHandledChanged;
        }

        public void setIsHandledChanged(boolean IsHandledChanged) {
            this.IsHandledChanged = IsHandledChanged;
        }
    }
}
