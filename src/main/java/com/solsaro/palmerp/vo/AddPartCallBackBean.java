/*
 * Holds the Content of a BaseVO as four int fields (brand, part, brand-part link and status), each
 * stored and returned unchanged by its accessors.
 */
package com.solsaro.palmerp.vo;

public class AddPartCallBackBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int BrandId;
        private int PartId;
        private int BrandPartId;
        /**
         * Kept as a raw int with no allowed values defined here, so an unset status reads as 0,
         * the same as an explicit 0.
         */
        private int Status;

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public int getBrandPartId() {
            return BrandPartId;
        }

        public void setBrandPartId(int BrandPartId) {
            this.BrandPartId = BrandPartId;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
