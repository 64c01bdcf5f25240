/*
 * Holds a batch of part search results: an OrderCount number plus a Content list of part records.
 * Each record carries identity and brand data, cost and retail prices, stock, locked and defective
 * quantities, supplier and merchant details, flags and a list of image entries. The outer class
 * extends BaseVO, and the nested records are plain field holders whose getters and setters do no
 * computation. Some String getters replace null with an empty string, and getBrandPartImageList
 * replaces null with a fresh empty list; the rest return fields unchanged.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PartSearchListVO extends BaseVO {

    /**
     * Set independently of Content. Nothing here computes it from the list size, so the two can
     * disagree if only one is set.
     */
    private int OrderCount;
    private List<ContentBean> Content;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Returns the stored list, which is null until setContent is called.
     */
    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * A plain data holder. It does not implement Serializable, though its nested image entry class
     * does.
     */
    public static class ContentBean {
        private int CarSeriesId;
        private boolean IsSubPart;
        private int PartId;
        private String PartNumber;
        private String Spec;
        private String OENumber;
        private String PartStandard;
        private String PartAliase;
        private String MergeBrandNames;
        private int BrandId;
        private String BrandName;
        /**
         * Prices are doubles, so a value like 12.5 keeps its fraction; it is stored and returned
         * without rounding.
         */
        private double AverageCostPrice;
        /**
         * The stock, locked-stock and defective quantities are doubles, while Amount and
         * AmountLock are ints. No method here relates the two groups, for example by subtracting a
         * locked amount from stock.
         */
        private double StockAmount;
        private int Amount;
        private int AmountLock;
        private double StockAmountLock;
        private double DefectiveAmount;
        private double DefectiveAmountLock;
        private int PartQualityId;
        private String PartQualityName;
        private String Unit;
        private boolean IsComboPart;
        private boolean IsUsed;
        private String RelationCode;
        private String CustomClass;
        private String LastPutonDate;
        private int LastSupplierId;
        private String LastSupplierName;
        private int BrandPartId;
        private String GoodsClass;
        private String ManufacturerId;
        private String ManufacturerNumber;
        /**
         * IsAssociated has two accessor pairs, isIsAssociated/setIsAssociated and
         * isAssociated/setAssociated. Both pairs read and write this one field, so a value set
         * through either is seen through the other.
         */
        private boolean IsAssociated;
        private boolean HasImage;
        private String Engine;
        private String Remark;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private String CarSeriesName;
        private boolean IsSamePart;
        private String IdentificationNum;
        private int BusinessCategoryId;
        /**
         * Merchant ids are longs, so values above 2,147,483,647 fit; every other numeric id in
         * this record is an int.
         */
        private long MerchantId;
        private long ParentMerchantId;
        private String MerchantName;
        /**
         * A lower-case flag that defaults to false and changes only through setSelect; isSelect()
         * reads it.
         */
        private boolean isSelect;
        private int BoxQuantity;
        /**
         * May stay null; getBrandPartImageList hides that from readers.
         */
        private List<BrandPartImageListBean> BrandPartImageList;
        private double DefaultRetailPrice;


        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public boolean isIsAssociated() {
            return IsAssociated;
        }

        public void setIsAssociated(boolean IsAssociated) {
            this.IsAssociated = IsAssociated;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean HasImage) {
            this.HasImage = HasImage;
        }

        /**
         * The field IsSubPart is exposed as isSubPart and setSubPart, which drop the Is prefix.
         * The same pattern covers IsComboPart, IsUsed and IsSamePart.
         */
        public boolean isSubPart() {
            return IsSubPart;
        }

        public void setSubPart(boolean SubPart) {
            this.IsSubPart = SubPart;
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

        public String getSpec() {
            return Spec;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public String getOENumber() {
            return OENumber;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public void setPartAliase(String PartAliase) {
            this.PartAliase = PartAliase;
        }

        /**
         * Null becomes "", so a record without merged brand names yields an empty string. The
         * relation code, custom class, last put-on date, last supplier name, goods class, remark
         * and identification number getters follow the same rule.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames==null?"":MergeBrandNames;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        /**
         * Returns null when unset. Brand name, part number, spec, OE number and the other getters
         * not listed with getMergeBrandNames apply no empty-string default.
         */
        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public void setAverageCostPrice(double AverageCostPrice) {
            this.AverageCostPrice = AverageCostPrice;
        }

        public double getStockAmount() {
            return StockAmount;
        }

        public void setStockAmount(double StockAmount) {
            this.StockAmount = StockAmount;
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

        public double getStockAmountLock() {
            return StockAmountLock;
        }

        public void setStockAmountLock(double StockAmountLock) {
            this.StockAmountLock = StockAmountLock;
        }

        public double getDefectiveAmount() {
            return DefectiveAmount;
        }

        public void setDefectiveAmount(double DefectiveAmount) {
            this.DefectiveAmount = DefectiveAmount;
        }

        public double getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public void setDefectiveAmountLock(double DefectiveAmountLock) {
            this.DefectiveAmountLock = DefectiveAmountLock;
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

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public boolean isComboPart() {
            return IsComboPart;
        }

        public void setComboPart(boolean ComboPart) {
            IsComboPart = ComboPart;
        }

        public boolean isUsed() {
            return IsUsed;
        }

        public void setUsed(boolean Used) {
            IsUsed = Used;
        }

        public String getRelationCode() {
            return RelationCode==null?"":RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public String getCustomClass() {
            return CustomClass==null?"":CustomClass;
        }

        public void setCustomClass(String CustomClass) {
            this.CustomClass = CustomClass;
        }

        /**
         * The date stays a String as received. It is not parsed, and a missing value reads as "".
         */
        public String getLastPutonDate() {
            return LastPutonDate==null?"":LastPutonDate;
        }

        public void setLastPutonDate(String LastPutonDate) {
            this.LastPutonDate = LastPutonDate;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public void setLastSupplierId(int lastSupplierId) {
            LastSupplierId = lastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName==null?"":LastSupplierName;
        }

        public void setLastSupplierName(String LastSupplierName) {
            this.LastSupplierName = LastSupplierName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public String getGoodsClass() {
            return GoodsClass==null?"":GoodsClass;
        }

        public void setGoodsClass(String GoodsClass) {
            this.GoodsClass = GoodsClass;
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

        /**
         * The second reader of IsAssociated; it returns exactly what isIsAssociated returns.
         */
        public boolean isAssociated() {
            return IsAssociated;
        }

        public void setAssociated(boolean Associated) {
            IsAssociated = Associated;
        }

        /**
         * When the field is null, this returns a new ArrayList on every call and does not store
         * it. On such a record, getBrandPartImageList().add(x) changes only that temporary list,
         * and the next call returns another empty one. To keep images, pass a list to
         * setBrandPartImageList first.
         */
        public List<BrandPartImageListBean> getBrandPartImageList() {
            return BrandPartImageList==null?new ArrayList<>():BrandPartImageList;
        }

        public void setBrandPartImageList(List<BrandPartImageListBean> BrandPartImageList) {
            this.BrandPartImageList = BrandPartImageList;
        }

        public String getEngine() {
            return Engine;
        }

        public void setEngine(String engine) {
            Engine = engine;
        }

        public String getRemark() {
            return Remark==null?"":Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public void setQualityPolicyId(int qualityPolicyId) {
            QualityPolicyId = qualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public void setQualityPolicyName(String qualityPolicyName) {
            QualityPolicyName = qualityPolicyName;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public void setCarSeriesName(String carSeriesName) {
            CarSeriesName = carSeriesName;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        public void setSamePart(boolean samePart) {
            IsSamePart = samePart;
        }

        public String getIdentificationNum() {
            return IdentificationNum==null?"":IdentificationNum;
        }

        public void setIdentificationNum(String identificationNum) {
            IdentificationNum = identificationNum;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public void setBusinessCategoryId(int businessCategoryId) {
            BusinessCategoryId = businessCategoryId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long merchantId) {
            MerchantId = merchantId;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long parentMerchantId) {
            ParentMerchantId = parentMerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public void setMerchantName(String merchantName) {
            MerchantName = merchantName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public int getBoxQuantity() {
            return BoxQuantity;
        }

        public void setBoxQuantity(int boxQuantity) {
            BoxQuantity = boxQuantity;
        }

        /**
         * One image entry with handle, name and URL strings, each returned as stored. It
         * implements Serializable and holds only Strings, so it serializes as it is.
         */
        public static class BrandPartImageListBean implements Serializable {
            private String ImageHandle;
            private String ImageName;
            private String ImageUrl;

            public String getImageHandle() {
                return ImageHandle;
            }

            public void setImageHandle(String ImageHandle) {
                this.ImageHandle = ImageHandle;
            }

            public String getImageName() {
                return ImageName;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }

        /**
         * Reads DefaultRetailPrice, which is 0.0 while the field has not been filled.
         */
        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }
    }
}
