/*
 * Names one configuration and holds its entries, each with a code, a name, a display flag and
 * integer X and Y values. Unlike the VO classes beside it, it does not extend BaseVO, and its
 * accessors copy values in and out with no checks.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class BlueToothConfig {

    private String ConfigName;
    /**
     * Null until set; the setter keeps the given list rather than a copy, in whatever order the
     * caller supplied.
     */
    private List<ConfigValueBean> ConfigValue;

    public String getConfigName() {
        return ConfigName;
    }

    public void setConfigName(String ConfigName) {
        this.ConfigName = ConfigName;
    }

    public List<ConfigValueBean> getConfigValue() {
        return ConfigValue;
    }

    public void setConfigValue(List<ConfigValueBean> ConfigValue) {
        this.ConfigValue = ConfigValue;
    }

    public static class ConfigValueBean {

        private String Code;
        private String Name;
        private boolean IsDisplay;
        /**
         * X and Y are plain ints that may be zero or negative; nothing here bounds them.
         */
        private int X;
        private int Y;

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public boolean isIsDisplay() {
            return IsDisplay;
        }

        public void setIsDisplay(boolean IsDisplay) {
            this.IsDisplay = IsDisplay;
        }

        public int getX() {
            return X;
        }

        public void setX(int X) {
            this.X = X;
        }

        public int getY() {
            return Y;
        }

        public void setY(int Y) {
            this.Y = Y;
        }
    }
}
