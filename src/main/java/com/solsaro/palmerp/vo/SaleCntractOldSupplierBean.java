/*
 * Holds one supplier choice: the company id and name, a contract price, and a flag read through
 * isSupplierMust. When not filled, the flag defaults to false, the price to 0.0 and the id to 0.
 */
package com.solsaro.palmerp.vo;

public class SaleCntractOldSupplierBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private int AssCompanyId;
        private String AssCompanyName;
        private double ContractPrice;
        private boolean SupplierMust;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public boolean isSupplierMust() {
            return SupplierMust;
        }
    }
}
