/*
 * Holds a list of relation-code records: PartAddRelationCodeListVO extends BaseVO and keeps a List
 * of ContentBean. Each bean pairs a RelationCode and its type with a PartId, BrandId, merchant ids
 * and creation data. Values pass through the getters and setters unchanged.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartAddRelationCodeListVO extends BaseVO {


    /**
     * Null until setContent is called. The getter returns the stored list itself, and the setter
     * keeps the caller's reference, so changes on either side are shared.
     */
    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        private long MerchantId;
        /**
         * RelationCodeSearch is its own field; nothing here derives it from RelationCode, so
         * setting one leaves the other unchanged.
         */
        private String RelationCodeSearch;
        /**
         * Id and both merchant ids are long, while PartId, BrandId and CreateUser are int. Unset
         * ones read as 0.
         */
        private long Id;
        private int BrandId;
        private int CreateUser;
        private String Remark;
        private long ParentMerchantId;
        private String RelationCode;
        private int PartId;
        /**
         * CreateTime is plain text with no parsing or format check here.
         */
        private String CreateTime;
        private String RelationCodeType;

        public long getMerchantId() {
            return MerchantId;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public String getRelationCodeSearch() {
            return RelationCodeSearch;
        }

        public void setRelationCodeSearch(String RelationCodeSearch) {
            this.RelationCodeSearch = RelationCodeSearch;
        }

        public long getId() {
            return Id;
        }

        public void setId(long Id) {
            this.Id = Id;
        }

        public int getBrandId() {
            return BrandId;
        }

        public void setBrandId(int BrandId) {
            this.BrandId = BrandId;
        }

        public int getCreateUser() {
            return CreateUser;
        }

        public void setCreateUser(int CreateUser) {
            this.CreateUser = CreateUser;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

        public String getRelationCode() {
            return RelationCode;
        }

        public void setRelationCode(String RelationCode) {
            this.RelationCode = RelationCode;
        }

        public int getPartId() {
            return PartId;
        }

        public void setPartId(int PartId) {
            this.PartId = PartId;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getRelationCodeType() {
            return RelationCodeType;
        }

        public void setRelationCodeType(String RelationCodeType) {
            this.RelationCodeType = RelationCodeType;
        }
    }
}
