/*
 * Reply listing business records. Each record names a company, a business type, a contract number
 * and status and a creation time, and carries two integer amounts, LockAmount and DefLockAmount.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class KufangCheckPArtBusinessInfoVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String AssCompanyName;
        private String BusinessType;
        private String ContractNo;
        /**
         * The status is text, not a numeric code.
         */
        private String ContractStatus;
        /**
         * The creation time is a string, so ordering by it needs parsing first.
         */
        private String CreateTime;
        private int DefLockAmount;
        private int LockAmount;

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public String getBusinessType() {
            return BusinessType;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public String getContractStatus() {
            return ContractStatus;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public int getDefLockAmount() {
            return DefLockAmount;
        }

        public int getLockAmount() {
            return LockAmount;
        }
    }
}
