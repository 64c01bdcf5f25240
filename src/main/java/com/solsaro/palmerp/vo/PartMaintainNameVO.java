/*
 * Lists name entries under BaseVO, each with a mutable isSelect flag. setContent swaps in a new
 * list reference, and nothing here limits selection to a single entry.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PartMaintainNameVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String Name;
        private boolean isSelect;

        public String getName() {
            return Name;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
