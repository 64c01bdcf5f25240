package com.solsaro.palmerp.vo;

import java.util.List;

public class PriceHistoryListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String BrandName;
        private String NewAllocationPrice;
        private String NewBuyPrice;
        private String NewEntrustedPrice;
        private String NewMaxSalePrice;
        private String NewMinSalePrice;
        private String NewPrice4s;
        private String NewRetailPrice;
        private String NewSalePrice1;
        private String NewSalePrice2;
        private String NewSalePrice4s;
        private String NewWholesalePrice;
        private String OldAllocationPrice;
        private String OldBuyPrice;
        private String OldEntrustedPrice;
        private String OldMaxSalePrice;
        private String OldMinSalePrice;
        private String OldPrice4s;
        private String OldRetailPrice;
        private String OldSalePrice1;
        private String OldSalePrice2;
        private String OldSalePrice4s;
        private String OldWholesalePrice;
        private String PartAliase;
        private String PartNumber;
        private String UpdateRemark;
        private String UpdateTime;
        private String UpdateTypeName;
        private String UpdateUserName;

        public String getBrandName() {
            return BrandName;
        }

        public String getNewAllocationPrice() {
            return NewAllocationPrice;
        }

        public String getNewBuyPrice() {
            return NewBuyPrice;
        }

        public String getNewEntrustedPrice() {
            return NewEntrustedPrice;
        }

        public String getNewMaxSalePrice() {
            return NewMaxSalePrice;
        }

        public String getNewMinSalePrice() {
            return NewMinSalePrice;
        }

        public String getNewPrice4s() {
            return NewPrice4s;
        }

        public String getNewRetailPrice() {
            return NewRetailPrice;
        }

        public String getNewSalePrice1() {
            return NewSalePrice1;
        }

        public String getNewSalePrice2() {
            return NewSalePrice2;
        }

        public String getNewSalePrice4s() {
            return NewSalePrice4s;
        }

        public String getNewWholesalePrice() {
            return NewWholesalePrice;
        }

        public String getOldAllocationPrice() {
            return OldAllocationPrice;
        }

        public String getOldBuyPrice() {
            return OldBuyPrice;
        }

        public String getOldEntrustedPrice() {
            return OldEntrustedPrice;
        }

        public String getOldMaxSalePrice() {
            return OldMaxSalePrice;
        }

        public String getOldMinSalePrice() {
            return OldMinSalePrice;
        }

        public String getOldPrice4s() {
            return OldPrice4s;
        }

        public String getOldRetailPrice() {
            return OldRetailPrice;
        }

        public String getOldSalePrice1() {
            return OldSalePrice1;
        }

        public String getOldSalePrice2() {
            return OldSalePrice2;
        }

        public String getOldSalePrice4s() {
            return OldSalePrice4s;
        }

        public String getOldWholesalePrice() {
            return OldWholesalePrice;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getUpdateRemark() {
            return UpdateRemark;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateTypeName() {
            return UpdateTypeName;
        }

        public String getUpdateUserName() {
            return UpdateUserName;
        }
    }
}
