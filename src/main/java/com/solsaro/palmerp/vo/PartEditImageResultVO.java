/*
 * Returns an int Result, which reads 0 when absent, together with a list of image entries. The
 * entries reuse PartImagesVO's nested ImageListBean type rather than declaring their own.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartEditImageResultVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private List<PartImagesVO.ContentBean.ImageListBean> ImageList;
        private int Result;

        public List<PartImagesVO.ContentBean.ImageListBean> getImageList() {
            return ImageList;
        }

        public int getResult() {
            return Result;
        }
    }
}
