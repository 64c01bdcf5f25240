/*
 * Holds a list of rows, each with several int quantities, a purchase price, supplier and warehouse
 * ids, an int type code and a supplier name. Rows implement Comparable on UrgentAmount alone, so
 * Collections.sort or a sorted collection orders them by that one field and ignores every other
 * field.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleReturnBaseDataUrgentVO extends BaseVO {


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * compareTo looks only at UrgentAmount, and equals is not overridden, so two distinct rows
     * with the same UrgentAmount compare as 0. A TreeSet, or a TreeMap keyed on these rows, keeps
     * only one of them.
     */
    public static class ContentBean implements Comparable<ContentBean>{

        private int UrgentAmount;
        private int BuyUrgentAmount;
        private double PurchasePrice;
        private int ContractAmount;
        private int SupplierId;
        private int Amount;
        private String SupplierName;
        private int ReturnAmount;
        private int WarehouseId;
        /**
         * Type is a bare int, and nothing here limits its range.
         */
        private int Type;

        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        public int getWarehouseId() {
            return WarehouseId;
        }

        public void setWarehouseId(int warehouseId) {
            WarehouseId = warehouseId;
        }

        public int getUrgentAmount() {
            return UrgentAmount;
        }

        public void setUrgentAmount(int UrgentAmount) {
            this.UrgentAmount = UrgentAmount;
        }

        public int getBuyUrgentAmount() {
            return BuyUrgentAmount;
        }

        public void setBuyUrgentAmount(int BuyUrgentAmount) {
            this.BuyUrgentAmount = BuyUrgentAmount;
        }

        public double getPurchasePrice() {
            return PurchasePrice;
        }

        public void setPurchasePrice(double PurchasePrice) {
            this.PurchasePrice = PurchasePrice;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public void setContractAmount(int ContractAmount) {
            this.ContractAmount = ContractAmount;
        }

        public int getSupplierId() {
            return SupplierId;
        }

        public void setSupplierId(int SupplierId) {
            this.SupplierId = SupplierId;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getSupplierName() {
            return SupplierName;
        }

        public void setSupplierName(String SupplierName) {
            this.SupplierName = SupplierName;
        }

        public int getReturnAmount() {
            return ReturnAmount;
        }

        public void setReturnAmount(int ReturnAmount) {
            this.ReturnAmount = ReturnAmount;
        }

        // Sorts by urgent amount, largest first
        @Override
        public int compareTo(ContentBean o) {
            // Subtracts this row's amount from the other's. With this at 5 and o at 9 the result
            // is 4, which is positive, so this sorts after o and a list holding 5 and 9 becomes 9,
            // 5. A null o throws NullPointerException.
            return o.getUrgentAmount()-this.getUrgentAmount();
        }
    }
}
