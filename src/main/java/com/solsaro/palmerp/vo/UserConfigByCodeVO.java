/*
 * Holds one ContentBean whose single ConfigValue string is read-only, and both Content and
 * ConfigValue stay null unless filled reflectively.
 */
package com.solsaro.palmerp.vo;

public class UserConfigByCodeVO extends BaseVO {

    private ContentBean Content;

    public ContentBean getContent() {
        return Content;
    }

    public static class ContentBean {

        private String ConfigValue;

        public String getConfigValue() {
            return ConfigValue;
        }
    }
}
