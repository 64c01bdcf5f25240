package com.solsaro.palmerp.vo;

import java.math.BigDecimal;
import java.util.List;

public class WarehousePositionPartListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private double Amount;
        private String BoxQuantity;
        private String BrandName;
        private String BrandPartId;
        private double DefectiveAmount;
        private String LastPutonDate;
        private String MerchantId;
        private String OENumber;
        private String PartAliase;
        private BigDecimal PartNumber;
        private String PartQualityName;
        private String PositionName;
        private int PrintNumber;
        private String Spec;
        private boolean isSelect;

        public double getAmount() {
            return Amount;
        }

        public String getBoxQuantity() {
            return BoxQuantity;
        }

        public String getBrandName() {
            return BrandName;
        }

        public String getBrandPartId() {
            return BrandPartId;
        }

        public double getDefectiveAmount() {
            return DefectiveAmount;
        }

        public String getLastPutonDate() {
            return LastPutonDate;
        }

        public String getMerchantId() {
            return MerchantId;
        }

        public String getOENumber() {
            return OENumber;
        }

        public String getPartAliase() {
            return PartAliase;
        }

        public BigDecimal getPartNumber() {
            return PartNumber;
        }

        public String getPartQualityName() {
            return PartQualityName;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getPrintNumber() {
            return PrintNumber;
        }

        public void setPrintNumber(int PrintNumber) {
            this.PrintNumber = PrintNumber;
        }

        public String getSpec() {
            return Spec;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
