/*
 * Wraps a list of merchants, each holding status strings, ids and a name, plus an isSelect flag
 * for selection state; the accessors do no conversion.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class MerchantListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {
        /**
         * AuthStatus : 1
         * IsActive : 0
         * MerchantId : 126
         * MerchantName : 上海运营测试
         * ParentMerchantId : -1
         */

        private String AuthStatus;
        /**
         * AuthStatus and IsActive are Strings ("1" and "0" in the sample), so compare them as
         * text, for example "1".equals(getAuthStatus()); comparing them with an int will not
         * compile.
         */
        private String IsActive;
        /**
         * Ids here are longs, unlike the int MerchantId in MchAndWarehouseListBean, so converting
         * to that type narrows any value above 2147483647.
         */
        private long MerchantId;
        private String MerchantName;
        private long ParentMerchantId;

        public String getAuthStatus() {
            return AuthStatus;
        }

        public String getIsActive() {
            return IsActive;
        }

        public long getMerchantId() {
            return MerchantId;
        }

        public String getMerchantName() {
            return MerchantName;
        }

        public long getParentMerchantId() {
            return ParentMerchantId;
        }


        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declared below the accessors that use it, which makes no difference in Java. It starts
         * false and is not among the sample keys.
         */
        private boolean isSelect;


        public void setAuthStatus(String AuthStatus) {
            this.AuthStatus = AuthStatus;
        }

        public void setIsActive(String IsActive) {
            this.IsActive = IsActive;
        }

        public void setMerchantId(long MerchantId) {
            this.MerchantId = MerchantId;
        }

        public void setMerchantName(String MerchantName) {
            this.MerchantName = MerchantName;
        }

        public void setParentMerchantId(long ParentMerchantId) {
            this.ParentMerchantId = ParentMerchantId;
        }

    }
}
