/*
 * Wraps a public int value, readable directly or through getValue.
 */
package com.solsaro.palmerp.bus.event;

public class ValueHolder {
    public int value;

    public ValueHolder(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
