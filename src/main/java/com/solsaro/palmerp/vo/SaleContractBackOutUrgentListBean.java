/*
 * Holds a list of urgent purchase rows, each with a supplier name, purchase price and urgent
 * amount. The list is null until filled.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleContractBackOutUrgentListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    /**
     * One urgent purchase of the part for the contract: supplier, price and amount.
     */
    public static class ContentBean {

        private String SupplierName;
        private double PurchasePrice;
        /**
         * Nothing here ties the amount to the price or bounds it, so a zero or negative amount
         * passes through unchanged.
         */
        private int UrgentAmount;

        public String getSupplierName() {
            return SupplierName;
        }

        public double getPurchasePrice() {
            return PurchasePrice;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }
    }
}
