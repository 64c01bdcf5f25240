/*
 * Has no fields of its own; it only nests ImageListBean, a Serializable holder for one image URL
 * string.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;

public class PartImagesVO {

    public static class ContentBean {

        public static class ImageListBean implements Serializable {

            private String ImageUrl;

            public String getImageUrl() {
                return ImageUrl;
            }
        }
    }
}
