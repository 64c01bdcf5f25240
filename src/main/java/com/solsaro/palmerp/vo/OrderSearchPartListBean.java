/*
 * Holds the result of a part search: a status string, a message, an order count and a list of
 * ContentBean entries. Each entry describes one part offer with brand, merchant, quality, price
 * and stock values. Every method is a plain getter or setter, and no getter gives a default, so
 * unset strings and the content list read as null and numbers as zero. ContentBean implements
 * Serializable while the outer holder does not, so single entries can go through Java
 * serialization but the whole result cannot.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class OrderSearchPartListBean {

    /**
     * Status is a String here, unlike the int status in the order-detail holders, so comparisons
     * need equals rather than ==.
     */
    private String Message;
    /**
     * OrderCount is stored apart from Content and is never checked against the list size; for
     * example OrderCount 50 with a 20-element list is kept as is.
     */
    private int OrderCount;
    private String Status;
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public String getMessage() {
        return Message;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public String getStatus() {
        return Status;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    /**
     * Serializable lets one entry be written with Java object serialization; every field is a
     * primitive or a String, so no other type here needs to implement Serializable for that to
     * work.
     */
    public static class ContentBean implements Serializable{

        private int BrandId;
        private String BrandName;
        private int BrandPartId;
        private String BrandPartImages;
        /**
         * The getter isRealStock and setter setRealStock give the JavaBeans property realStock,
         * while the field is IsRealStock, so code that matches by field name and code that matches
         * by property name see different names.
         */
        private boolean IsRealStock;
        private String MchArea;
        private String MchCode;
        private int MerchantId;
        private String MerchantName;
        private String OENumber;
        private String PartAliase;
        private int PartId;
        private String PartNumber;
        private int PartQualityId;
        private String PartQualityName;
        /**
         * Three prices are stored, ParticularPrice, SalePrice and SimpleInvoicePrice, and none is
         * derived from another here; each keeps whatever value was last set.
         */
        private double ParticularPrice;
        private String ProjectCode;
        private int QualityPolicyId;
        private String QualityPolicyName;
        private double SalePrice;
        private double SimpleInvoicePrice;
        private String Spec;
        /**
         * An int with no bound enforced, so a zero or negative value is kept exactly as set.
         */
        private int StockAmount;
        private String UnitName;

        public int getBrandId() {
            return BrandId;
        }

        public String getBrandName() {
            return BrandName;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public String getBrandPartImages() {
            return BrandPartImages;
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

        public double getParticularPrice() {
            return ParticularPrice;
        }

        public String getProjectCode() {
            return ProjectCode;
        }

        public int getQualityPolicyId() {
            return QualityPolicyId;
        }

        public String getQualityPolicyName() {
            return QualityPolicyName;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public double getSimpleInvoicePrice() {
            return SimpleInvoicePrice;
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

        public boolean isRealStock() {
            return IsRealStock;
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

        public void setBrandPartImages(String BrandPartImages) {
            this.BrandPartImages = BrandPartImages;
        }

        public void setMchArea(String MchArea) {
            this.MchArea = MchArea;
        }

        public void setMchCode(String MchCode) {
            this.MchCode = MchCode;
        }

        public void setMerchantId(int MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setOENumber(String OENumber) {
            this.OENumber = OENumber;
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

        public void setParticularPrice(double ParticularPrice) {
            this.ParticularPrice = ParticularPrice;
        }

        public void setProjectCode(String ProjectCode) {
            this.ProjectCode = ProjectCode;
        }

        public void setQualityPolicyId(int QualityPolicyId) {
            this.QualityPolicyId = QualityPolicyId;
        }

        public void setQualityPolicyName(String QualityPolicyName) {
            this.QualityPolicyName = QualityPolicyName;
        }

        public void setRealStock(boolean IsRealStock) {
            this.IsRealStock = IsRealStock;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public void setSimpleInvoicePrice(double SimpleInvoicePrice) {
            this.SimpleInvoicePrice = SimpleInvoicePrice;
        }

        public void setSpec(String Spec) {
            this.Spec = Spec;
        }

        public void setStockAmount(int StockAmount) {
            this.StockAmount = StockAmount;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }
    }
}
