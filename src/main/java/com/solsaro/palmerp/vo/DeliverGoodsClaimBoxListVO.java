/*
 * Reply listing boxes by integer BoxNumber, each with an isSelect flag that starts false and is
 * the only value the client can change.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class DeliverGoodsClaimBoxListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private int BoxNumber;
        private boolean isSelect;

        public int getBoxNumber() {
            return BoxNumber;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
