/*
 * Holds a list of user rows, each with a role name, id, name, phone and status, plus a selection
 * flag. Only UserStatus and isSelect have setters, so callers can change a row's status and
 * selection locally while the other fields stay as received.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class UserManageListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String RoleName;
        private int UserId;
        private String UserName;
        private String UserPhone;
        private String UserStatus;
        /**
         * Defaults to false on each new row and changes only through setSelect.
         */
        private boolean isSelect;

        public String getRoleName() {
            return RoleName;
        }

        public int getUserId() {
            return UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public String getUserStatus() {
            return UserStatus;
        }

        public void setUserStatus(String UserStatus) {
            this.UserStatus = UserStatus;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
