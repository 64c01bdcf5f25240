/*
 * Holds a list of regions, each with an id, a full name, a short name and a selection flag. The
 * list is null until setContent runs and is stored and returned by reference, not copied.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class RegionListVO extends BaseVO {


    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int AreaId;
        private String AreaName;
        private String AreaShortName;

        /**
         * Unlike the capitalized fields, isSelect starts with a lower-case letter. It begins false
         * on each new region and changes only through setSelect.
         */
        private boolean isSelect;

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int AreaId) {
            this.AreaId = AreaId;
        }

        public String getAreaName() {
            // A null AreaName is returned as an empty string, so callers can display or
            // concatenate it without a null check. The setter still stores null if given null.
            return AreaName == null ? "" : AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getAreaShortName() {
            // The same null-to-empty rule as getAreaName applies here, so an unset short name also
            // reads as empty.
            return AreaShortName == null ? "" : AreaShortName;
        }

        public void setAreaShortName(String AreaShortName) {
            this.AreaShortName = AreaShortName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
