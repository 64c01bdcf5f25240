/*
 * Holds a list of code and value string pairs, one per ContentBean, and nothing here enforces
 * unique codes, so a caller that looks up by ConfigCode must decide which duplicate wins.
 */
package com.solsaro.palmerp.vo;

import java.util.List;

public class UserConfigListVO extends BaseVO {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public static class ContentBean {

        private String ConfigCode;
        private String ConfigValue;

        public String getConfigCode() {
            return ConfigCode;
        }

        public String getConfigValue() {
            return ConfigValue;
        }
    }
}
