/*
 * The outer class holds no state and only scopes ContentBean, which stores CarInfo, QueryTime and
 * VinCode as strings with setters.
 */
package com.solsaro.palmerp.vo;

public class VinHistoryVO {

    public static class ContentBean {

        private String CarInfo;
        /**
         * Kept as a String, so sorting or parsing times is up to the caller.
         */
        private String QueryTime;
        private String VinCode;

        public String getCarInfo() {
            return CarInfo;
        }

        public void setCarInfo(String CarInfo) {
            this.CarInfo = CarInfo;
        }

        public String getQueryTime() {
            return QueryTime;
        }

        public void setQueryTime(String QueryTime) {
            this.QueryTime = QueryTime;
        }

        public String getVinCode() {
            return VinCode;
        }

        public void setVinCode(String VinCode) {
            this.VinCode = VinCode;
        }
    }
}
