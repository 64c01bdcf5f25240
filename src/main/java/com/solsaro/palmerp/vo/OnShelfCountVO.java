/*
 * Wraps a single ContentBean holding a TotalCount integer; Content stays null until setContent
 * runs, so getContent().getTotalCount() throws NullPointerException before then.
 */
package com.solsaro.palmerp.vo;

public class OnShelfCountVO extends BaseVO {
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int TotalCount;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }
}
