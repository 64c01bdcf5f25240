/*
 * Holds a login result as plain mutable beans: the outer object carries one ContentBean, which
 * holds user, merchant, area and token values plus a list of DepartListBean entries. No method
 * validates, converts or combines values, and every getter hands back the stored field, with
 * getLsToken the one exception that turns null into an empty string. Fields start at Java defaults
 * (null, 0, false) until a setter runs, so a caller reading before population gets those defaults.
 * The class extends BaseVO, and the Content accessors are the only link between the outer object
 * and the nested data.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class LoginInfoVO extends BaseVO {

    /**
     * Null until setContent is called, and getContent returns it as is, so callers reading nested
     * values must check it first.
     */
    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * Value holder for one logged-in user. Its three boolean getters drop the Is prefix of their
     * field, so accessor names and field names differ, and renaming a field does not rename its
     * accessors.
     */
    public static class ContentBean {

        /**
         * Numeric ids here are int, so an absent value reads as 0 rather than null, and callers
         * can't tell an unset id from a stored 0.
         */
        private int UserId;
        private String UserName;
        private String UserRole;
        private String UserRoleName;
        private String UserRoleType;
        private int MchId;
        private String MchName;
        private String TimUserId;
        private String UserSig;
        /**
         * Token and UserSig are returned exactly as stored, including null. Only LsToken is
         * defaulted.
         */
        private String Token;
        private boolean IsKickUserOffline;
        private boolean IsOpenOrder;
        /**
         * ValidDate is a bare int with no unit or conversion applied here, and it reads 0 until
         * set.
         */
        private int ValidDate;
        private String AdminLoginId;
        private String UserKey;
        private boolean IsSaleUrgent;
        private int ParentMchId;
        private String ParentMchName;
        private String AreaCode;
        private String AreaName;
        private String ServerVersion;
        /**
         * LsToken is the only field in this class whose getter replaces null with an empty string.
         */
        private String LsToken;
        private String IdentifierCode;
        /**
         * Holds whatever list reference was set, or null. Nothing here creates an empty list.
         */
        private List<DepartListBean> DepartList;

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getUserRole() {
            return UserRole;
        }

        public void setUserRole(String UserRole) {
            this.UserRole = UserRole;
        }

        public String getUserRoleName() {
            return UserRoleName;
        }

        public void setUserRoleName(String UserRoleName) {
            this.UserRoleName = UserRoleName;
        }

        public String getUserRoleType() {
            return UserRoleType;
        }

        public void setUserRoleType(String UserRoleType) {
            this.UserRoleType = UserRoleType;
        }

        public int getMchId() {
            return MchId;
        }

        public void setMchId(int MchId) {
            this.MchId = MchId;
        }

        public String getMchName() {
            return MchName;
        }

        public void setMchName(String MchName) {
            this.MchName = MchName;
        }

        public String getTimUserId() {
            return TimUserId;
        }

        public void setTimUserId(String TimUserId) {
            this.TimUserId = TimUserId;
        }

        public String getUserSig() {
            return UserSig;
        }

        public void setUserSig(String UserSig) {
            this.UserSig = UserSig;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        /**
         * The getter drops the Is prefix: field IsKickUserOffline is read by isKickUserOffline and
         * written by setKickUserOffline. isOpenOrder and isSaleUrgent follow the same pattern.
         */
        public boolean isKickUserOffline() {
            return IsKickUserOffline;
        }

        public void setKickUserOffline(boolean IsKickUserOffline) {
            this.IsKickUserOffline = IsKickUserOffline;
        }

        public boolean isOpenOrder() {
            return IsOpenOrder;
        }

        public void setOpenOrder(boolean IsOpenOrder) {
            this.IsOpenOrder = IsOpenOrder;
        }

        public int getValidDate() {
            return ValidDate;
        }

        public void setValidDate(int ValidDate) {
            this.ValidDate = ValidDate;
        }

        public String getAdminLoginId() {
            return AdminLoginId;
        }

        public void setAdminLoginId(String AdminLoginId) {
            this.AdminLoginId = AdminLoginId;
        }

        public String getUserKey() {
            return UserKey;
        }

        public void setUserKey(String UserKey) {
            this.UserKey = UserKey;
        }

        public boolean isSaleUrgent() {
            return IsSaleUrgent;
        }

        public void setSaleUrgent(boolean IsSaleUrgent) {
            this.IsSaleUrgent = IsSaleUrgent;
        }

        public int getParentMchId() {
            return ParentMchId;
        }

        public void setParentMchId(int ParentMchId) {
            this.ParentMchId = ParentMchId;
        }

        public String getParentMchName() {
            return ParentMchName;
        }

        public void setParentMchName(String ParentMchName) {
            this.ParentMchName = ParentMchName;
        }

        public String getAreaCode() {
            return AreaCode;
        }

        public void setAreaCode(String AreaCode) {
            this.AreaCode = AreaCode;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getServerVersion() {
            return ServerVersion;
        }

        public void setServerVersion(String ServerVersion) {
            this.ServerVersion = ServerVersion;
        }

        /**
         * Returns "" for null, so getLsToken().isEmpty() covers both the unset and the empty case,
         * while the stored field itself can still be null.
         */
        public String getLsToken() {
            return LsToken == null ? "" : LsToken;
        }

        public void setLsToken(String LsToken) {
            this.LsToken = LsToken;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the result change this
         * bean's list. The result may be null.
         */
        public List<DepartListBean> getDepartList() {
            return DepartList;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * through getDepartList.
         */
        public void setDepartList(List<DepartListBean> DepartList) {
            this.DepartList = DepartList;
        }

        public String getIdentifierCode() {
            return IdentifierCode;
        }

        public void setIdentifierCode(String identifierCode) {
            IdentifierCode = identifierCode;
        }

        /**
         * Reads a field declared after these accessors, which Java allows. The value is null until
         * setUserDepartmentName runs.
         */
        public String getUserDepartmentName() {
            return UserDepartmentName;
        }

        public void setUserDepartmentName(String userDepartmentName) {
            UserDepartmentName = userDepartmentName;
        }

        /**
         * Returns 0 when never set, the same as for a stored department id of 0.
         */
        public int getUserDepartment() {
            return UserDepartment;
        }

        public void setUserDepartment(int userDepartment) {
            UserDepartment = userDepartment;
        }

        /**
         * These two fields belong to ContentBean like the ones above. Their place after the
         * methods has no effect on behaviour.
         */
        private String UserDepartmentName;
        private int UserDepartment;

        /**
         * One entry of DepartList. Unlike ContentBean, its getters for IsOwn and IsActive keep the
         * Is prefix, giving isIsOwn and isIsActive.
         */
        public static class DepartListBean {

            private int Id;
            private String DepartmentName;
            /**
             * Typed Object, so a caller must check the runtime type before casting. The same holds
             * for GoodsClass.
             */
            private Object DepartmentNamePy;
            private int LevelType;
            /**
             * Kept as the raw string, with no date parsing here.
             */
            private String CreateTime;
            private int CreateUser;
            private boolean IsOwn;
            private int ParentDepartmentId;
            private boolean IsActive;
            private Object GoodsClass;
            private int MchId;
            private String MchName;
            /**
             * The only field in this class with a lower-case name. It starts false, and its
             * isSelect and setSelect accessors match it by name exactly.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }

            public Object getDepartmentNamePy() {
                return DepartmentNamePy;
            }

            public void setDepartmentNamePy(Object DepartmentNamePy) {
                this.DepartmentNamePy = DepartmentNamePy;
            }

            public int getLevelType() {
                return LevelType;
            }

            public void setLevelType(int LevelType) {
                this.LevelType = LevelType;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public int getCreateUser() {
                return CreateUser;
            }

            public void setCreateUser(int CreateUser) {
                this.CreateUser = CreateUser;
            }

            public boolean isIsOwn() {
                return IsOwn;
            }

            public void setIsOwn(boolean IsOwn) {
                this.IsOwn = IsOwn;
            }

            public int getParentDepartmentId() {
                return ParentDepartmentId;
            }

            public void setParentDepartmentId(int ParentDepartmentId) {
                this.ParentDepartmentId = ParentDepartmentId;
            }

            public boolean isIsActive() {
                return IsActive;
            }

            public void setIsActive(boolean IsActive) {
                this.IsActive = IsActive;
            }

            public Object getGoodsClass() {
                return GoodsClass;
            }

            public void setGoodsClass(Object GoodsClass) {
                this.GoodsClass = GoodsClass;
            }

            public int getMchId() {
                return MchId;
            }

            public void setMchId(int MchId) {
                this.MchId = MchId;
            }

            public String getMchName() {
                return MchName;
            }

            public void setMchName(String MchName) {
                this.MchName = MchName;
            }
        }
    }
}
