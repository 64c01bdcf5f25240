package com.solsaro.palmerp.vo;

public class PartImagesVO {

    public static class ContentBean {

        public static class ImageListBean {

            private String ImageUrl;

            public String getImageUrl() {
                return ImageUrl;
            }
        }
    }
}
