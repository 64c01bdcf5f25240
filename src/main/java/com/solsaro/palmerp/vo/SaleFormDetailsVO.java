/*
 * Holds a list of sold part lines. Each line has the part number, alias and spec, brand and merged
 * brand names, the contracted amount, price and fee, and a nested list of image URLs. The row
 * shape repeats PurchaseDetailsPartListVO's, but the classes are separate. A row of one cannot be
 * used where the other is expected, and a field change made in one is not seen in the other.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SaleFormDetailsVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String BrandName;
        /**
         * Null if never filled and possibly empty; iterate only after a check.
         */
        private List<ContentBean.BrandPartImageListBean> BrandPartImageList;
        /**
         * The amount is an int and the price and fee are doubles, all zero until filled.
         */
        private int ContractAmount;
        private double ContractFee;
        private double ContractPrice;
        private String MergeBrandNames;
        private String PartAliase;
        private String PartNumber;
        private String Spec;

        public String getBrandName() {
            return BrandName;
        }

        public List<ContentBean.BrandPartImageListBean> getBrandPartImageList() {
            return BrandPartImageList;
        }

        public int getContractAmount() {
            return ContractAmount;
        }

        public double getContractFee() {
            return ContractFee;
        }

        public double getContractPrice() {
            return ContractPrice;
        }

        public String getMergeBrandNames() {
            return MergeBrandNames;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public String getPartNumber() {
            return PartNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public static class BrandPartImageListBean {

            private String ImageUrl;

            public String getImageUrl() {
                return ImageUrl;
            }
        }
    }
}
