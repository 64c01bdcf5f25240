package com.solsaro.palmerp.vo;

import java.util.List;

public class VinCondPartListBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int Amount;
        private String Brand_name;
        private String Brand_number;
        private String Disp_number;
        private int Flag;
        private String Image_description;
        private String Image_dispcode;
        private String Image_id;
        private String Image_name;
        private String Main_number;
        private String Page_number;
        private List<VinImageGroupPartListBean.ContentBean> PartList;
        private String Part_name_cn;
        private String Part_number;
        private double Sale_price;
        private String Series_number;
        private String Sub_number;
        private boolean isShowAmount;
        private boolean isUnfold;

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getBrand_name() {
            return Brand_name;
        }

        public String getBrand_number() {
            return Brand_number;
        }

        public String getDisp_number() {
            return Disp_number;
        }

        public int getFlag() {
            return Flag;
        }

        public String getImage_description() {
            return Image_description;
        }

        public String getImage_dispcode() {
            return Image_dispcode;
        }

        public String getImage_id() {
            return Image_id;
        }

        public String getImage_name() {
            return Image_name;
        }

        public String getMain_number() {
            return Main_number;
        }

        public String getPage_number() {
            return Page_number;
        }

        public List<VinImageGroupPartListBean.ContentBean> getPartList() {
            return PartList;
        }

        public void setPartList(List<VinImageGroupPartListBean.ContentBean> PartList) {
            this.PartList = PartList;
        }

        public String getPart_name_cn() {
            return Part_name_cn;
        }

        public String getPart_number() {
            return Part_number;
        }

        public double getSale_price() {
            return Sale_price;
        }

        public String getSeries_number() {
            return Series_number;
        }

        public String getSub_number() {
            return Sub_number;
        }

        public boolean isShowAmount() {
            return isShowAmount;
        }

        public void setShowAmount(boolean isShowAmount) {
            this.isShowAmount = isShowAmount;
        }

        public boolean isUnfold() {
            return isUnfold;
        }

        public void setUnfold(boolean isUnfold) {
            this.isUnfold = isUnfold;
        }
    }
}
