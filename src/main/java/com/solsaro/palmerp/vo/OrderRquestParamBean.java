/*
 * Pairs a success boolean with a DataBean holding one parameter string; success reads false when
 * it was never assigned.
 */
package com.solsaro.palmerp.vo;

public class OrderRquestParamBean {

    private DataBean data;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String parameterString;

        public String getParameterString() {
            return parameterString;
        }
    }
}
