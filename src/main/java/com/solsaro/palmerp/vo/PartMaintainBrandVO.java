/*
 * Holds a page of brand records as a list of ContentBean entries plus OrderCount, on top of what
 * BaseVO carries. Each entry is a plain mutable bean whose getters return fields exactly as
 * stored, so its string fields and Remart may be null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartMaintainBrandVO extends BaseVO {
    /**
     * Stored by reference: the getter hands back the same list, so edits through it change this
     * object, and it stays null until setContent is called.
     */
    private List<ContentBean> Content;
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    /**
     * Does not implement Serializable, unlike the ContentBean classes of PartMaintainListVO,
     * PartOldPriceBean, PartPackageFirstVO and PartPackageSecondVO.
     */
    public static class ContentBean {
        private String BrandName;
        private String BrandNamePy;
        private String BrandType;
        private int Id;
        private String PrintName;
        /**
         * Typed as Object, so any value assigned is kept as it is, with no conversion.
         */
        private Object Remart;
        /**
         * False on construction and changed only through setSelect.
         */
        private boolean select;

        public String getBrandName() {
            return BrandName;
        }

        public void setBrandName(String BrandName) {
            this.BrandName = BrandName;
        }

        public String getBrandNamePy() {
            return BrandNamePy;
        }

        public void setBrandNamePy(String BrandNamePy) {
            this.BrandNamePy = BrandNamePy;
        }

        public String getBrandType() {
            return BrandType;
        }

        public void setBrandType(String BrandType) {
            this.BrandType = BrandType;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getPrintName() {
            return PrintName;
        }

        public void setPrintName(String PrintName) {
            this.PrintName = PrintName;
        }

        public Object getRemart() {
            return Remart;
        }

        public void setRemart(Object Remart) {
            this.Remart = Remart;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
