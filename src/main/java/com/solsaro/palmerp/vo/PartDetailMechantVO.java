/*
 * Lists stock rows under BaseVO, each holding a brand name, a merchant name and an int stock
 * amount. The list keeps whatever order it was given, since this class sorts nothing.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartDetailMechantVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String BrandName;
        private String MerchantName;
        private int StockAmount;

        public String getBrandName() {
            return BrandName;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public int getStockAmount() {
            return StockAmount;
        }
    }
}
