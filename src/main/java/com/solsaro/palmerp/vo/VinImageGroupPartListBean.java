/*
 * Holds a list of ContentBean stock rows for parts, each with quantities, several prices, brand,
 * merchant, supplier, position and warehouse details, and boolean markers. Only AmountInWarehouse
 * and DefectiveAmountInWarehouse have setters, so callers can overwrite those two per-warehouse
 * counts while totals, locks and prices stay as received. VinCondPartListBean reuses this
 * ContentBean type for its nested partList.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class VinImageGroupPartListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * The int counts default to 0 when absent, so a missing count reads the same as a real
         * zero, and nothing here relates the total, in-warehouse and locked figures to each other.
         */
        private int Amount;
        private int AmountInWarehouse;
        private int AmountLock;
        private int AmountLockInWarehouse;
        /**
         * Prices are doubles, so sums of many prices can carry binary rounding error, and they
         * should be rounded before display or comparison.
         */
        private double AverageCostPrice;
        private double AverageInvoicepointsPrice;
        private int BrandId;
        /**
         * String fields default to null, not empty, when absent.
         */
        private String BrandName;
        private String BrandPartImages;
        /**
         * BusinessCategoryId and BusinessCategoryName are separate fields, and nothing keeps the
         * name in step with the id.
         */
        private int BusinessCategoryId;
        private String BusinessCategoryName;
        private double DefaultAllocationPrice;
        private double DefaultRetailPrice;
        private double DefaultSalePrice1;
        private double DefaultWholesalePrice;
        private int DefectiveAmount;
        private int DefectiveAmountInWarehouse;
        private int DefectiveAmountLock;
        private int DefectiveAmountLockInWarehouse;
        /**
         * LastSalePrice and SalePrice are separate fields with no link in code, so a caller
         * wanting one price must choose which to read.
         */
        private double LastSalePrice;
        /**
         * LastSupplierId is an int, so an absent supplier reads as 0 while LastSupplierName reads
         * as null.
         */
        private int LastSupplierId;
        private String LastSupplierName;
        private String MchArea;
        private String MchCode;
        private int MerchantId;
        private String MerchantName;
        private String MergeBrandNames;
        private String OENumber;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        private int PositionId;
        private String PositionName;
        private String ProjectCode;
        private int QualityPolicyId;
        private double SalePrice;
        private String Spec;
        /**
         * StockAmount is a separate int from Amount and the warehouse counts, and nothing here
         * derives one from the others.
         */
        private int StockAmount;
        private String UnitName;
        private int WarehouseId;
        private String WarehouseName;
        private boolean CanReturnGoods;
        /**
         * All boolean markers default to false when absent.
         */
        private boolean HasImage;
        private boolean IsRealStock;
        private boolean IsSamePart;
        private boolean IsSubPart;

        public int getAmount() {
            return Amount;
        }

        public int getAmountInWarehouse() {
            return AmountInWarehouse;
        }

        /**
         * Assigns without any check, so a negative count or one larger than the total is accepted.
         */
        public void setAmountInWarehouse(int AmountInWarehouse) {
            this.AmountInWarehouse = AmountInWarehouse;
        }

        public int getAmountLock() {
            return AmountLock;
        }

        public int getAmountLockInWarehouse() {
            return AmountLockInWarehouse;
        }

        public double getAverageCostPrice() {
            return AverageCostPrice;
        }

        public double getAverageInvoicepointsPrice() {
            return AverageInvoicepointsPrice;
        }

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        /**
         * Returned as one raw string with no parsing here.
         */
        public String getBrandPartImages() {
            return BrandPartImages;
        }

        public int getBusinessCategoryId() {
            return BusinessCategoryId;
        }

        public String getBusinessCategoryName() {
            return BusinessCategoryName;
        }

        public double getDefaultAllocationPrice() {
            return DefaultAllocationPrice;
        }

        public double getDefaultRetailPrice() {
            return DefaultRetailPrice;
        }

        public double getDefaultSalePrice1() {
            return DefaultSalePrice1;
        }

        public double getDefaultWholesalePrice() {
            return DefaultWholesalePrice;
        }

        public int getDefectiveAmount() {
            return DefectiveAmount;
        }

        public int getDefectiveAmountInWarehouse() {
            return DefectiveAmountInWarehouse;
        }

        /**
         * Same unchecked assignment as setAmountInWarehouse, for the defective count.
         */
        public void setDefectiveAmountInWarehouse(int DefectiveAmountInWarehouse) {
            this.DefectiveAmountInWarehouse = DefectiveAmountInWarehouse;
        }

        public int getDefectiveAmountLock() {
            return DefectiveAmountLock;
        }

        public int getDefectiveAmountLockInWarehouse() {
            return DefectiveAmountLockInWarehouse;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public int getLastSupplierId() {
            return LastSupplierId;
        }

        public String getLastSupplierName() {
            return LastSupplierName;
        }

        public String getMchArea() {
            return MchArea;
        }

        public String getMchCode() {
            return MchCode;
        }

        public int getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public String getOENumber() {
            return OENumber;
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

        public String getProjectCode() {
            return ProjectCode;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public String getSpec() {
            return Spec;
        }

        public int getStockAmount() {
            return StockAmount;
        }

        public String getUnitName() {
            return UnitName;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public String getWarehouseName() {
            return WarehouseName;
        }

        public boolean isCanReturnGoods() {
            return CanReturnGoods;
        }

        public boolean isHasImage() {
            return HasImage;
        }

        public boolean isRealStock() {
            return IsRealStock;
        }

        public boolean isSamePart() {
            return IsSamePart;
        }

        /**
         * The Is-prefixed booleans are read through isRealStock, isSamePart and isSubPart, whose
         * names drop the field's Is prefix.
         */
        public boolean isSubPart() {
            return IsSubPart;
        }
    }
}
