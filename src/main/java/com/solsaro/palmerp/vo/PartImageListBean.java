/*
 * Wraps a list of image entries, each holding a name, a URL and a handle as plain Strings.
 */
package com.solsaro.palmerp.vo;

import java.io.Serializable;
import java.util.List;

public class PartImageListBean extends BaseVO {

    /**
     * Null until set, so callers must treat an empty list and a null list as different states.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    /**
     * Implements Serializable, so entries can go through Java serialization. With no
     * serialVersionUID declared, the JVM computes one from the class shape, so adding or renaming
     * fields makes older serialized forms fail to read.
     */
    public static class ContentBean implements Serializable {

        private String ImageName;
        private String ImageUrl;
        private String ImageHandle;

        public String getImageName() {
            return ImageName;
        }

        public void setImageName(String ImageName) {
            this.ImageName = ImageName;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getImageHandle() {
            return ImageHandle;
        }

        public void setImageHandle(String ImageHandle) {
            this.ImageHandle = ImageHandle;
        }
    }
}
