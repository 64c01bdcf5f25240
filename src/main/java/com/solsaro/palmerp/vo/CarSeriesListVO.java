/*
 * Reply holding a tree of car series: each node has an id and a name, a list of child nodes of the
 * same type, and expand and select flags the client can set.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class CarSeriesListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * Children use this same class, so the tree can be any depth; an unassigned child list is
         * null, so walking the tree needs a null check.
         */
        private List<ContentBean> ChildLevelList;
        private int SeriesId;
        private String SeriesName;
        private boolean isExpand;
        private boolean isSelect;

        public List<ContentBean> getChildLevelList() {
            return ChildLevelList;
        }

        public int getSeriesId() {
            return SeriesId;
        }

        public String getSeriesName() {
            return SeriesName;
        }

        public boolean isExpand() {
            return isExpand;
        }

        public void setExpand(boolean isExpand) {
            this.isExpand = isExpand;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
