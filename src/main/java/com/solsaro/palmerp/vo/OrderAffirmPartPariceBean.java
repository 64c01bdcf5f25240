/*
 * Maps string keys to boxed Double values; get returns null for a missing key, and unboxing that
 * null throws.
 */
package com.solsaro.palmerp.vo;

import java.util.Map;

public class OrderAffirmPartPariceBean {

    private Map<String,Double> data;

    public Map<String,Double> getData() {
        return data;
    }
}
