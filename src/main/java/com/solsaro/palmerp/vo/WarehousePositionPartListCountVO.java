/*
 * Holds one summary record under a single Content value: money totals as doubles and counts as
 * ints, such as PartAmount, PackageAmount, PageCount and TotalCount. Every field is stored exactly
 * as set, and no total is computed from another here. For example, SettleMoney and UnSettleMoney
 * need not add up to TotalFee.
 */
package com.solsaro.palmerp.vo;

public class WarehousePositionPartListCountVO extends BaseVO {

    /**
     * Null until setContent is called.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * The money fields are doubles that read 0.0 until set, so an absent value cannot be told
         * apart from a real zero.
         */
        private double CollectionFee;
        /**
         * Declared Object, so whatever was stored comes back unchanged, and its type must be
         * checked before casting.
         */
        private Object DynamicObj;
        private double LogisticsFee;
        /**
         * The count fields are ints that read 0 until set, and none of them is checked against the
         * others.
         */
        private int PackageAmount;
        /**
         * PageCount and TotalCount are stored separately; nothing here derives one from the other.
         */
        private int PageCount;
        private int PartAmount;
        /**
         * PayTotalFee and RecTotalFee are independent doubles, and no net value is computed from
         * them.
         */
        private double PayTotalFee;
        private double RecTotalFee;
        private double SettleMoney;
        /**
         * TotalCost is stored apart from TotalFee, and this class computes no difference between
         * them.
         */
        private double TotalCost;
        private int TotalCount;
        private double TotalFee;
        private double UnSettleMoney;

        public double getCollectionFee() {
            return CollectionFee;
        }

        public Object getDynamicObj() {
            return DynamicObj;
        }

        public double getLogisticsFee() {
            return LogisticsFee;
        }

        public int getPackageAmount() {
            return PackageAmount;
        }

        public int getPageCount() {
            return PageCount;
        }

        public int getPartAmount() {
            return PartAmount;
        }

        public double getPayTotalFee() {
            return PayTotalFee;
        }

        public double getRecTotalFee() {
            return RecTotalFee;
        }

        public double getSettleMoney() {
            return SettleMoney;
        }

        public double getTotalCost() {
            return TotalCost;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public double getTotalFee() {
            return TotalFee;
        }

        public double getUnSettleMoney() {
            return UnSettleMoney;
        }

        public void setCollectionFee(double CollectionFee) {
            this.CollectionFee = CollectionFee;
        }

        public void setDynamicObj(Object DynamicObj) {
            this.DynamicObj = DynamicObj;
        }

        public void setLogisticsFee(double LogisticsFee) {
            this.LogisticsFee = LogisticsFee;
        }

        public void setPackageAmount(int PackageAmount) {
            this.PackageAmount = PackageAmount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public void setPartAmount(int PartAmount) {
            this.PartAmount = PartAmount;
        }

        public void setPayTotalFee(double PayTotalFee) {
            this.PayTotalFee = PayTotalFee;
        }

        public void setRecTotalFee(double RecTotalFee) {
            this.RecTotalFee = RecTotalFee;
        }

        public void setSettleMoney(double SettleMoney) {
            this.SettleMoney = SettleMoney;
        }

        public void setTotalCost(double TotalCost) {
            this.TotalCost = TotalCost;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public void setTotalFee(double TotalFee) {
            this.TotalFee = TotalFee;
        }

        public void setUnSettleMoney(double UnSettleMoney) {
            this.UnSettleMoney = UnSettleMoney;
        }
    }
}
