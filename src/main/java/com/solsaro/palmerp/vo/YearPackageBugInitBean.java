/*
 * Holds two lists, package frequencies and package details, whose data values are kept as strings.
 * Frequency entries can be ordered numerically through compareTo, for example with
 * Collections.sort. Detail entries are plain holders that each carry their own frequency string,
 * price strings and start and end date strings. Every entry has its own isSelect flag.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class YearPackageBugInitBean {

    public List<PackageFrequencyBean> getPackage_frequency() {
        return package_frequency;
    }

    public void setPackage_frequency(List<PackageFrequencyBean> package_frequency) {
        this.package_frequency = package_frequency;
    }

    public List<PackageInfoBean> getPackage_info() {
        return package_info;
    }

    public void setPackage_info(List<PackageInfoBean> package_info) {
        this.package_info = package_info;
    }

    /**
     * Both lists start null and are returned by reference, so callers must set them before reading
     * or iterating.
     */
    private List<PackageFrequencyBean> package_frequency;
    private List<PackageInfoBean> package_info;

    /**
     * Orders entries by the integer value of frequency rather than by string order.
     */
    public static class PackageFrequencyBean implements Comparable<PackageFrequencyBean>{
        private String frequency;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        private boolean isSelect;
        private String package_name;

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        @Override
        public int compareTo(PackageFrequencyBean packageBean) {
            // Parses both frequencies and returns their difference, so "3" against "12" gives 3 -
            // 12 = -9 and "3" sorts first, whereas string comparison would put "12" first. If
            // either value is null or not an integer, or the argument is null, the exception is
            // caught and 0 is returned, so such entries compare as equal to anything.
            try {
                int mI = Integer.parseInt(this.frequency);
                int rI = Integer.parseInt(packageBean.getFrequency());
                return mI-rI;
            }catch (Exception e){
                return 0;
            }
        }
    }

    /**
     * Detail entry whose amount, prices and total_prices are strings, so any arithmetic needs
     * parsing by the caller. Nothing here links its frequency to a PackageFrequencyBean.
     */
    public static class PackageInfoBean {
        private String amount;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getFac_brand_name() {
            return fac_brand_name;
        }

        public void setFac_brand_name(String fac_brand_name) {
            this.fac_brand_name = fac_brand_name;
        }

        public String getFrequency() {
            return frequency;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public String getManufacture_id() {
            return manufacture_id;
        }

        public void setManufacture_id(String manufacture_id) {
            this.manufacture_id = manufacture_id;
        }

        public String getPackage_id() {
            return package_id;
        }

        public void setPackage_id(String package_id) {
            this.package_id = package_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getPrices() {
            return prices;
        }

        public void setPrices(String prices) {
            this.prices = prices;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getTotal_prices() {
            return total_prices;
        }

        public void setTotal_prices(String total_prices) {
            this.total_prices = total_prices;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Per-entry selection flag, false until setSelect(true). Bean tools see it as a property
         * named select.
         */
        private boolean isSelect;
        private String end_date;
        private String fac_brand_name;
        private String frequency;
        private String manufacture_id;
        private String package_id;
        private String package_name;
        private String prices;
        private String start_date;
        private String total_prices;
    }
}
