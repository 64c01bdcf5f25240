/*
 * Holds a list of registration records for a part. Each record has a vehicle VIN, who created it
 * and when, the registered amount, price, supplier name and type name, and a remark.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class PurchaseCarDetailsPartBean extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        /**
         * The VIN and create time are plain strings; nothing here checks their format or parses
         * the time.
         */
        private String CarVinNo;
        private String CreateTime;
        private String CreateUserName;
        /**
         * The amount is an int and the price a double, both 0 until filled. Nothing here ties them
         * together or bounds them.
         */
        private int RegisterAmount;
        private double RegisterPrice;
        private String RegisterSuppierName;
        private String RegisterTypeName;
        private String Remark;

        public String getCarVinNo() {
            return CarVinNo;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateUserName() {
            return CreateUserName;
        }

        public int getRegisterAmount() {
            return RegisterAmount;
        }

        public double getRegisterPrice() {
            return RegisterPrice;
        }

        public String getRegisterSuppierName() {
            return RegisterSuppierName;
        }

        public String getRegisterTypeName() {
            return RegisterTypeName;
        }

        public String getRemark() {
            return Remark;
        }
    }
}
