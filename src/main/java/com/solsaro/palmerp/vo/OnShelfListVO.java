/*
 * Holds a result made of a list of ContentBean rows and a separate OrderCount integer, on top of
 * BaseVO. Each row stores part, warehouse, supplier and counting data along with put-on
 * quantities, plus a nested list of BrandPartImageListBean entries and a reference to an
 * OnshelfBusinessInfosVO. Almost every method is a plain accessor. Four String getters
 * (BrandPartImages, colorType, MergeBrandNames, SupplierName) turn null into an empty string,
 * while the other getters return the field as stored. The isExpandArrow, isSelect and isExpand
 * flags are extra per-row values that only their own accessors touch here.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class OnShelfListVO extends BaseVO {

    /**
     * Null until setContent runs; the same list object is stored and returned, so outside changes
     * to it are visible here.
     */
    private List<ContentBean> Content;
    /**
     * Independent of Content: setting 10 while the list has 4 rows keeps both values unchanged.
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Every numeric field is primitive, so unset numbers read as 0 and unset flags as false;
     * String, List and object fields start as null.
     */
    public static class ContentBean {

        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        /**
         * Images are held twice: as one String here and as bean objects in BrandPartImageList.
         * Nothing here keeps those two, or HasImage, in step.
         */
        private String BrandPartImages;
        private long BusinessId;
        private String BusinessNo;
        private String BusinessType;
        private int CarSeriesId;
        private String CarSeriesName;
        private String colorType;
        private String ContractStatus;
        /**
         * CountingId is a long but CountingItemId is an int, so only the former can exceed
         * 2,147,483,647.
         */
        private long CountingId;
        private int CountingItemId;
        private String CountingNo;
        private String CountingTime;
        private String CreateTime;
        private String CreateUser;
        /**
         * A double, unlike the int put-on counts, so it can hold fractions such as 2.5.
         */
        private double DaySaleAmount;
        private int Id;
        private String ManufacturerId;
        private long MerchantId;
        private String MerchantName;
        private String MergeBrandNames;
        /**
         * The NeedPuton and Puton amounts are separate ints with no check relating them, so a
         * PutonAmount of 7 against a NeedPutonAmount of 5 is stored as is.
         */
        private int NeedPutonAmount;
        private int NeedPutonDefectiveAmount;
        private int NeedPutonScrapAmount;
        private String OENumber;
        private long ParentMerchantId;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private String PartStandard;
        private int PositionId;
        private String PositionName;
        private int PutonAmount;
        private int PutonDefectiveAmount;
        private int PutonScrapAmount;
        private String PutonTaskSource;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private int SupplierId;
        private String SupplierName;
        private String UpdateTime;
        private int WarehouseId;
        private String WarehouseName;
        private String Spec;
        private String Unit;
        /**
         * Starts false and changes only through setHasImage; adding entries to BrandPartImageList
         * does not flip it.
         */
        private boolean HasImage;
        private List<BrandPartImageListBean> BrandPartImageList;
        /**
         * Stored separately from WarehouseId; nothing here relates the two.
         */
        private int QzcWarehouseId;

        /**
         * Three per-row flags that start false; only their own accessors read or write them in
         * this file.
         */
        private boolean isExpandArrow;
        private boolean isSelect;
        private boolean isExpand;

        /**
         * Null until setOnshelfBusinessInfosVO runs; the getter returns the stored object itself,
         * not a copy.
         */
        private OnshelfBusinessInfosVO onshelfBusinessInfosVO;

        public OnshelfBusinessInfosVO getOnshelfBusinessInfosVO() {
            return onshelfBusinessInfosVO;
        }

        public void setOnshelfBusinessInfosVO(OnshelfBusinessInfosVO onshelfBusinessInfosVO) {
            this.onshelfBusinessInfosVO = onshelfBusinessInfosVO;
        }

        //判断是否有图片
        public boolean isHasImage() {
            return HasImage;
        }

        public void setHasImage(boolean hasImage) {
            HasImage = hasImage;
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

        /**
         * Returns "" when unset, so a missing image string and an empty one read the same; the
         * setter still stores null if given null.
         */
        public String getBrandPartImages() {
            return BrandPartImages == null ? "" : BrandPartImages;
        }

        public long getBusinessId() {
            return BusinessId;
        }

        public String getBusinessNo() {
            return BusinessNo;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public int getCarSeriesId() {
            return CarSeriesId;
        }

        public String getCarSeriesName() {
            return CarSeriesName;
        }

        public String getColorType() {
            // Turns null into "", whereas the off-shelf row's getColorType passes null through.
            return colorType == null ? "" : colorType;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUser() {
            return CreateUser;
        }

        public double getDaySaleAmount() {
            return DaySaleAmount;
        }

        /**
         * An int held apart from BusinessId, CountingId and the other ids; nothing here checks it
         * for uniqueness.
         */
        public int getId() {
            return Id;
        }

        public String getManufacturerId() {
            return ManufacturerId;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        /**
         * Null becomes "", the same rule as the off-shelf row's getMergeBrandNames.
         */
        public String getMergeBrandNames() {
            return MergeBrandNames == null ? "" : MergeBrandNames;
        }

        public int getNeedPutonAmount() {
            return NeedPutonAmount;
        }

        public int getNeedPutonDefectiveAmount() {
            return NeedPutonDefectiveAmount;
        }

        public int getNeedPutonScrapAmount() {
            return NeedPutonScrapAmount;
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

        public String getPartNumber() {
            return PartNumber;
        }

        public int getPartQualityId() {
            return PartQualityId;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPartStandard() {
            return PartStandard;
        }

        public int getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPutonAmount() {
            return PutonAmount;
        }

        public int getPutonDefectiveAmount() {
            return PutonDefectiveAmount;
        }

        public int getPutonScrapAmount() {
            return PutonScrapAmount;
        }

        public String getPutonTaskSource() {
            return PutonTaskSource;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public int getSupplierId() {
            return SupplierId;
        }

        public String getSupplierName() {
            // A null name becomes "", while SupplierId is a primitive that reads 0 when unset, so
            // an unset supplier shows as id 0 with an empty name.
            return SupplierName == null ? "" : SupplierName;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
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

        /**
         * Setters assign the given value with no validation, so null, negative numbers and empty
         * strings are all stored unchanged.
         */
        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public void setBusinessId(long BusinessId) {
            this.BusinessId = BusinessId;
        }

        public void setBusinessNo(String BusinessNo) {
            this.BusinessNo = BusinessNo;
        }

        public void setBusinessType(String BusinessType) {
            this.BusinessType = BusinessType;
        }

        public void setCarSeriesId(int CarSeriesId) {
            this.CarSeriesId = CarSeriesId;
        }

        public void setCarSeriesName(String CarSeriesName) {
            this.CarSeriesName = CarSeriesName;
        }

        public void setColorType(String colorType) {
            this.colorType = colorType;
        }

        public void setContractStatus(String ContractStatus) {
            this.ContractStatus = ContractStatus;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateUser(String CreateUser) {
            this.CreateUser = CreateUser;
        }

        public void setDaySaleAmount(double DaySaleAmount) {
            this.DaySaleAmount = DaySaleAmount;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setManufacturerId(String ManufacturerId) {
            this.ManufacturerId = ManufacturerId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setMergeBrandNames(String MergeBrandNames) {
            this.MergeBrandNames = MergeBrandNames;
        }

        public void setNeedPutonAmount(int NeedPutonAmount) {
            this.NeedPutonAmount = NeedPutonAmount;
        }

        public void setNeedPutonDefectiveAmount(int NeedPutonDefectiveAmount) {
            this.NeedPutonDefectiveAmount = NeedPutonDefectiveAmount;
        }

        public void setNeedPutonScrapAmount(int NeedPutonScrapAmount) {
            this.NeedPutonScrapAmount = NeedPutonScrapAmount;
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

        public void setPartNumber(String PartNumber) {
            this.PartNumber = PartNumber;
        }

        public void setPartQualityId(int PartQualityId) {
            this.PartQualityId = PartQualityId;
        }

        public void setPartQualityName(String PartQualityName) {
            this.PartQualityName = PartQualityName;
        }

        public void setPartStandard(String PartStandard) {
            this.PartStandard = PartStandard;
        }

        public void setPositionId(int PositionId) {
            this.PositionId = PositionId;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setPutonAmount(int PutonAmount) {
            this.PutonAmount = PutonAmount;
        }

        public void setPutonDefectiveAmount(int PutonDefectiveAmount) {
            this.PutonDefectiveAmount = PutonDefectiveAmount;
        }

        public void setPutonScrapAmount(int PutonScrapAmount) {
            this.PutonScrapAmount = PutonScrapAmount;
        }

        public void setPutonTaskSource(String PutonTaskSource) {
            this.PutonTaskSource = PutonTaskSource;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setSupplierId(int SupplierId) {
            this.SupplierId = SupplierId;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setWarehouseId(int WarehouseId) {
            this.WarehouseId = WarehouseId;
        }

        public void setWarehouseName(String WarehouseName) {
            this.WarehouseName = WarehouseName;
        }


        public String getSpec() {
            return Spec;
        }

        /**
         * Setters from here on use lower-case parameters and assign without this; the upper-case
         * field names keep the two distinct.
         */
        public void setSpec(String spec) {
            Spec = spec;
        }

        public boolean isExpandArrow() {
            return isExpandArrow;
        }

        public void setExpandArrow(boolean expandArrow) {
            isExpandArrow = expandArrow;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String unit) {
            Unit = unit;
        }

        public long getCountingId() {
            return CountingId;
        }

        public void setCountingId(long countingId) {
            CountingId = countingId;
        }

        public int getCountingItemId() {
            return CountingItemId;
        }

        public void setCountingItemId(int countingItemId) {
            CountingItemId = countingItemId;
        }

        public String getCountingNo() {
            return CountingNo;
        }

        public void setCountingNo(String countingNo) {
            CountingNo = countingNo;
        }

        public String getCountingTime() {
            return CountingTime;
        }

        public void setCountingTime(String countingTime) {
            CountingTime = countingTime;
        }

        /**
         * Returns the stored list itself, which may be null; callers that iterate need their own
         * null check.
         */
        public List<BrandPartImageListBean> getBrandPartImageList() {
            return BrandPartImageList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through this row.
         */
        public void setBrandPartImageList(List<BrandPartImageListBean> brandPartImageList) {
            BrandPartImageList = brandPartImageList;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean expand) {
            isExpand = expand;
        }

        public int getQzcWarehouseId() {
            return QzcWarehouseId;
        }

        public void setQzcWarehouseId(int qzcWarehouseId) {
            QzcWarehouseId = qzcWarehouseId;
        }

        /**
         * One image entry made of three Strings, each null until set; nothing here validates
         * ImageUrl or links ImageHandle to the other two.
         */
        public static class BrandPartImageListBean {

            private String ImageHandle;
            private String ImageName;
            private String ImageUrl;

            public String getImageHandle() {
                return ImageHandle;
            }

            public String getImageName() {
                return ImageName;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageHandle(String ImageHandle) {
                this.ImageHandle = ImageHandle;
            }

            public void setImageName(String ImageName) {
                this.ImageName = ImageName;
            }

            /**
             * Stores the URL text as given, with no format check.
             */
            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }
        }
    }
}
