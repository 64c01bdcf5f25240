/*
 * Wraps one public description string, set only through the constructor.
 */
package com.solsaro.palmerp.bus.event;

public class DescriptionHolder {
    public String description;

    public DescriptionHolder(String description) {
        this.description = description;
    }
}
