/*
 * Carries one package record as the Content of a BaseVO, in a nested bean whose fields are set and
 * read one at a time through plain accessors. Two of its string getters turn a null field into an
 * empty string, so callers can use them without a null check. The other getters return whatever
 * was stored.
 */
package com.solsaro.palmerp.vo;

public class AKeyToPackVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Fields start at 0, false or null until they are set; nothing here checks ranges or keeps one
     * field consistent with another.
     */
    public static class ContentBean {

        private int PackageId;
        private String PackageNo;
        private int PackagePointId;
        private String PackagePointName;
        private String OutWarehouseNo;
        private int PackageBoxCount;
        private boolean IsOnlineOrder;
        private String PackageTime;

        public int getPackageId() {
            return PackageId;
        }

        public void setPackageId(int PackageId) {
            this.PackageId = PackageId;
        }

        public String getPackageNo() {
            // Returns "" instead of null, so a record with no package number still yields a usable
            // string.
            return PackageNo == null ? "" : PackageNo;
        }

        public void setPackageNo(String PackageNo) {
            this.PackageNo = PackageNo;
        }

        public int getPackagePointId() {
            return PackagePointId;
        }

        public void setPackagePointId(int PackagePointId) {
            this.PackagePointId = PackagePointId;
        }

        public String getPackagePointName() {
            return PackagePointName == null ? "" : PackagePointName;
        }

        public void setPackagePointName(String PackagePointName) {
            this.PackagePointName = PackagePointName;
        }

        public String getOutWarehouseNo() {
            // Unlike the package number and point name, this getter can return null when the field
            // was never set.
            return OutWarehouseNo;
        }

        public void setOutWarehouseNo(String OutWarehouseNo) {
            this.OutWarehouseNo = OutWarehouseNo;
        }

        public int getPackageBoxCount() {
            return PackageBoxCount;
        }

        public void setPackageBoxCount(int PackageBoxCount) {
            this.PackageBoxCount = PackageBoxCount;
        }

        /**
         * The accessor pair drops the Is prefix, so bean-style introspection sees a property named
         * onlineOrder while the field keeps the name IsOnlineOrder.
         */
        public boolean isOnlineOrder() {
            return IsOnlineOrder;
        }

        public void setOnlineOrder(boolean OnlineOrder) {
            IsOnlineOrder = OnlineOrder;
        }

        public String getPackageTime() {
            return PackageTime;
        }

        public void setPackageTime(String PackageTime) {
            this.PackageTime = PackageTime;
        }
    }
}
