/*
 * Wraps one public name string, set through the single constructor.
 */
package com.solsaro.palmerp.bus.event;

public class NameHolder {
    public String name;

    public NameHolder(String name) {
        this.name = name;
    }
}
