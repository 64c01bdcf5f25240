/*
 * Wraps a single ContentBean, not a list, holding one part's sale prices, sale times and amount
 * totals. The bean stores prices as double, times as String and amounts as int, and returns each
 * one exactly as set, with no null handling or conversion.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

/**
 * 配件旧的售价
 */
public class PartOldPriceBean extends BaseVO {
    /**
     * Null until setContent is called, so callers must check it before reading any price.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Serializable, so all ten fields take part in Java serialization of an instance.
     */
    public static class ContentBean implements Serializable {
        /**
         * Prices are binary doubles, so sums and comparisons can carry rounding error; for
         * example, 0.1 + 0.2 evaluates to 0.30000000000000004.
         */
        private double CurLastSalePrice;
        /**
         * Times are kept as text and never parsed, so whatever format the setter receives is
         * returned unchanged, and null stays null.
         */
        private String CurLastSaleTime;
        private int LastSaleAssCompanyId;
        private double LastSalePrice;
        private String LastSaleTime;
        private double SalePrice;
        /**
         * Amounts are int and default to 0, so a bean with no totals set reads as zero rather than
         * as unknown.
         */
        private int TotalAmount;
        private int TotalAmountInWarehouse;
        private int TotalDefAmount;
        private int TotalDefAmountInWarehouse;

        public double getCurLastSalePrice() {
            return CurLastSalePrice;
        }

        public void setCurLastSalePrice(double CurLastSalePrice) {
            this.CurLastSalePrice = CurLastSalePrice;
        }

        public String getCurLastSaleTime() {
            return CurLastSaleTime;
        }

        public void setCurLastSaleTime(String CurLastSaleTime) {
            this.CurLastSaleTime = CurLastSaleTime;
        }

        public int getLastSaleAssCompanyId() {
            return LastSaleAssCompanyId;
        }

        public void setLastSaleAssCompanyId(int LastSaleAssCompanyId) {
            this.LastSaleAssCompanyId = LastSaleAssCompanyId;
        }

        public double getLastSalePrice() {
            return LastSalePrice;
        }

        public void setLastSalePrice(double LastSalePrice) {
            this.LastSalePrice = LastSalePrice;
        }

        public String getLastSaleTime() {
            return LastSaleTime;
        }

        public void setLastSaleTime(String LastSaleTime) {
            this.LastSaleTime = LastSaleTime;
        }

        public double getSalePrice() {
            return SalePrice;
        }

        public void setSalePrice(double SalePrice) {
            this.SalePrice = SalePrice;
        }

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int TotalAmount) {
            this.TotalAmount = TotalAmount;
        }

        public int getTotalAmountInWarehouse() {
            return TotalAmountInWarehouse;
        }

        public void setTotalAmountInWarehouse(int TotalAmountInWarehouse) {
            this.TotalAmountInWarehouse = TotalAmountInWarehouse;
        }

        public int getTotalDefAmount() {
            return TotalDefAmount;
        }

        public void setTotalDefAmount(int TotalDefAmount) {
            this.TotalDefAmount = TotalDefAmount;
        }

        public int getTotalDefAmountInWarehouse() {
            return TotalDefAmountInWarehouse;
        }

        public void setTotalDefAmountInWarehouse(int TotalDefAmountInWarehouse) {
            this.TotalDefAmountInWarehouse = TotalDefAmountInWarehouse;
        }
    }
}
