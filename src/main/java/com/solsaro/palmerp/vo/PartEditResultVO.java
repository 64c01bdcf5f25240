/*
 * Holds a wrapper with one ContentBean of ids, a status code, an update time, three flags and an
 * image list whose element type comes from PartImagesVO. Each accessor only reads or assigns its
 * field.
 */
package com.solsaro.palmerp.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartEditResultVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int Id;
        private int PartId;
        /**
         * Gson reads and writes this field under the JSON key Status instead of StatusX. The Java
         * name can change without changing the key, but the key must match Status exactly.
         */
        @SerializedName("Status")
        private int StatusX;
        private String UpdateTime;
        /**
         * IsReplaceNumber and IsMultiSpec are Strings here, not booleans as in PartBrandInfoVO, so
         * their text must be converted before being copied into that class.
         */
        private String IsReplaceNumber;
        private String IsMultiSpec;
        private boolean IsChangePrice;
        /**
         * The element type is the nested ImageListBean of PartImagesVO. The setter stores the list
         * reference itself, and an unset list stays null, not empty.
         */
        private List<PartImagesVO.ContentBean.ImageListBean> ImageList;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public int getStatusX() {
            return StatusX;
        }

        public void setStatusX(int StatusX) {
            this.StatusX = StatusX;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getIsReplaceNumber() {
            return IsReplaceNumber;
        }

        public void setIsReplaceNumber(String IsReplaceNumber) {
            this.IsReplaceNumber = IsReplaceNumber;
        }

        public String getIsMultiSpec() {
            return IsMultiSpec;
        }

        public void setIsMultiSpec(String IsMultiSpec) {
            this.IsMultiSpec = IsMultiSpec;
        }

        public boolean isIsChangePrice() {
            return IsChangePrice;
        }

        public void setIsChangePrice(boolean IsChangePrice) {
            this.IsChangePrice = IsChangePrice;
        }

        public List<PartImagesVO.ContentBean.ImageListBean> getImageList() {
            return ImageList;
        }

        public void setImageList(List<PartImagesVO.ContentBean.ImageListBean> ImageList) {
            this.ImageList = ImageList;
        }

    }
}
