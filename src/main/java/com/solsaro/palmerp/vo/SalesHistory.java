/*
 * Holds a count and a list of history rows, each with an int id, a quantity, a price, a name and a
 * creation time kept as a string. Getters return fields as stored with no null handling, so an
 * unset name or time comes back null.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class SalesHistory extends BaseVO {

    private List<ContentBean> Content;
    /**
     * Set apart from Content, and nothing ties it to Content.size().
     */
    private int OrderCount;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }
    public static class ContentBean {

        private int AssCompanyId;
        private int Amount;
        private String CreateTime;
        private String AssCompanyName;
        /**
         * Price is a double and Amount is an int, and nothing here combines them into a total.
         */
        private double Price;

        public int getAssCompanyId() {
            return AssCompanyId;
        }

        public void setAssCompanyId(int AssCompanyId) {
            this.AssCompanyId = AssCompanyId;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getAssCompanyName() {
            return AssCompanyName;
        }

        public void setAssCompanyName(String AssCompanyName) {
            this.AssCompanyName = AssCompanyName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }
    }
}
