/*
 * Holds a list of box entries, each with one int BoxNumber. setContent stores the passed list
 * reference, so later changes to that list show through here.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PackageBoxListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private int BoxNumber;

        public int getBoxNumber() {
            return BoxNumber;
        }
    }
}
