/*
 * Wraps one result as the Content of a BaseVO: an int brand id and a create time kept as an
 * unparsed string, defaulting to 0 and null.
 */
package com.solsaro.palmerp.vo;

public class AddBrandBean extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int BrandId;
        /**
         * Stored exactly as given; no date parsing or format check happens here.
         */
        private String CreateTime;

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }
    }
}
