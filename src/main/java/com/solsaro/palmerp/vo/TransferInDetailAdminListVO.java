/*
 * Holds a list of ContentBean entries, each with a nick name, a user id and a selection flag that
 * callers can toggle.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class TransferInDetailAdminListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String NickName;
        private int UserId;
        /**
         * Starts false, and setSelect is the only method in the class that changes it, so a
         * selection lives only on this object.
         */
        private boolean isSelect;

        public String getNickName() {
            return NickName;
        }

        public int getUserId() {
            return UserId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
