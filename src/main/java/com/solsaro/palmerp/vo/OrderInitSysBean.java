/*
 * Nests a result code and a result content, both strings, inside data; this type has no top-level
 * status field.
 */
package com.solsaro.palmerp.vo;

public class OrderInitSysBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String resultCode;
        private String resultContent;

        public String getResultCode() {
            return resultCode;
        }

        public String getResultContent() {
            return resultContent;
        }
    }
}
